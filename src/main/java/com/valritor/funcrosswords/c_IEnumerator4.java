/*
 * Abstract iterator over c_GridTile items; check p_HasNext before each p_NextObject.
 */
package com.valritor.funcrosswords;

abstract class c_IEnumerator4{
	public final c_IEnumerator4 m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_GridTile p_NextObject();
}
