/*
 * Abstract collection that declares only size and conversion to an array.
 */
package com.valritor.funcrosswords;

abstract class c_ICollection3{
	public final c_ICollection3 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
