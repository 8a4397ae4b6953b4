/*
 * Float JSON value. p_ToInt truncates toward zero, so -2.7 gives -2, and p_ToBool stays false.
 */
package com.valritor.funcrosswords;

class c_JSONFloat extends c_JSONDataItem{
	float m_value;
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		super.m_JSONDataItem_new();
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return (int)m_value;
	}
	public final float p_ToFloat(){
		return m_value;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
}
