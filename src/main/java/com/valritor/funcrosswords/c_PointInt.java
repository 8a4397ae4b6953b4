/*
 * Mutable integer coordinate pair; both values stay zero unless m_PointInt_new2 sets them.
 */
package com.valritor.funcrosswords;

class c_PointInt{
	int m_x = 0, m_y = 0;
	public c_PointInt m_PointInt_new2(int x,int y){
		m_x = x;
		m_y = y;
		return this;
	}
	public c_PointInt m_PointInt_new(){
		return this;
	}
}
