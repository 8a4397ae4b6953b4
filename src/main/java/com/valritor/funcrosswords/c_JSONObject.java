/*
 * JSON object holding named values in a c_StringMap3. The typed getters return the caller's
 * default only when the name is absent; otherwise they convert the stored value by its own rules.
 */
package com.valritor.funcrosswords;

class c_JSONObject extends c_JSONDataItem{
	c_StringMap3 m_values=new c_StringMap3().m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		super.m_JSONDataItem_new();
		return this;
	}
	public void p_AddItem(String t_name,c_JSONDataItem t_item){
		m_values.p_Set3(t_name,t_item);
	}
	public void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,new c_JSONBool().m_JSONBool_new(t_value));
	}
	public void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,new c_JSONInteger().m_JSONInteger_new(t_value));
	}
	public void p_AddPrim3(String t_name,float t_value){
		p_AddItem(t_name,new c_JSONFloat().m_JSONFloat_new(t_value));
	}
	public void p_RemoveItem(String t_name){
		m_values.p_Remove(t_name);
	}
	public c_JSONDataItem p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	/**
	 * A stored string returns its raw text, while any other type returns its JSON text, so an
	 * integer 5 gives 5.
	 */
	public String p_GetItem2(String t_name,String t_default){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		return t_item==null ? t_default : t_item.p_ToString();
	}
	/**
	 * A stored value of another type still converts, so a string gives 0, not the default.
	 */
	public int p_GetItem3(String t_name,int t_default){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		return t_item==null ? t_default : t_item.p_ToInt();
	}
	public float p_GetItem4(String t_name,float t_default){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		return t_item==null ? t_default : t_item.p_ToFloat();
	}
	public boolean p_GetItem5(String t_name,boolean t_default){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		return t_item==null ? t_default : t_item.p_ToBool();
	}
	public String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("{");
		for(String t_key : m_values.p_Keys()){
			// A length above one means a pair was already written, so a comma goes before the next
			// pair.
			if(t_sb.length()>1){
				t_sb.append(",");
			}
			t_sb.append(c_JSONData.m_Escape(t_key)).append(":").append(m_values.p_Get(t_key).p_ToJSONString());
		}
		return t_sb.append("}").toString();
	}
}
