/*
 * Doubly linked list node that holds only its successor and predecessor links.
 */
package com.valritor.funcrosswords;

class c_Node9{
	c_Node9 m__succ;
	c_Node9 m__pred;
	public final c_Node9 m_Node_new2(){
		return this;
	}
}
