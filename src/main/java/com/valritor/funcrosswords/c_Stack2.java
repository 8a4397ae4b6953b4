/*
 * Keeps async event sources in push order. p_RemoveEach matches by identity and drops every
 * matching entry. p_ToArray returns a separate array of the current entries.
 */
package com.valritor.funcrosswords;

class c_Stack2{
	static c_IAsyncEventSource m_NIL;
	java.util.ArrayList<c_IAsyncEventSource> m_data=new java.util.ArrayList<>();
	public final c_Stack2 m_Stack_new(){
		return this;
	}
	public final void p_Push(c_IAsyncEventSource t_value){
		m_data.add(t_value);
	}
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		m_data.removeIf(t_v -> t_v==t_value);
	}
	public final c_IAsyncEventSource[] p_ToArray(){
		return m_data.toArray(new c_IAsyncEventSource[0]);
	}
}
