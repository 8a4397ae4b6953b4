/*
 * List of rounded buttons over java.util.ArrayList; p_Get2 throws IndexOutOfBoundsException
 * outside 0..size-1, and p_ToArray returns a separate array.
 */
package com.valritor.funcrosswords;

class c_ArrayList10 extends c_ICollection10{
	java.util.ArrayList<c_RoundedButton> m_items=new java.util.ArrayList<>();
	public final c_ArrayList10 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add8(c_RoundedButton t_item){
		return m_items.add(t_item);
	}
	public final c_RoundedButton p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final c_RoundedButton[] p_ToArray(){
		return m_items.toArray(new c_RoundedButton[0]);
	}
}
