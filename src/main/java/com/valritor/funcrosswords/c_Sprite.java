package com.valritor.funcrosswords;

/**
 * Draws its image stretched to the node's size, tinted by the node's colour.
 */
class c_Sprite extends c_Node2d{
	c_Image m_image=null;
	// m_mirrorX turns the image upside down, m_mirrorY left to right.
	boolean m_mirrorX=false,m_mirrorY=false;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setImage(c_Image t_image,boolean t_resetSize,boolean t_resizeChildren){
		m_image=t_image;
		if(t_resetSize){
			p_setSize((float)t_image.p_Width(),(float)t_image.p_Height(),t_resizeChildren,t_resizeChildren);
		}
	}
	public final c_Image p_image(){
		return m_image;
	}
	public void p_drawSelf(){
		if(m_image==null){
			return;
		}
		float t_sx=m_width/(float)m_image.p_Width();
		float t_sy=m_height/(float)m_image.p_Height();
		bb_graphics.g_PushMatrix();
		if(m_mirrorX){
			bb_graphics.g_Translate(0.0f,m_height);
			t_sy=-t_sy;
		}
		if(m_mirrorY){
			bb_graphics.g_Translate(m_width,0.0f);
			t_sx=-t_sx;
		}
		bb_graphics.g_Scale(t_sx,t_sy);
		bb_graphics.g_DrawImage(m_image,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
	}
}
