/*
 * Walks the list forward by index; p_HasNext rereads the size each time, so items appended
 * mid-walk are still visited.
 */
package com.valritor.funcrosswords;

class c_ArrayListEnumerator extends c_IEnumerator{
	c_ArrayList m_list;
	int m_index;
	public final c_ArrayListEnumerator m_ArrayListEnumerator_new(c_ArrayList t_list){
		super.m_IEnumerator_new();
		m_list=t_list;
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_list.p_Size();
	}
	public final c_LevelConfig p_NextObject(){
		m_index+=1;
		return m_list.p_Get2(m_index-1);
	}
}
