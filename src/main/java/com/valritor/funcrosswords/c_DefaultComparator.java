/*
 * Empty comparator object with no state; its constructor only returns itself.
 */
package com.valritor.funcrosswords;

class c_DefaultComparator{
	public final c_DefaultComparator m_DefaultComparator_new(){
		return this;
	}
}
