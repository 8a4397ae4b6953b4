package com.valritor.funcrosswords;

/**
 * Sends coin-pack purchases to the store, credits paid packs and tells the active scene.
 * Results: 0 done, 1 cancelled, 2 unavailable, 3 disabled, 4 error.
 */
class c_PurchaseManager{
	public final c_PurchaseManager m_PurchaseManager_new(){
		return this;
	}
	public final void p_sendPurchaseRequest(String t_sku){
		if(c_MonkeyStore.m_instance==null){
			c_MonkeyStore.m_instance=new c_MonkeyStore().m_MonkeyStore_new();
		}
		c_MonkeyStore.m_instance.p_BuyProductAsync(t_sku,this);
	}
	public final void p_onBuyProductComplete(int t_result,c_Product t_product){
		int t_pack=bb_.g_currencyManager.p_getPackIndex(t_product.identifier);
		// Coins are credited before the scene refreshes its counters.
		if(t_result==0){
			bb_.g_currencyManager.p_addToBalance(0,c_CurrencyManager.m_PACK_COINS[t_pack]);
		}
		bb_std_lang.as(c_IPurchaseListener.class,bb_director.g_activeScene).p_onPurchaseComplete(t_result,t_product,t_pack,"");
	}
}
