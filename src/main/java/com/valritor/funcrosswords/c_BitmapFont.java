/*
 * Draws text one glyph per cell as a rectangle cut from one image, stepping a fixed cell width per
 * character.
 */
package com.valritor.funcrosswords;

/**
 * Fixed-cell font: a glyph sheet of 16x16 equal cells for chars 0..255; other chars use '?'.
 */
class c_BitmapFont{
	c_Image m_image=null;
	int m_cellWidth=0,m_cellHeight=0;
	public final c_BitmapFont m_BitmapFont_new(String t_path){
		m_image=bb_graphics.g_LoadImage(t_path,1,0);
		m_cellWidth=m_image.p_Width()/16;
		m_cellHeight=m_image.p_Height()/16;
		return this;
	}
	public final float p_GetFontHeight(){
		return (float)m_cellHeight;
	}
	public final float p_GetTxtWidth(String t_text){
		// Counts characters, so every string of n characters is n cells wide whatever its glyphs.
		return (float)(t_text.length()*m_cellWidth);
	}
	public final void p_DrawText(String t_text,float t_x,float t_y){
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			int t_c=t_text.charAt(t_i);
			if(t_c>=256){
				t_c=63;
			}
			// The cell column is char%16 and the row char/16: 'A' (65) is column 1, row 4.
			bb_graphics.g_DrawImageRect(m_image,t_x+(float)(t_i*m_cellWidth),t_y,t_c%16*m_cellWidth,t_c/16*m_cellHeight,m_cellWidth,m_cellHeight,0);
		}
	}
}
