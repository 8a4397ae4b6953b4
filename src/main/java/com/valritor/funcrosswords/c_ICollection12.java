/*
 * Abstract collection of c_GridTile items; p_ObjectEnumerator delegates to p_Enumerator, leaving
 * subclasses to provide the enumerator, add, size and array conversion.
 */
package com.valritor.funcrosswords;

abstract class c_ICollection12{
	public final c_IEnumerator4 p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public final c_ICollection12 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add10(c_GridTile t_item);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract c_IEnumerator4 p_Enumerator();
}
