/*
 * Receiver asked to show a purchase dialog for a given currency id.
 */
package com.valritor.funcrosswords;

interface c_ICoinCounterCallback{
	void p_showPurchaseDialog(int t_currencyId);
}
