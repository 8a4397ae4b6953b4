/*
 * Node list over java.util.ArrayList; p_Insert shifts later nodes up one index, and p_Remove3
 * drops only the first equal node.
 */
package com.valritor.funcrosswords;

class c_ArrayList4 extends c_ICollection4{
	java.util.ArrayList<c_Node2d> m_items=new java.util.ArrayList<>();
	public final c_ArrayList4 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final void p_Insert(int t_index,c_Node2d t_item){
		m_items.add(t_index,t_item);
	}
	public final boolean p_Remove3(c_Node2d t_item){
		return m_items.remove(t_item);
	}
	public final c_Node2d p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final c_Node2d[] p_ToArray(){
		return m_items.toArray(new c_Node2d[0]);
	}
}
