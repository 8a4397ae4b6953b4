package com.valritor.funcrosswords;

/**
 * Per-language texts of the game screens, indexed by bb_director.g_uiLanguageId (set in bbInit).
 */
class c_TextManager{
	static String[] m_notificationTitle;
	static String[] m_gameProgress;
	static String[][] m_hbBigText;
	static String[][] m_hbSmallText;
	static String[] m_tokens;
	static String[][] m_pbBigText;
	static String[][] m_pricePointInfo;
	static String[] m_freeSpin;
	static String[][] m_helpText;
	static String[] m_availableIn;
}
