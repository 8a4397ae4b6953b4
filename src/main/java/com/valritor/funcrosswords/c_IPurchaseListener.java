/*
 * Receives the result of one purchase, with product, package and message, and of restoring
 * purchases.
 */
package com.valritor.funcrosswords;

interface c_IPurchaseListener{
	void p_onPurchaseComplete(int t_result,c_Product t_product,int t_packageId,String t_message);
	void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products);
}
