/*
 * Static holder for the m_langActive array, which stays null until assigned.
 */
package com.valritor.funcrosswords;

class c_Config{
	static int[] m_langActive;
}
