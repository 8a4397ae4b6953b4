package com.valritor.funcrosswords;

/**
 * The title scene checks for one, but this game makes none.
 */
class c_ColorModeButton extends c_Node2d{
	public final boolean p_receiveInput(){
		return false;
	}
	public final void p_updateColors(){
	}
}
