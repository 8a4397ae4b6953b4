/*
 * Builds the erase-progress confirmation from the current language's warning text, with reset and
 * cancel buttons in that order.
 */
package com.valritor.funcrosswords;

/**
 * Confirms erasing the progress: button 0 resets, 1 cancels.
 */
class c_ResetDialog extends c_TextPopup{
	public final c_ResetDialog m_ResetDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_cb){
		super.m_TextPopup_new(t_w,t_h,t_title,c_UIText.m_eraseWarning[bb_director.g_uiLanguageId],t_cb,0.035f);
		p_setButtons(new String[]{c_UIText.m_reset[bb_director.g_uiLanguageId],c_UIText.m_cancel[bb_director.g_uiLanguageId]});
		return this;
	}
}
