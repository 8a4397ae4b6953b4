/*
 * Builds the rating popup's message from a fixed start plus one of two endings, chosen by whether
 * a coin reward is set, then adds the two buttons.
 */
package com.valritor.funcrosswords;

/**
 * Rating invitation: button 0 rates, button 1 reminds later.
 */
class c_RateUsDialog extends c_TextPopup{
	public final c_RateUsDialog m_RateUsDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_cb){
		super.m_TextPopup_new(t_w,t_h,t_title,"",t_cb,0.035f);
		int t_lang=bb_director.g_uiLanguageId;
		String t_msg=c_UIText.m_rateInvitationStart[t_lang];
		if(c_BonusManager.m_COINS_FOR_RATING>0){
			// The %1 placeholder is replaced by the reward count, such as 50.
			t_msg=t_msg+c_UIText.m_rateInvitationWithCoins[t_lang].replace("%1",String.valueOf(c_BonusManager.m_COINS_FOR_RATING));
		}else{
			t_msg=t_msg+c_UIText.m_rateInvitationFree[t_lang];
		}
		p_setMessage(t_msg);
		p_setButtons(new String[]{c_UIText.m_rate[t_lang],c_UIText.m_remind[t_lang]});
		return this;
	}
}
