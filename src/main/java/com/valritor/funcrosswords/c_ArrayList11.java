/*
 * Tile list over java.util.ArrayList; p_ToArray returns a new array, so replacing its elements
 * leaves the list unchanged.
 */
package com.valritor.funcrosswords;

class c_ArrayList11 extends c_ICollection11{
	java.util.ArrayList<c_Tile> m_items=new java.util.ArrayList<>();
	public final c_ArrayList11 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add9(c_Tile t_item){
		return m_items.add(t_item);
	}
	public final c_Tile p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final c_Tile[] p_ToArray(){
		return m_items.toArray(new c_Tile[0]);
	}
}
