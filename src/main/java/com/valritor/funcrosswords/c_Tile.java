/*
 * Builds a keyboard key from a rounded nine-slice background, inset by the margin on each side,
 * and a letter label. The label is scaled so its font height is 70% of the shorter side. Setting a
 * letter repositions the label, and marking the key used drops its alpha to 0.3.
 */
package com.valritor.funcrosswords;

/**
 * A keyboard key: rounded background and a letter; a used key is dimmed.
 */
class c_Tile extends c_Node2d{
	c_Label m_label=null;
	String m_letter="";
	boolean m_isUsed=false;
	public final c_Tile m_Tile_new(float t_w,float t_h,float t_margin){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		c_NineSlice t_bg=new c_NineSlice().m_NineSlice_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_UIGraphics.m_SQUARE_ROUNDED_SLICES,true);
		// Example: a 100 by 100 key with a margin of 5 gets a 90 by 90 background centred in it.
		t_bg.p_setSize(t_w-t_margin*2.0f,t_h-t_margin*2.0f,true,true);
		t_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(t_bg);
		m_label=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,bb_math.g_Min2(t_w,t_h)*.7f/bb_uigraphics.g_boldFont.p_GetFontHeight(),2,false,false,0.0f,0.0f,"");
		m_label.p_setColor2(c_ImageManager.m_COLOR_BG_BLUE);
		p_addChild(m_label);
		return this;
	}
	public final void p_setLetter(String t_letter){
		m_letter=t_letter;
		m_label.p_setText2(t_letter,"");
		// Repositioned after each text change, slightly below the middle at 53% of the height.
		m_label.p_setPosition(p_width()*.5f,p_height()*.53f);
	}
	public final void p_setUsed(boolean t_used){
		m_isUsed=t_used;
		p_setAlpha(t_used?.3f:1.0f,true);
	}
}
