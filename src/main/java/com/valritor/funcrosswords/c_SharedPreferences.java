/*
 * Loads the preferences from the saved state string and writes the whole object back as one JSON
 * string. When the saved text is not a JSON object, the preferences start empty.
 */
package com.valritor.funcrosswords;

// The saved state is one JSON object of preferences.
class c_SharedPreferences extends c_JSONObject{
	public static c_SharedPreferences m_init(){
		c_SharedPreferences t_prefs=new c_SharedPreferences();
		t_prefs.m_JSONObject_new();
		c_JSONObject t_saved=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(bb_app.g_LoadState()));
		if(t_saved!=null){
			// The parsed object's value map is adopted as it is.
			t_prefs.m_values=t_saved.m_values;
		}
		return t_prefs;
	}
	public final void p_commit(boolean t_async){
		bb_app.g_SaveState(p_ToJSONString());
	}
}
