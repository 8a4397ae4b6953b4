package com.valritor.funcrosswords;

/**
 * Solid bar of a given size, tinted bgColor when it is an RGB triple.
 */
class c_Shield extends c_Sprite{
	public final c_Shield m_Shield_new(float t_w,float t_h,boolean t_isTop,int[] t_bgColor){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		p_setSize(t_w,t_h,true,true);
		if(bb_std_lang.length(t_bgColor)==3){
			p_setColor2(t_bgColor);
		}
		return this;
	}
}
