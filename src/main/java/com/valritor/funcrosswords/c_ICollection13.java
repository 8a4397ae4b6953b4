/*
 * Abstract collection of c_Particle items that supports adding and removing, plus size and
 * conversion to an array.
 */
package com.valritor.funcrosswords;

abstract class c_ICollection13{
	public final c_ICollection13 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add11(c_Particle t_item);
	public abstract boolean p_Remove4(c_Particle t_item);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
