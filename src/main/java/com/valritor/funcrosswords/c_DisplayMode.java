/*
 * Plain pair of an integer width and height, set once by the constructor.
 */
package com.valritor.funcrosswords;

class c_DisplayMode{
	int m__width;
	int m__height;
	public final c_DisplayMode m_DisplayMode_new(int t_width,int t_height){
		m__width=t_width;
		m__height=t_height;
		return this;
	}
}
