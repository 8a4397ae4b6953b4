/*
 * Text popup with install and remind-later buttons labelled in the UI language.
 */
package com.valritor.funcrosswords;

/**
 * House ad: button 0 installs, button 1 reminds later.
 */
class c_AdDialog extends c_TextPopup{
	public final c_AdDialog m_AdDialog_new(float t_w,float t_h,String t_title,String t_msg,c_IDialogCallback t_cb){
		super.m_TextPopup_new(t_w,t_h,t_title,t_msg,t_cb,0.035f);
		// Replaces the popup's buttons; their order sets each button's index.
		p_setButtons(new String[]{c_UIText.m_install[bb_director.g_uiLanguageId],c_UIText.m_remind[bb_director.g_uiLanguageId]});
		return this;
	}
}
