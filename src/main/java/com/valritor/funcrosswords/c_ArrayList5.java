/*
 * Action list over java.util.ArrayList; p_Contains6 and p_Remove2 compare with equals, and
 * p_Remove2 removes only the first match, returning false if there is none.
 */
package com.valritor.funcrosswords;

class c_ArrayList5 extends c_ICollection5{
	java.util.ArrayList<c_Action> m_items=new java.util.ArrayList<>();
	public final c_ArrayList5 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Contains6(c_Action t_item){
		return m_items.contains(t_item);
	}
	public final void p_Clear(){
		m_items.clear();
	}
	public final boolean p_Add3(c_Action t_item){
		return m_items.add(t_item);
	}
	public final boolean p_Remove2(c_Action t_item){
		return m_items.remove(t_item);
	}
	public final c_Action p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final int p_Size(){
		return m_items.size();
	}
	/**
	 * Returns a copy, which callers can walk while the list itself changes.
	 */
	public final c_Action[] p_ToArray(){
		return m_items.toArray(new c_Action[0]);
	}
}
