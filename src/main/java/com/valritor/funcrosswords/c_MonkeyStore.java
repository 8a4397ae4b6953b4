/*
 * Wraps the native store for one purchase at a time. p_BuyProductAsync records the sku and
 * listener, starts the native request and registers for async updates. p_UpdateAsyncEvents is then
 * polled until the native store stops running. After that it unregisters and hands the result to
 * the listener, with a product that carries only the sku.
 */
package com.valritor.funcrosswords;

/**
 * Polls the native store until a purchase ends, then reports it to the purchase manager.
 */
class c_MonkeyStore implements c_IAsyncEventSource{
	/**
	 * Created lazily by c_PurchaseManager and shared by all purchases.
	 */
	static c_MonkeyStore m_instance;
	BBMonkeyStore m_store=null;
	String m_sku="";
	c_PurchaseManager m_listener=null;
	public final c_MonkeyStore m_MonkeyStore_new(){
		m_store=new BBMonkeyStore();
		return this;
	}
	public final void p_BuyProductAsync(String t_sku,c_PurchaseManager t_listener){
		// A new call overwrites the sku and listener of the previous one.
		m_sku=t_sku;
		m_listener=t_listener;
		m_store.BuyProductAsync(t_sku);
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_UpdateAsyncEvents(){
		if(m_store.IsRunning()){
			return;
		}
		// Unregistering first stops further polls, so the listener is called once per purchase.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		c_Product t_p=new c_Product().m_Product_new();
		t_p.identifier=m_sku;
		m_listener.p_onBuyProductComplete(m_store.GetResult(),t_p);
	}
}
