/*
 * Lays out a popup with a message between the header and a centred row of buttons. All layout is
 * computed at the popup's standard size. p_setMsg switches to that size, rebuilds the title and
 * message, then restores the current size. A touch on a button plays the click sound, hides the
 * popup and hands the button's index to the callback.
 */
package com.valritor.funcrosswords;

/**
 * Popup with a wrapped message and a row of buttons at the bottom (one OK button by default). A
 * button hides the popup and reports its index.
 */
class c_TextPopup extends c_Popup{
	/**
	 * Height of the message text as a fraction of the device height.
	 */
	float m_textSize=0.0f;
	c_Label m_msgLabel=null;
	/**
	 * Buttons in label order; the position in this list is the index given to the callback.
	 */
	c_ArrayList10 m_buttons=null;
	public final c_TextPopup m_TextPopup_new(float t_w,float t_h,String t_title,String t_msg,c_IDialogCallback t_cb,float t_textSize){
		super.m_Popup_new(t_w,t_h,t_title,t_cb);
		m_textSize=t_textSize;
		m_buttons=new c_ArrayList10().m_ArrayList_new();
		p_setMessage(t_msg);
		p_setButtons(new String[]{c_UIText.m_ok[bb_director.g_uiLanguageId]});
		return this;
	}
	// Layout in standard size: the message fills the space between the header and the button row.
	public final void p_setMessage(String t_msg){
		if(m_msgLabel!=null){
			// The old label is removed, so repeated calls leave a single message.
			p_removeChild(m_msgLabel);
		}
		float t_top=m_headerBg.p_bottom()+m_standardHeight*.04f;
		// The area ends at 79% of the height, above the button row, whose 13%-tall buttons are
		// centred at 89.5%. Example: with a height of 1000 and a header bottom of 150, the top is
		// 190 and the area is 600.
		float t_area=m_standardHeight*.79f-t_top;
		// Scale equals text size times device height over font height; for example 0.03 times 960
		// over a 32-unit font gives 0.9. The text wraps at 90% of the standard width.
		m_msgLabel=new c_Label().m_Label_new(t_msg,bb_uigraphics.g_smallFont,m_textSize*bb_app.g_DeviceHeight()/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,m_standardWidth*.9f,0.0f,"");
		if(m_msgLabel.p_height()>t_area){
			// Shrinks evenly to fit; for example, a label 800 high in an area of 600 is scaled by
			// 0.75.
			m_msgLabel.p_resizeBy2(t_area/m_msgLabel.p_height(),true,true);
		}
		m_msgLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		m_msgLabel.p_setPosition(m_standardWidth*.5f,t_top+t_area*.5f);
		p_addChild(m_msgLabel);
	}
	public final void p_setButtons(String[] t_labels){
		// The old buttons are removed before the row is rebuilt.
		for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
			p_removeChild(m_buttons.p_Get2(t_i));
		}
		m_buttons=new c_ArrayList10().m_ArrayList_new();
		int t_n=bb_std_lang.length(t_labels);
		float t_bh=m_standardHeight*.13f;
		float t_gap=m_standardWidth*.04f;
		// Example at width 1000: one button gets min(400, 880), which is 400. Three buttons get
		// min(400, 306.7 minus 40), which is 266.7.
		float t_bw=bb_math.g_Min2(m_standardWidth*.4f,m_standardWidth*.92f/(float)t_n-t_gap);
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			c_RoundedButton t_button=new c_RoundedButton().m_RoundedButton_new(t_bw,t_bh,t_labels[t_i],bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_PALETTE[t_i],bb_std_lang.emptyIntArray,.5f,.6f);
			// Centres spread out from the middle. For three buttons of 266.7 with a gap of 40, the
			// x values are 193.3, 500 and 806.7.
			t_button.p_setPosition(m_standardWidth*.5f+((float)t_i-(float)(t_n-1)*.5f)*(t_bw+t_gap),m_standardHeight*.895f);
			m_buttons.p_Add8(t_button);
			p_addChild(t_button);
		}
	}
	public final void p_setMsg(String t_title,String t_msg){
		// The layout is done at the standard size, then the current (maybe animated) size returns.
		float t_w=p_width();
		float t_h=p_height();
		p_setSize(m_standardWidth,m_standardHeight,true,true);
		m_headerLabel.p_setText2(t_title,"");
		// The title gets the smaller of two scales: one that fits 80% of the header height times
		// the font multiplier, and one that leaves 1.2 header heights of the header width free.
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*0.8f*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER/m_headerLabel.p_height(),(m_headerBg.p_width()-(m_headerBg.p_height()*1.2f))/m_headerLabel.p_width()),true,true);
		p_setMessage(t_msg);
		p_setSize(t_w,t_h,true,true);
	}
	public boolean p_receiveInput(){
		// The base popup handles input first; when it consumes the touch, the buttons are not
		// checked.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
				if(m_buttons.p_Get2(t_i).p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					// The popup is hidden before the callback runs.
					p_show(false);
					if(m_callback!=null){
						m_callback.p_onButtonPressed(this,t_i);
					}
					return true;
				}
			}
		}
		return false;
	}
}
