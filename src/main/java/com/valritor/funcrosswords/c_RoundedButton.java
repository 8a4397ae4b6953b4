/*
 * Builds a button of the given size from a nine-slice background tinted with the background colour
 * and a centred label, whose text height is a set fraction of the button height.
 */
package com.valritor.funcrosswords;

/**
 * A tinted rounded background with a centred label.
 */
class c_RoundedButton extends c_Node2d{
	c_NineSlice m_bg=null;
	c_Label m_label=null;
	public final c_RoundedButton m_RoundedButton_new(float t_w,float t_h,String t_text,c_BitmapFont t_font,int[] t_textColor,int[] t_bgColor,int[] t_shadowColor,float t_cornerRatio,float t_textHeightRatio){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_bg=new c_NineSlice().m_NineSlice_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_UIGraphics.m_SQUARE_ROUNDED_SLICES,true);
		m_bg.p_setColor2(t_bgColor);
		m_bg.p_setSize(t_w,t_h,true,true);
		m_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(m_bg);
		// The scale gives one line t_textHeightRatio of the button height, so 0.6 of 50 is 30.
		m_label=new c_Label().m_Label_new(t_text,t_font,t_h*t_textHeightRatio/t_font.p_GetFontHeight(),2,false,false,0.0f,0.0f,"");
		// Text that is too wide is shrunk to 90% of the button width.
		if(m_label.p_width()>t_w*.9f){
			m_label.p_resizeBy2(t_w*.9f/m_label.p_width(),true,true);
		}
		m_label.p_setColor2(t_textColor);
		// The default anchor of 0.5 centres both children on this point.
		m_label.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(m_label);
		return this;
	}
}
