/*
 * Abstract collection of c_LevelConfig items; p_ObjectEnumerator just delegates to p_Enumerator,
 * so subclasses supply only that enumerator plus add, size and array conversion.
 */
package com.valritor.funcrosswords;

abstract class c_ICollection{
	public final c_IEnumerator p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public final c_ICollection m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add(c_LevelConfig t_item);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract c_IEnumerator p_Enumerator();
}
