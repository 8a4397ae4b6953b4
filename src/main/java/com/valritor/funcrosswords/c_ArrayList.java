/*
 * Level config list over java.util.ArrayList, with 0-based indexing and its own enumerator.
 */
package com.valritor.funcrosswords;

class c_ArrayList extends c_ICollection{
	java.util.ArrayList<c_LevelConfig> m_items=new java.util.ArrayList<>();
	public final c_ArrayList m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add(c_LevelConfig t_item){
		return m_items.add(t_item);
	}
	public final c_LevelConfig p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final c_LevelConfig[] p_ToArray(){
		return m_items.toArray(new c_LevelConfig[0]);
	}
	/**
	 * Each call gives a new enumerator starting at the first item.
	 */
	public final c_IEnumerator p_Enumerator(){
		return new c_ArrayListEnumerator().m_ArrayListEnumerator_new(this);
	}
}
