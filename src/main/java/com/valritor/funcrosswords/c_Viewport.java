/*
 * Scene-sized node whose position is clamped to the scene's viewport bounds.
 */
package com.valritor.funcrosswords;

class c_Viewport extends c_Node2d
{
	
	public c_Viewport()
	{
	}
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f,0.0f);
		return this;
	}
	public final void p_setPosition(float t_x,float t_y){
		// Both axes are clamped to the scene's min and max viewport values, so p_scene() must be
		// set before any move.
		t_x=bb_math.g_Clamp2(t_x,p_scene().m_minViewportX,p_scene().m_maxViewportX);
		t_y=bb_math.g_Clamp2(t_y,p_scene().m_minViewportY,p_scene().m_maxViewportY);
		super.p_setPosition(t_x,t_y);
	}
	public final void p_setScene(c_Scene t_scene){
		super.p_setScene(t_scene);
		p_setSize(t_scene.p_width(),t_scene.p_height(),true,true);
	}
}
