/*
 * JSON null; it converts to 0, 0.0 and false and writes null.
 */
package com.valritor.funcrosswords;

class c_JSONNull extends c_JSONDataItem{
	public final c_JSONNull m_JSONNull_new(){
		super.m_JSONDataItem_new();
		return this;
	}
	public final String p_ToJSONString(){
		return "null";
	}
}
