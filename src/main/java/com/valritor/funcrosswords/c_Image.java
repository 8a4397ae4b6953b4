/*
 * Thin wrapper over a native surface. Width and height are read from the surface, so p_Init must
 * be called before them.
 */
package com.valritor.funcrosswords;

class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface;
	public final c_Image m_Image_new(){
		return this;
	}
	public final c_Image p_Init(gxtkSurface t_surf){
		m_surface=t_surf;
		return this;
	}
	public final int p_Width(){
		return m_surface.Width();
	}
	public final int p_Height(){
		return m_surface.Height();
	}
}
