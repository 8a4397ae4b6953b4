/*
 * Holds one shared default comparator in a static field.
 */
package com.valritor.funcrosswords;

class bb_collections{
	static c_DefaultComparator g_DEFAULT_COMPARATOR;
}
