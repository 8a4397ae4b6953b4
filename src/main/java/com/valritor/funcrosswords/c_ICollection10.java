/*
 * Abstract collection of c_RoundedButton items, offering add, size and conversion to an array.
 */
package com.valritor.funcrosswords;

abstract class c_ICollection10{
	public final c_ICollection10 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add8(c_RoundedButton t_item);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
