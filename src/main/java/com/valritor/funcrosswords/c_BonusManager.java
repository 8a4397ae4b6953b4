package com.valritor.funcrosswords;

/**
 * Bonus state kept in the preferences' "bonus" object: "rated" and "alarm" (unix seconds of the
 * next periodic bonus).
 */
class c_BonusManager{
	static c_JSONObject m_data;
	static int m_REGENERATION_BONUS_FREQ;
	static int m_PERIODIC_BONUS_FREQ;
	static int m_PERIODIC_BONUS_COINS;
	static int m_MAX_REGENERATION_BALANCE;
	static int m_REGENERATION_BONUS_TOKENS;
	static int m_COINS_FOR_RATING;
	static int m_COINS_FOR_SOLVED_WORD;
	public static c_JSONObject m_loadData(){
		if(m_data==null){
			m_data=bb_std_lang.as(c_JSONObject.class,bb_director.g_sharedPreferences.p_GetItem("bonus"));
			if(m_data==null){
				m_data=new c_JSONObject().m_JSONObject_new();
				bb_director.g_sharedPreferences.p_AddItem("bonus",m_data);
			}
		}
		return m_data;
	}
	public static boolean m_hasRated(){
		return m_loadData().p_GetItem5("rated",false);
	}
	public static void m_setRated(boolean t_rated){
		m_loadData().p_AddPrim("rated",t_rated);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public static void m_setNextPeriodicAlarm(boolean t_force){
		if(!t_force && m_loadData().p_GetItem3("alarm",0)>0){
			return;
		}
		int t_delay=m_PERIODIC_BONUS_FREQ*3600;
		m_loadData().p_AddPrim2("alarm",nuts.getUnixTime()+t_delay);
		bb_director.g_sharedPreferences.p_commit(false);
		bb_globals.g_localNotifications.scheduleNotification(1,c_UIText.m_notificationTitle[bb_director.g_uiLanguageId],c_UIText.m_notificationMessage[bb_director.g_uiLanguageId],t_delay);
	}
	/**
	 * Kind 1 is the periodic bonus: when its time has come, pays it and sets the next alarm.
	 */
	public static boolean m_processBonusAlarm(int t_kind){
		int t_alarm=m_loadData().p_GetItem3("alarm",0);
		if(t_kind!=1 || t_alarm==0 || nuts.getUnixTime()<t_alarm){
			return false;
		}
		bb_.g_currencyManager.p_addToBalance(0,m_PERIODIC_BONUS_COINS);
		m_setNextPeriodicAlarm(true);
		return true;
	}
}
