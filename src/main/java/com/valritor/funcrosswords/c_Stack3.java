/*
 * Growable list of strings kept in push order, read by index and emptied by p_Clear.
 */
package com.valritor.funcrosswords;

class c_Stack3{
	static String m_NIL;
	java.util.ArrayList<String> m_data=new java.util.ArrayList<>();
	public final c_Stack3 m_Stack_new(){
		return this;
	}
	public final void p_Push(String t_value){
		m_data.add(t_value);
	}
	public final int p_Length(){
		return m_data.size();
	}
	public final String p_Get(int t_index){
		// An index outside 0 to length minus 1 throws.
		return m_data.get(t_index);
	}
	public final void p_Clear(){
		m_data.clear();
	}
}
