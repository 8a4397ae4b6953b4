/*
 * Static tables of UI strings, each indexed by the current UI language id.
 */
package com.valritor.funcrosswords;

class c_UIText
{
	static String[] m_reset;
	static String[] m_nextLevelUnlocked;
	static String[] m_cancel;
	static String[] m_language;
	static String[] m_languageLabel;
	static String[] m_loading;
	static String[] m_notifications;
	static String[] m_notificationTitle;
	static String[] m_notificationExplainer;
	static String[] m_notificationMessage;
	static String[] m_bonus;
	static String[] m_coins;
	static String[] m_thankYou;
	static String[] m_eraseWarning;
	static String[] m_help;
	static String[] m_rules;
	static String[] m_install;
	static String[] m_get;
	static String[] m_free;
	static String[] m_getCoins;
	static String[] m_next;
	static String[] m_close;
	static String[] m_rate;
	static String[] m_remind;
	static String[] m_ok;
	static String[] m_rateInvitationStart;
	static String[] m_rateInvitationFree;
	static String[] m_rateInvitationWithCoins;
	static String[] m_pbPricePrefix;
	/**
	 * This table is indexed by language, then by result slot. c_TitleScene uses slots 0, 2 and 3
	 * for their own result codes and slot 4 for all others.
	 */
	static String[][] m_iapMsg;
	static String[] m_success;
	static String[] m_cancelled;
	static String[] m_error;
	static String[][] m_bravoText;
	
	public c_UIText()
	{
	}
}
