/*
 * Particle list over java.util.ArrayList; p_Remove4 removes only the first equal particle and
 * returns false when none is found.
 */
package com.valritor.funcrosswords;

class c_ArrayList13 extends c_ICollection13{
	java.util.ArrayList<c_Particle> m_items=new java.util.ArrayList<>();
	public final c_ArrayList13 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add11(c_Particle t_item){
		return m_items.add(t_item);
	}
	public final boolean p_Remove4(c_Particle t_item){
		return m_items.remove(t_item);
	}
	public final c_Particle p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final c_Particle[] p_ToArray(){
		return m_items.toArray(new c_Particle[0]);
	}
}
