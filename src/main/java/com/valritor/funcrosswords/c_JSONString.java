/*
 * String JSON value. p_ToString gives the raw text, while p_ToJSONString quotes and escapes it
 * through c_JSONData.m_Escape.
 */
package com.valritor.funcrosswords;

class c_JSONString extends c_JSONDataItem{
	String m_value="";
	public final c_JSONString m_JSONString_new(String t_value){
		super.m_JSONDataItem_new();
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
	public final String p_ToJSONString(){
		return c_JSONData.m_Escape(m_value);
	}
}
