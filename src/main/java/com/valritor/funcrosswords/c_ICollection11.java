/*
 * Abstract collection of c_Tile items, offering add, size and conversion to an array.
 */
package com.valritor.funcrosswords;

abstract class c_ICollection11{
	public final c_ICollection11 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add9(c_Tile t_item);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
