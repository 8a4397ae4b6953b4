/*
 * Set of strings in sorted order. Inserting a string that is already present changes nothing.
 */
package com.valritor.funcrosswords;

class c_StringSet{
	java.util.TreeSet<String> m_set=new java.util.TreeSet<>();
	public final c_StringSet m_StringSet_new(){
		return this;
	}
	public final boolean p_Contains(String t_key){
		return m_set.contains(t_key);
	}
	public final void p_Insert(String t_key){
		m_set.add(t_key);
	}
}
