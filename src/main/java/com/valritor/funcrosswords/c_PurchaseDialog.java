/*
 * Popup with one coloured button per entry of c_CurrencyManager.m_PACK_COINS, each showing the
 * pack's texts for the current language and its coin count. The buttons are stacked below the
 * header and centred in the space left. On a tap the popup hides and the callback gets the
 * button's index, which is also the pack index.
 */
package com.valritor.funcrosswords;

/**
 * One button per coin pack; a tap hides the dialog and reports the pack index.
 */
class c_PurchaseDialog extends c_Popup{
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[0];
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_w,float t_h,String t_title,int t_currency,c_IDialogCallback t_cb,boolean t_b){
		super.m_Popup_new(t_w,t_h,t_title,t_cb);
		int t_lang=bb_director.g_uiLanguageId;
		int t_n=bb_std_lang.length(c_CurrencyManager.m_PACK_COINS);
		m_buttons=new c_MenuButtonWithCoins[t_n];
		// The height left for the buttons below the header.
		float t_usable=t_h-m_headerBg.p_bottom();
		float t_bw=t_w*.95f;
		// As in the help dialog, but the height shrinks when the packs would not fit.
		float t_bh=bb_math.g_Min2(t_bw*.23f,t_usable*.95f/(1.0f+1.15f*(float)(t_n-1)));
		float t_gap=t_bh*1.15f;
		// Centres the stack: with bh 87.4 it spans 87.4 + 3·100.5 ≈ 389, so the first top sits
		// (600-389)/2 ≈ 106 below the header.
		float t_y=m_headerBg.p_bottom()+(t_usable-t_bh-t_gap*(float)(t_n-1))*.5f;
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			m_buttons[t_i]=new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(t_i,t_bw,t_bh,c_ImageManager.m_PALETTE[t_i],c_TextManager.m_pbBigText[t_lang][t_i],c_TextManager.m_pricePointInfo[t_lang][t_i],c_CurrencyManager.m_PACK_COINS[t_i],c_ImageManager.m_CURRENCY_COLOR[t_currency],false,"","");
			m_buttons[t_i].p_setAnchorPoint(.5f,0.0f);
			m_buttons[t_i].p_setPosition(t_w*.5f,t_y);
			t_y+=t_gap;
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				// Only the first button under the touch acts.
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
}
