/*
 * Integer JSON value that reads as true when non-zero and writes in plain decimal.
 */
package com.valritor.funcrosswords;

class c_JSONInteger extends c_JSONDataItem{
	int m_value;
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		super.m_JSONDataItem_new();
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return m_value;
	}
	public final float p_ToFloat(){
		return (float)m_value;
	}
	public final boolean p_ToBool(){
		return m_value!=0;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
}
