/*
 * Grid tile list over java.util.ArrayList; its enumerator reads by index, so it sees items added
 * while iterating.
 */
package com.valritor.funcrosswords;

class c_ArrayList12 extends c_ICollection12{
	java.util.ArrayList<c_GridTile> m_items=new java.util.ArrayList<>();
	public final c_ArrayList12 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add10(c_GridTile t_item){
		return m_items.add(t_item);
	}
	public final c_GridTile p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final c_GridTile[] p_ToArray(){
		return m_items.toArray(new c_GridTile[0]);
	}
	/**
	 * A fresh enumerator per call, starting at 0.
	 */
	public final c_IEnumerator4 p_Enumerator(){
		return new c_ArrayListEnumerator4().m_ArrayListEnumerator_new(this);
	}
}
