/*
 * Circular list sentinel for c_Node9 links; successor and predecessor start as itself, meaning an
 * empty list.
 */
package com.valritor.funcrosswords;

class c_HeadNode2 extends c_Node9{
	public final c_HeadNode2 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
