/*
 * Looks up grid tiles by string key. Setting a key again replaces its tile, and a missing key
 * gives null.
 */
package com.valritor.funcrosswords;

class c_StringMap5{
	java.util.TreeMap<String,c_GridTile> m_map=new java.util.TreeMap<>();
	public final c_StringMap5 m_StringMap_new(){
		return this;
	}
	public final void p_Clear(){
		m_map.clear();
	}
	public final c_GridTile p_Get(String t_key){
		return m_map.get(t_key);
	}
	public final void p_Set8(String t_key,c_GridTile t_value){
		m_map.put(t_key,t_value);
	}
}
