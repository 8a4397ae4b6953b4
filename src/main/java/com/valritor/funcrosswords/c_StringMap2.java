/*
 * Maps string keys to lists, kept in sorted key order. p_Get gives null for an absent key, and
 * p_Set2 replaces any earlier value.
 */
package com.valritor.funcrosswords;

class c_StringMap2{
	java.util.TreeMap<String,c_ArrayList> m_map=new java.util.TreeMap<>();
	public final c_StringMap2 m_StringMap_new(){
		return this;
	}
	public final void p_Set2(String t_key,c_ArrayList t_value){
		m_map.put(t_key,t_value);
	}
	public final c_ArrayList p_Get(String t_key){
		return m_map.get(t_key);
	}
}
