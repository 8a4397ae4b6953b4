/*
 * Popup with one coin-priced help button per entry in the current UI language's big help text
 * list, stacked and centred below the header. The caller sets prices through p_setItemCosts. A
 * touch on an enabled button plays a sound, closes the popup and reports the button's index to the
 * listener. Back and the exit cross are handled by c_Popup.
 */
package com.valritor.funcrosswords;

class c_PictureHelpDialog extends c_Popup{
	c_MenuButtonWithCoins[] m_buttons = new c_MenuButtonWithCoins[bb_std_lang.length(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId])];
	/**
	 * Stays zero-filled until p_setItemCosts replaces it, so buttons are first built showing cost
	 * 0.
	 */
	int[] m_cost = new int[bb_std_lang.length(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId])];
	public c_PictureHelpDialog m_PictureHelpDialog_new(float standardWidth,float standardHeight,String title,c_IDialogCallback listener){
		super.m_Popup_new(standardWidth, standardHeight, title, listener);
		
		//center the buttons vertically in the area below the header
		float usableTotalHeight = standardHeight - m_headerBg.p_bottom();
		float w = standardWidth*0.95f;
		float h = w*0.23f;
		float hGap = h*1.15f;
		// One button plus one step per extra button: with width 300, h is 69, the step is 79.35,
		// and four buttons span 69+3*79.35=307.05.
		float totalHeight = h+(hGap*(float)(bb_std_lang.length(m_buttons)-1));
		float y = m_headerBg.p_bottom()+(usableTotalHeight-totalHeight)*0.5f;
		for (int i=0;i<bb_std_lang.length(m_buttons);i++){
			m_buttons[i] = (new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new(i, w, h, c_ImageManager.m_PALETTE[i], c_TextManager.m_hbBigText[bb_director.g_uiLanguageId][i], c_TextManager.m_hbSmallText[bb_director.g_uiLanguageId][i], m_cost[i],c_ImageManager.m_COIN_COLOR, false, "", "");
			m_buttons[i].p_setAnchorPoint(0.5f, 0.0f);
			
			m_buttons[i].p_setPosition(standardWidth*0.5f,y);
			y += hGap;
			p_addChild(m_buttons[i]);
		}
		return this;
	}
	
	public c_PictureHelpDialog m_PictureHelpDialog_new2(){
		super.m_Popup_new2();
		return this;
	}

	/**
	 * The array reference is stored, and it needs at least as many entries as there are buttons.
	 */
	public void p_setItemCosts(int[] cost){
		m_cost = cost;
		for (int i=0;i<bb_std_lang.length(m_buttons);i++){
			m_buttons[i].p_setCostText(m_cost[i],true,"");
		}
	}
	public void p_updateButtonStatus(){
		bb_.g_currencyManager.p_getBalance(0);
		for (int i=0;i<bb_std_lang.length(m_buttons);i++){
		
		//ON MENU JUST DISPLAY THE COST ANYWAY
				m_buttons[i].p_setCostText(m_cost[i],true,"");
		}
	}
	
	public boolean p_receiveInput(){
		// The base popup handles back and the exit cross first.
		if (super.p_receiveInput()) return true;
		if (bb_input.g_TouchHit(0)!=0){
			for (int i=0;i<bb_std_lang.length(m_buttons);i++){
				if (m_buttons[i].m_isEnabled && m_buttons[i].p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this,i);
					return true;
				}
			}
		}
		return false;
	}
}
