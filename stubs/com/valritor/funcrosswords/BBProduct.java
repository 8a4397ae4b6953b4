package com.valritor.funcrosswords;

// Stand-in for the Monkey-X monkeystore module's native BBProduct: a store product's fields.
class BBProduct{
	String identifier="";
	String price="";
	boolean owned;
}
