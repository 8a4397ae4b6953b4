/*
 * Scene list used as a stack: p_Add5 pushes at the end and p_RemoveLast pops it, throwing
 * IndexOutOfBoundsException when the list is empty.
 */
package com.valritor.funcrosswords;

class c_ArrayList3 extends c_ICollection3{
	java.util.ArrayList<c_Scene> m_items=new java.util.ArrayList<>();
	public final c_ArrayList3 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add5(c_Scene t_item){
		return m_items.add(t_item);
	}
	public final c_Scene p_RemoveLast(){
		return m_items.remove(m_items.size()-1);
	}
	public final c_Scene p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final c_Scene[] p_ToArray(){
		return m_items.toArray(new c_Scene[0]);
	}
}
