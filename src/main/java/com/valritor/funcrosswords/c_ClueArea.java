/*
 * Draws a rounded nine-slice background that fills the node. Each p_setClue call swaps in a new
 * grey clue label centred in the box.
 */
package com.valritor.funcrosswords;

/**
 * White rounded box showing the focused word's clue, wrapped and shrunk to fit.
 */
class c_ClueArea extends c_Node2d{
	c_Label m_label=null;
	public final c_ClueArea m_ClueArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		c_NineSlice t_bg=new c_NineSlice().m_NineSlice_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_UIGraphics.m_SQUARE_ROUNDED_SLICES,true);
		t_bg.p_setSize(t_w,t_h,true,true);
		t_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(t_bg);
		return this;
	}
	public final void p_setClue(String t_text){
		if(m_label!=null){
			p_removeChild(m_label);
		}
		// The scale sets the glyph height to 28% of the box height, and the width argument is 94%
		// of the box width.
		m_label=new c_Label().m_Label_new(t_text,bb_uigraphics.g_smallFont,p_height()*.28f/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,p_width()*.94f,0.0f,"");
		// If the label is taller than 90% of the box, it is scaled down to exactly 90%. For
		// example, a 100-high box and a 120-high label give a factor of 0.75.
		if(m_label.p_height()>p_height()*.9f){
			m_label.p_resizeBy2(p_height()*.9f/m_label.p_height(),true,true);
		}
		m_label.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		m_label.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(m_label);
	}
}
