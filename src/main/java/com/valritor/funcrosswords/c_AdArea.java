/*
 * p_init pulls the current ad from the global ad manager and fits a title and wrapped text into
 * the box; p_receiveInput only reacts once that has succeeded, building the link from the second
 * market URI base and the ad's app id.
 */
package com.valritor.funcrosswords;

/**
 * House ad on the title screen: hidden until an ad is chosen; a tap opens its market link.
 */
class c_AdArea extends c_Node2d implements c_IUserInputReceiver{
	c_NineSlice m_bg=null;
	boolean m_ready=false;
	public final c_AdArea m_AdArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_bg=new c_NineSlice().m_NineSlice_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_UIGraphics.m_SQUARE_ROUNDED_SLICES,true);
		m_bg.p_setSize(t_w,t_h,false,false);
		m_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(m_bg);
		p_visible2(false);
		return this;
	}
	public final boolean p_init(){
		if(!bb_.g_adManager.p_chooseNextAd()){
			return false;
		}
		float t_w=p_width();
		float t_h=p_height();
		// The factor h*0.2 over the font height makes the title line a fifth of the area's height;
		// titles wider than 90% of the width are then shrunk to fit.
		c_Label t_title=new c_Label().m_Label_new(bb_.g_adManager.p_adTitle(),bb_uigraphics.g_boldFont,t_h*0.2f/bb_uigraphics.g_boldFont.p_GetFontHeight(),2,false,false,0.0f,0.0f,"");
		if(t_title.p_width()>t_w*0.9f){
			t_title.p_resizeBy2(t_w*0.9f/t_title.p_width(),true,true);
		}
		t_title.p_setPosition(t_w*0.5f,t_h*0.2f);
		p_addChild(t_title);
		// Text wraps at 90% of the width and is shrunk, if needed, to 55% of the height, hanging
		// from its top center at 38% down.
		c_Label t_text=new c_Label().m_Label_new(bb_.g_adManager.p_adText(),bb_uigraphics.g_smallFont,t_h*0.13f/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,t_w*0.9f,0.0f,"");
		if(t_text.p_height()>t_h*0.55f){
			t_text.p_resizeBy2(t_h*0.55f/t_text.p_height(),true,true);
		}
		t_text.p_setAnchorPoint(0.5f,0.0f);
		t_text.p_setPosition(t_w*0.5f,t_h*0.38f);
		p_addChild(t_text);
		m_ready=true;
		p_visible2(true);
		return true;
	}
	public final boolean p_receiveInput(){
		// Ignored until p_init has succeeded, so taps on the hidden area do nothing.
		if(m_ready && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_utilities.g_launchBrowser(bb_globals.g_marketUriBase[1]+bb_.g_adManager.p_appId());
			return true;
		}
		return false;
	}
	public final void p_updateColors(){
		m_bg.p_setColor2(c_ImageManager.m_COLOR_BG_BLUE_LIGHTER);
	}
}
