package com.valritor.funcrosswords;

/**
 * Sprite that draws only its clip rectangle (image pixels), at its place in the bar.
 */
class c_FillBar extends c_Sprite{
	float m_clipX=.0f,m_clipY=.0f,m_clipWidth=.0f,m_clipHeight=.0f;
	public final c_FillBar m_FillBar_new(c_Image t_image){
		super.m_Sprite_new(t_image);
		m_clipWidth=(float)t_image.p_Width();
		m_clipHeight=(float)t_image.p_Height();
		return this;
	}
	public void p_drawSelf(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_width/(float)m_image.p_Width(),m_height/(float)m_image.p_Height());
		bb_graphics.g_DrawImageRect(m_image,(float)(int)m_clipX,(float)(int)m_clipY,(int)m_clipX,(int)m_clipY,(int)m_clipWidth,(int)m_clipHeight,0);
		bb_graphics.g_PopMatrix();
	}
}
