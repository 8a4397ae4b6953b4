/*
 * Mutable float coordinate pair; the no-argument constructor leaves both values at zero.
 */
package com.valritor.funcrosswords;

class c_Point{
	float m_x = .0f, m_y = .0f;
	public c_Point m_Point_new2(float x,float y){
		m_x = x;
		m_y = y;
		return this;
	}
	public c_Point m_Point_new(){
		return this;
	}
}
