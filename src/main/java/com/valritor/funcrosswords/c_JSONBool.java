/*
 * Boolean JSON value; it reads as 1 or 0 and writes true or false.
 */
package com.valritor.funcrosswords;

class c_JSONBool extends c_JSONDataItem{
	boolean m_value;
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		super.m_JSONDataItem_new();
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return m_value ? 1 : 0;
	}
	public final boolean p_ToBool(){
		return m_value;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
}
