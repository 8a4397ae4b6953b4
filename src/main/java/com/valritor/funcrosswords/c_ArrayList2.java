/*
 * List of puzzle configs over java.util.ArrayList with add, indexed get, size and copy to array.
 */
package com.valritor.funcrosswords;

class c_ArrayList2 extends c_ICollection2{
	java.util.ArrayList<c_PuzzleConfig> m_items=new java.util.ArrayList<>();
	public final c_ArrayList2 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add2(c_PuzzleConfig t_item){
		return m_items.add(t_item);
	}
	public final c_PuzzleConfig p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final c_PuzzleConfig[] p_ToArray(){
		return m_items.toArray(new c_PuzzleConfig[0]);
	}
}
