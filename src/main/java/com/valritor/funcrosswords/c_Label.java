/*
 * Builds wrapped text lines once per text change and draws them scaled with a chosen alignment.
 * p_layout splits paragraphs and words, stores the lines and sets the node size. p_drawSelf works
 * the scale out from m_height on every draw, so resizing the node through p_setSize or p_resizeBy2
 * rescales the text. p_setText2 keeps the current scale by deriving it the same way before laying
 * out again.
 */
package com.valritor.funcrosswords;

/**
 * Text node: lines split at "\n" and word-wrapped; its size is the natural text size times the
 * scale, and the scale is always m_height over the natural height.
 */
class c_Label extends c_Node2d{
	String m_text="";
	c_BitmapFont m_font=null;
	/**
	 * 2 is centred and 3 right aligned, as p_drawSelf tests; 1 and any other value draw left
	 * aligned.
	 */
	int m_align=1;
	float m_wrapWidth=.0f;
	c_Stack3 m_lines=new c_Stack3().m_Stack_new();
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_align,boolean t_x,boolean t_y,float t_wrapWidth,float t_z,String t_w){
		super.m_Node2d_new();
		m_font=t_font;
		m_align=t_align;
		// The wrap width is given in screen units; kept in natural (unscaled) units.
		m_wrapWidth=t_wrapWidth/t_scale;
		p_layout(t_text,t_scale);
		return this;
	}
	final void p_layout(String t_text,float t_scale){
		m_text=t_text;
		m_lines.p_Clear();
		// The limit -1 keeps trailing empty pieces, so "a\n" gives two lines, the second empty,
		// and both count toward the height.
		String[] t_paras=t_text.split("\n",-1);
		for(int t_i=0;t_i<t_paras.length;t_i=t_i+1){
			String t_line="";
			String[] t_words=t_paras[t_i].split(" ",-1);
			for(int t_k=0;t_k<t_words.length;t_k=t_k+1){
				String t_next=t_k==0?t_words[t_k]:t_line+" "+t_words[t_k];
				// A word moves to a new line only when it is not the first, wrapping is on (width
				// above 0) and the line so far is not empty. A single word wider than the limit
				// stays whole on its own line. Widths are compared in natural units.
				if(t_k>0 && m_wrapWidth>0.0f && t_line.length()>0 && m_font.p_GetTxtWidth(t_next)>m_wrapWidth){
					m_lines.p_Push(t_line);
					t_next=t_words[t_k];
				}
				t_line=t_next;
			}
			m_lines.p_Push(t_line);
		}
		float t_w=0.0f;
		for(int t_i=0;t_i<m_lines.p_Length();t_i=t_i+1){
			t_w=bb_math.g_Max2(t_w,m_font.p_GetTxtWidth(m_lines.p_Get(t_i)));
		}
		p_setSize(t_w*t_scale,p_naturalHeight()*t_scale,false,false);
	}
	final float p_naturalHeight(){
		return (float)m_lines.p_Length()*m_font.p_GetFontHeight();
	}
	public final void p_setText2(String t_text,String t_x){
		// Example: 3 lines of font height 20 shown at m_height 30 give scale 0.5, and the new text
		// keeps that scale.
		p_layout(t_text,m_height/p_naturalHeight());
	}
	public final String p_text(){
		return m_text;
	}
	public void p_drawSelf(){
		float t_s=m_height/p_naturalHeight();
		float t_fh=m_font.p_GetFontHeight();
		for(int t_i=0;t_i<m_lines.p_Length();t_i=t_i+1){
			String t_line=m_lines.p_Get(t_i);
			float t_lw=m_font.p_GetTxtWidth(t_line)*t_s;
			float t_x=0.0f;
			if(m_align==2){
				t_x=(m_width-t_lw)*.5f;
			}else if(m_align==3){
				t_x=m_width-t_lw;
			}
			bb_graphics.g_PushMatrix();
			// Each line sits one font height below the last, in scaled units.
			bb_graphics.g_Translate(t_x,(float)t_i*t_fh*t_s);
			bb_graphics.g_Scale(t_s,t_s);
			m_font.p_DrawText(t_line,0.0f,0.0f);
			bb_graphics.g_PopMatrix();
		}
	}
}
