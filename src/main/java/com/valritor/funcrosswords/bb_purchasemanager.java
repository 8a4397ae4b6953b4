/*
 * Holds the shared purchase manager in one static field.
 */
package com.valritor.funcrosswords;

class bb_purchasemanager{
	static c_PurchaseManager g_purchaseManager;
}
