package com.valritor.funcrosswords;

/**
 * Owner of popups: hears which button closed one (-1 for the cross or back) and shows the shade.
 */
interface c_IDialogCallback{
	void p_onButtonPressed(c_Popup t_popup,int t_buttonId);
	void p_showDialogShade(boolean t_show);
}
