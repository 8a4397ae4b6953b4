/*
 * Ordered list of JSON values that serialises by joining each item's own JSON text.
 */
package com.valritor.funcrosswords;

class c_JSONArray extends c_JSONDataItem{
	java.util.ArrayList<c_JSONDataItem> m_values=new java.util.ArrayList<>();
	public final c_JSONArray m_JSONArray_new(){
		super.m_JSONDataItem_new();
		return this;
	}
	public final void p_AddItem(c_JSONDataItem t_item){
		m_values.add(t_item);
	}
	public final void p_AddPrim2(int t_value){
		p_AddItem(new c_JSONInteger().m_JSONInteger_new(t_value));
	}
	public final int p_Size(){
		return m_values.size();
	}
	public final c_JSONDataItem p_Get(int t_index){
		return m_values.get(t_index);
	}
	/**
	 * Matches only string items by their raw text, so the number 5 does not match "5".
	 */
	public final boolean p_Contains(String t_value){
		for(c_JSONDataItem t_item : m_values){
			if(t_item instanceof c_JSONString && t_item.p_ToString().equals(t_value)){
				return true;
			}
		}
		return false;
	}
	/**
	 * Matches only integer items, so a float 5.0 or true does not count as 5.
	 */
	public final boolean p_Contains3(int t_value){
		for(c_JSONDataItem t_item : m_values){
			if(t_item instanceof c_JSONInteger && t_item.p_ToInt()==t_value){
				return true;
			}
		}
		return false;
	}
	/**
	 * An empty array gives [], and two integers give [1,2] with no spaces.
	 */
	public final String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("[");
		for(int t_i=0;t_i<m_values.size();t_i=t_i+1){
			if(t_i>0){
				t_sb.append(",");
			}
			t_sb.append(m_values.get(t_i).p_ToJSONString());
		}
		return t_sb.append("]").toString();
	}
}
