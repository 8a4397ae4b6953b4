/*
 * Immediate-mode 2D drawing over a gxtkGraphics device: one shared context keeps the current 2x3
 * matrix, a flat matrix stack, color, alpha, scissor and font. g_BeginRender must run first each
 * frame, since it sets the render device that color, alpha, scissor, clear and draw calls go to,
 * and resets the stack and state; g_EndRender clears that device again. The transform helpers
 * multiply onto the current matrix rather than replacing it.
 */
package com.valritor.funcrosswords;

class bb_graphics{
	static gxtkGraphics g_device;
	static gxtkGraphics g_renderDevice;
	static c_GraphicsContext g_context;
	public static int g_SetGraphicsDevice(gxtkGraphics t_dev){
		g_device=t_dev;
		return 0;
	}
	public static int g_SetFont(c_Image t_font,int t_firstChar){
		g_context.m_font=t_font;
		g_context.m_firstChar=t_firstChar;
		return 0;
	}
	public static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		gxtkSurface t_surf=g_device.LoadSurface(t_path);
		if(t_surf==null){
			return null;
		}
		return new c_Image().m_Image_new().p_Init(t_surf);
	}
	public static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g_context.m_ix=t_ix;
		g_context.m_iy=t_iy;
		g_context.m_jx=t_jx;
		g_context.m_jy=t_jy;
		g_context.m_tx=t_tx;
		g_context.m_ty=t_ty;
		// m_tformed is 1 for any matrix other than identity; m_matDirty records that the matrix
		// changed.
		g_context.m_tformed=t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f ? 1 : 0;
		g_context.m_matDirty=1;
		return 0;
	}
	public static int g_BeginRender(){
		// Set before the calls below, which all write to g_renderDevice.
		g_renderDevice=g_device;
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		return 0;
	}
	public static int g_EndRender(){
		g_renderDevice=null;
		return 0;
	}
	public static int g_PushMatrix(){
		// The stack holds 6 floats per matrix, so the pointer moves by 6; each push needs a
		// matching pop.
		int t_sp=g_context.m_matrixSp;
		float[] t_s=g_context.m_matrixStack;
		t_s[t_sp+0]=g_context.m_ix;
		t_s[t_sp+1]=g_context.m_iy;
		t_s[t_sp+2]=g_context.m_jx;
		t_s[t_sp+3]=g_context.m_jy;
		t_s[t_sp+4]=g_context.m_tx;
		t_s[t_sp+5]=g_context.m_ty;
		g_context.m_matrixSp=t_sp+6;
		return 0;
	}
	public static int g_PopMatrix(){
		int t_sp=g_context.m_matrixSp-6;
		float[] t_s=g_context.m_matrixStack;
		g_SetMatrix(t_s[t_sp+0],t_s[t_sp+1],t_s[t_sp+2],t_s[t_sp+3],t_s[t_sp+4],t_s[t_sp+5]);
		g_context.m_matrixSp=t_sp;
		return 0;
	}
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		// The given matrix is applied before the current one: with a current scale of 2,
		// g_Translate(10,0) gives tx 20, so offsets are in current units.
		g_SetMatrix(t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,
			t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,
			t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty);
		return 0;
	}
	public static int g_Translate(float t_x,float t_y){
		return g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static int g_Scale(float t_x,float t_y){
		return g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	// Degrees; positive turns counter-clockwise on screen, as in Monkey.
	public static int g_Rotate(float t_angle){
		float t_c=(float)Math.cos(Math.toRadians(t_angle));
		float t_s=(float)Math.sin(Math.toRadians(t_angle));
		// At 90 degrees c is 0 and s is 1, so the matrix passed on is ix 0, iy -1, jx 1, jy 0.
		return g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		g_renderDevice.SetColor(t_r,t_g,t_b);
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
		return 0;
	}
	public static int g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		g_context.m_scissor_x=t_x;
		g_context.m_scissor_y=t_y;
		g_context.m_scissor_width=t_width;
		g_context.m_scissor_height=t_height;
		// Rounds each value by adding .5 and truncating, so 10.6 becomes 11; the context keeps the
		// float values.
		g_renderDevice.SetScissor((int)(t_x+.5f),(int)(t_y+.5f),(int)(t_width+.5f),(int)(t_height+.5f));
		return 0;
	}
	public static int g_Cls(float t_r,float t_g,float t_b){
		g_renderDevice.Cls(t_r,t_g,t_b);
		return 0;
	}
	public static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		g_context.p_Validate();
		g_renderDevice.DrawSurface(t_image.m_surface,t_x,t_y);
		return 0;
	}
	public static int g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame){
		// Draws only the source rectangle of the surface; c_BitmapFont draws one glyph cell at a
		// time this way.
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x,t_y,t_srcX,t_srcY,t_srcWidth,t_srcHeight);
		return 0;
	}
}
