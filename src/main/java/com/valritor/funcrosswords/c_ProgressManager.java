/*
 * Reads and writes the player's progress in a JSON tree under the shared preferences. m_loadData
 * must run first to fetch or create the "progress" object. Every other call goes through m_pack,
 * which looks up the current language's object each time, so a language change takes effect on the
 * next call. Writes stay in memory until m_saveData commits the preferences.
 */
package com.valritor.funcrosswords;

/**
 * Progress in the "progress" preference, one object per language code. A puzzle is "p<id>" with
 * "status" and the per-word "s<id>"/"o<id>"; unlocked levels are "l<index>".
 */
class c_ProgressManager{
	static c_JSONObject m_data;
	static c_JSONObject m_langPack;
	/**
	 * Returns the object under the key, adding a new empty one when the key is missing or holds
	 * something that is not an object.
	 */
	public static c_JSONObject m_child(c_JSONObject t_parent,String t_key){
		c_JSONObject t_obj=bb_std_lang.as(c_JSONObject.class,t_parent.p_GetItem(t_key));
		if(t_obj==null){
			t_obj=new c_JSONObject().m_JSONObject_new();
			t_parent.p_AddItem(t_key,t_obj);
		}
		return t_obj;
	}
	public static void m_loadData(){
		m_data=m_child(bb_director.g_sharedPreferences,"progress");
		m_langPack=null;
	}
	public static c_JSONObject m_pack(){
		m_langPack=m_child(m_data,bb_director.g_uiLanguageCode(false));
		return m_langPack;
	}
	public static void m_saveData(){
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public static void m_eraseData(){
		// Erases only the current language's progress, and saves at once.
		m_data.p_RemoveItem(bb_director.g_uiLanguageCode(false));
		m_langPack=null;
		m_saveData();
	}
	public static c_JSONObject m_getPuzzleProgress(String t_id){
		return bb_std_lang.as(c_JSONObject.class,m_pack().p_GetItem("p"+t_id));
	}
	public static int m_getPuzzleStatus(c_JSONObject t_progress){
		// A missing entry counts as status 0; the methods below set 1 for unlocked and 2 for
		// solved.
		if(t_progress==null){
			return 0;
		}
		return t_progress.p_GetItem3("status",0);
	}
	public static void m_markPuzzleAsSolved(String t_id,int t_wordCount){
		// a fresh object: the per-word keys are not needed once solved
		c_JSONObject t_p=new c_JSONObject().m_JSONObject_new();
		t_p.p_AddPrim2("status",2);
		m_pack().p_AddItem("p"+t_id,t_p);
	}
	public static void m_unlockPuzzle(String t_id){
		c_JSONObject t_p=m_child(m_pack(),"p"+t_id);
		// A solved puzzle is never set back to unlocked.
		if(m_getPuzzleStatus(t_p)!=2){
			t_p.p_AddPrim2("status",1);
		}
	}
	public static void m_updateWordStatus(String t_puzzleId,String t_wordId,int t_status,int[] t_letterStatus){
		c_JSONObject t_p=m_child(m_pack(),"p"+t_puzzleId);
		t_p.p_AddPrim2("s"+t_wordId,t_status);
		// Only the indices of letters with status 1 are kept, so [1,0,1] is stored as [0,2].
		c_JSONArray t_open=new c_JSONArray().m_JSONArray_new();
		for(int t_i=0;t_i<bb_std_lang.length(t_letterStatus);t_i=t_i+1){
			if(t_letterStatus[t_i]==1){
				t_open.p_AddPrim2(t_i);
			}
		}
		t_p.p_AddItem("o"+t_wordId,t_open);
	}
	public static float m_getRevealPercentage(){
		// Returns 0.3 when the value was never set.
		return m_pack().p_GetItem4("reveal",.3f);
	}
	public static void m_setRevealPercentage(float t_value){
		m_pack().p_AddPrim3("reveal",t_value);
	}
	public static int m_getLevelStatus2(int t_level){
		// Level 0 is always unlocked; other levels need their "l" flag.
		if(t_level==0 || m_pack().p_GetItem5("l"+String.valueOf(t_level),false)){
			return 1;
		}
		return 0;
	}
	public static void m_unlockLevel(int t_level){
		m_pack().p_AddPrim("l"+String.valueOf(t_level),true);
	}
	public static boolean m_allLevelsUnlocked(){
		// Returns true when there are no levels.
		for(int t_i=0;t_i<bb_.g_puzzleManager.p_getLevelCount();t_i=t_i+1){
			if(m_getLevelStatus2(t_i)==0){
				return false;
			}
		}
		return true;
	}
}
