package com.valritor.funcrosswords;

/**
 * Darkening layer: the white square tinted black at alpha 0.6.
 */
class c_Shade extends c_Sprite{
	public final c_Shade m_Shade_new(boolean t_x){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		p_setColor2(new int[]{0,0,0});
		p_setAlpha(.6f,true);
		return this;
	}
	public final void p_show(boolean t_show){
		p_visible2(t_show);
	}
}
