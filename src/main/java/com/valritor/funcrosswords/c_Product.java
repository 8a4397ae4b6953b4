package com.valritor.funcrosswords;

/**
 * Store product whose price, ownership flag and identifier fields are read through getters.
 */
class c_Product extends BBProduct{
	public c_Product m_Product_new(){
		return this;
	}
	public String p_Price(){
		return price;
	}
	public boolean p_isOwned(){
		return owned;
	}
	public String p_Identifier(){
		return identifier;
	}
}
