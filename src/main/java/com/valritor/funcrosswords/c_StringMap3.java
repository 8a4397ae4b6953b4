/*
 * Holds JSON items by name in sorted String order, so p_Keys lists names in that order and not in
 * insertion order. p_Get returns null for a missing key.
 */
package com.valritor.funcrosswords;

class c_StringMap3{
	java.util.TreeMap<String,c_JSONDataItem> m_map=new java.util.TreeMap<>();
	public final c_StringMap3 m_StringMap_new(){
		return this;
	}
	public final boolean p_Contains(String t_key){
		return m_map.containsKey(t_key);
	}
	public final c_JSONDataItem p_Get(String t_key){
		return m_map.get(t_key);
	}
	public final void p_Set3(String t_key,c_JSONDataItem t_value){
		m_map.put(t_key,t_value);
	}
	public final void p_Remove(String t_key){
		m_map.remove(t_key);
	}
	public final String[] p_Keys(){
		// The array is a copy, so later changes to the map do not alter it.
		return m_map.keySet().toArray(new String[0]);
	}
}
