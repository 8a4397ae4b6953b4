/*
 * Base dialog: a white panel over a half-transparent grey shadow, and a header strip holding the
 * title and an exit cross, all sized from the standard width and height. p_show grows the popup
 * from 10% to full size with a scale action, or shrinks it and locks input. When the shrink
 * finishes, p_onActionComplete hides the node and restores its full size. The back key, joystick
 * button or a touch on the cross calls p_exitPopup, which closes the popup and reports index -1.
 * The listener is also told to show or hide the dialog shade.
 */
package com.valritor.funcrosswords;

class c_Popup extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_IDialogCallback m_callback = null;
	float m_standardWidth = .0f, m_standardHeight = .0f;
	c_Sprite m_bg = null;
	c_Sprite m_shadow = null;
	c_Sprite m_headerBg = null;
	c_Label m_headerLabel = null;
	c_Sprite m_exitButton = null;
	c_ScaleAction m_scaleAction = null;
	/**
	 * True while closing, so p_receiveInput swallows all input until p_show(true) clears it.
	 */
	boolean m_isLocked = false;
	public c_Popup m_Popup_new(float standardWidth,float standardHeight,String title,c_IDialogCallback listener){
		super.m_Node2d_new();
		m_callback = listener;
		p_setSize(standardWidth, standardHeight, true, true);
		m_standardWidth = standardWidth;
		m_standardHeight = standardHeight;
		m_bg = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		m_bg.p_setSize(standardWidth, standardHeight, true, true);
		m_bg.p_setPosition(standardWidth*0.5f,standardHeight*0.5f);
		p_addChild(m_bg);
		
		m_shadow = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		m_shadow.p_setSize(standardWidth+2.0f, standardHeight+2.0f, true, true);
		m_shadow.p_setPosition(standardWidth*0.5f,standardHeight*0.5f);
		m_shadow.p_setAlpha(0.5f, true);
		m_shadow.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild2(m_shadow, -1);
		
		m_headerBg = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		m_headerBg.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		// The header is 10% of the width tall and hangs by its top edge, 1% of the width below the
		// popup's top.
		m_headerBg.p_setSize(standardWidth*0.98f, standardWidth*0.1f, true, true);
		m_headerBg.p_setAnchorPoint(0.5f, 0.0f);
		m_headerBg.p_setPosition(standardWidth*0.5f, standardWidth*0.01f);
		p_addChild(m_headerBg);
		
		
		m_headerLabel = (new c_Label()).m_Label_new(title,bb_.g_thinFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		// The title takes the smaller scale of two: 80% of header height (times the font
		// multiplier), or the header width less 1.2 header heights kept free for the cross.
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*0.8f*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER / m_headerLabel.p_height(),(m_headerBg.p_width()-(m_headerBg.p_height()*1.2f))/m_headerLabel.p_width()), true, true);
		
		m_headerLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		m_headerLabel.p_setAnchorPoint(0.0f, 0.5f);
		m_headerLabel.p_setPosition(m_headerBg.p_height()*0.1f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_headerLabel);
		m_exitButton = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/cross.png", "", 1, c_Image.m_DefaultFlags));
		m_exitButton.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
		m_exitButton.p_resizeBy2(m_headerBg.p_height()*0.6f/m_exitButton.p_height(),true,true);
		// The cross is centred half a header height in from the header's right end.
		m_exitButton.p_setPosition(m_headerBg.p_width()-m_headerBg.p_height()*0.5f, m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_exitButton);
		return this;
	}
	
	public c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
	public void p_show(boolean show){
		// A running scale is removed first so the previous open or close does not keep running
		// alongside the new one.
		if (m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		if (show){
			m_isLocked = false;
			p_visible2(true);
			// Starting at 10% and scaling by 10 ends at exactly the standard size.
			p_setSize(m_standardWidth*0.1f, m_standardHeight*0.1f, true, true);
			m_scaleAction = (new c_ScaleAction()).m_ScaleAction_new(10.0f, 250, null, 23);
			p_addAction(m_scaleAction);
			if (m_callback!=null){
				m_callback.p_showDialogShade(true);
			}
		}else{
			m_isLocked = true;
			// Only the closing scale passes this as its callback, so p_onActionComplete hides the
			// popup after a shrink, never after an open.
			m_scaleAction = (new c_ScaleAction()).m_ScaleAction_new(0.1f, 250, this, 22);
			p_addAction(m_scaleAction);
			if (m_callback!=null){
				m_callback.p_showDialogShade(false);
			}
		}
	}
	public void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
		p_show(false);
		if (m_callback!=null){
			m_callback.p_onButtonPressed(this, -1);
		}
	}
	public boolean p_receiveInput(){
		if (m_isLocked){
			return true;
		}
		if (bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitPopup();
			return true;
		}else if (bb_input.g_TouchHit(0)!=0){
			if (m_exitButton.p_containsPoint2(bb_input.g_TouchX(0), bb_input.g_TouchY(0), m_exitButton.p_width()*0.25f, m_exitButton.p_height()*0.25f)){
				p_exitPopup();
				return true;
			}
		}
		return false;
	}
	public void p_onActionComplete(c_Action action,c_Node2d target){
		if (action==m_scaleAction){
			// Restores the full size while hidden; p_show resets to 10% before growing again.
			p_visible2(false);
			p_setSize(m_standardWidth, m_standardHeight, true, true);
		}
	}
}
