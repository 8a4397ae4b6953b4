/*
 * Builds the root node of a screen. The scene points m_scene at itself and owns a viewport that is
 * linked back to it. p_draw shifts all drawing by minus the viewport position, so a viewport at y
 * 100 shows the content that lies 100 units down. The safe-area methods give the band left between
 * the top and bottom insets.
 */
package com.valritor.funcrosswords;

/**
 * Root node of a screen: the device size, anchored at (0,0), drawn offset by its viewport.
 */
class c_Scene extends c_Node2d{
	c_Viewport m_viewport=null;
	float m_minViewportX=.0f,m_maxViewportX=.0f,m_minViewportY=.0f,m_maxViewportY=.0f;
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		m_scene=this;
		p_setAnchorPoint(0.0f,0.0f);
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),true,true);
		m_viewport=new c_Viewport().m_Viewport_new();
		m_viewport.p_setScene(this);
		return this;
	}
	public final float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public final float p_safeBottomY(){
		// Measured from the scene's own height, so it follows any resize of the scene.
		return p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
	/**
	 * Example: a height of 960 with a top inset of 40 and a bottom inset of 30 gives 920 minus 40,
	 * which is 880.
	 */
	public final float p_safeHeight(){
		return p_safeBottomY()-p_safeTopY();
	}
	/**
	 * The scene itself never consumes a touch.
	 */
	public boolean p_receiveInput(){
		return false;
	}
	public boolean p_onResume(){
		return true;
	}
	public void p_onDestroy(){
	}
	public void p_draw(){
		bb_graphics.g_PushMatrix();
		// The push and pop pair keeps the viewport offset from reaching whatever is drawn after
		// the scene.
		bb_graphics.g_Translate(-m_viewport.p_x(),-m_viewport.p_y());
		super.p_draw();
		bb_graphics.g_PopMatrix();
	}
}
