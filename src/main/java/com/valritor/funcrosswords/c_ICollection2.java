/*
 * Abstract collection of c_PuzzleConfig items, offering add, size and conversion to an array.
 */
package com.valritor.funcrosswords;

abstract class c_ICollection2{
	public final c_ICollection2 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add2(c_PuzzleConfig t_item);
}
