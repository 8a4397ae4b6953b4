/*
 * Downloads the ad list at construction and picks ads round-robin, skipping any whose id is marked
 * clicked or snoozed into the future in shared preferences. p_chooseNextAd must return true before
 * the accessors are used, because they all read the ad at m_current. A failed download leaves the
 * list null and is retried on the next choice.
 */
package com.valritor.funcrosswords;

/**
 * House ads fetched from m_dataURL: a JSON array of {"id","appId","title","text","coins"}.
 * Clicked ads never come back; snoozed ones return after a day.
 */
class c_AdManager implements c_IOnHttpRequestComplete{
	static String m_dataURL;
	c_JSONArray m_ads=null;
	/**
	 * -1 so the first search starts at index 0.
	 */
	int m_current=-1;
	boolean m_requesting=false;
	public final c_AdManager m_AdManager_new(){
		p_request();
		return this;
	}
	public final void p_request(){
		m_requesting=true;
		new c_HttpRequest().m_HttpRequest_new(m_dataURL,this).p_Send();
	}
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		m_requesting=false;
		// Only a 200 response is parsed; JSON that is not an array also gives null and is logged
		// below.
		if(t_req.p_Status()==200){
			m_ads=bb_std_lang.as(c_JSONArray.class,c_JSONData.m_ReadJSON(t_req.p_ResponseText()));
		}
		if(m_ads==null){
			bb_std_lang.print("Ad list request failed: "+String.valueOf(t_req.p_Status())+" "+m_dataURL);
		}
	}
	public final c_JSONObject p_ad(int t_index){
		return (c_JSONObject)m_ads.p_Get(t_index);
	}
	public final String p_adId(int t_index){
		return p_ad(t_index).p_GetItem("id").p_ToString();
	}
	public final boolean p_chooseNextAd(){
		if(m_ads==null){
			// the list has not come: ask again, unless a request is still on its way
			if(!m_requesting){
				p_request();
			}
			return false;
		}
		int t_n=m_ads.p_Size();
		for(int t_i=1;t_i<=t_n;t_i=t_i+1){
			// Starts just after the last pick and wraps: with 3 ads and m_current 1 it checks 2,
			// 0, then 1 again.
			int t_k=(m_current+t_i)%t_n;
			String t_id=p_adId(t_k);
			if(!bb_director.g_sharedPreferences.p_GetItem5("adClicked"+t_id,false) && bb_director.g_sharedPreferences.p_GetItem3("adSnooze"+t_id,0)<=nuts.getUnixTime()){
				m_current=t_k;
				return true;
			}
		}
		return false;
	}
	public final String p_adTitle(){
		return p_ad(m_current).p_GetItem2("title","");
	}
	public final String p_adText(){
		return p_ad(m_current).p_GetItem2("text","");
	}
	public final String p_appId(){
		return p_ad(m_current).p_GetItem2("appId","");
	}
	public final int p_adCoins(){
		return p_ad(m_current).p_GetItem3("coins",0);
	}
	public final void p_setAdClicked(){
		bb_director.g_sharedPreferences.p_AddPrim("adClicked"+p_adId(m_current),true);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public final void p_snoozeAd(){
		bb_director.g_sharedPreferences.p_AddPrim2("adSnooze"+p_adId(m_current),nuts.getUnixTime()+86400);
		bb_director.g_sharedPreferences.p_commit(false);
	}
}
