/*
 * Abstract collection of c_Action items with membership test, add, remove and clear, plus size and
 * conversion to an array, for subclasses to implement.
 */
package com.valritor.funcrosswords;

abstract class c_ICollection5{
	public final c_ICollection5 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Contains6(c_Action t_item);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract void p_Clear();
	public abstract boolean p_Add3(c_Action t_item);
	public abstract boolean p_Remove2(c_Action t_item);
}
