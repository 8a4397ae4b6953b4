/*
 * Word data list over java.util.ArrayList, not derived from any collection base; p_IndexOf2 gives
 * -1 for an absent item and p_ObjectEnumerator a new enumerator from the start.
 */
package com.valritor.funcrosswords;

class c_ArrayList9{
	java.util.ArrayList<c_WordData> m_items=new java.util.ArrayList<>();
	public final c_ArrayList9 m_ArrayList_new(){
		return this;
	}
	public final boolean p_Add7(c_WordData t_item){
		return m_items.add(t_item);
	}
	public final int p_IndexOf2(c_WordData t_item){
		return m_items.indexOf(t_item);
	}
	public final c_WordData p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final c_WordData[] p_ToArray(){
		return m_items.toArray(new c_WordData[0]);
	}
	public final c_IEnumerator3 p_ObjectEnumerator(){
		return new c_ArrayListEnumerator3().m_ArrayListEnumerator_new(this);
	}
}
