/*
 * Reads and writes per-currency balances in the director's shared preferences. It also maps coin
 * packs to store SKUs built from a prefix. A currency with no stored key falls back to its
 * m_START_BALANCE entry.
 */
package com.valritor.funcrosswords;

/**
 * Balances live in the shared preferences ("balance<currency>"); 0 is coins, 1 tokens.
 */
class c_CurrencyManager{
	static int[] m_START_BALANCE;
	static int m_HINT_COST_LETTER;
	static int m_HINT_COST_WORD;
	static int[] m_PACK_COINS=new int[]{100,300,700,2000};
	String m_skuPrefix="";
	public final c_CurrencyManager m_CurrencyManager_new(String t_skuPrefix){
		m_skuPrefix=t_skuPrefix;
		return this;
	}
	public final String p_SKUPrefix(){
		return m_skuPrefix;
	}
	public final int p_getBalance(int t_currency){
		return bb_director.g_sharedPreferences.p_GetItem3("balance"+String.valueOf(t_currency),m_START_BALANCE[t_currency]);
	}
	public final void p_addToBalance(int t_currency,int t_amount){
		// Adding reads the current value first, so the first add to an unset currency starts from
		// its start balance. The write is committed at once.
		bb_director.g_sharedPreferences.p_AddPrim2("balance"+String.valueOf(t_currency),p_getBalance(t_currency)+t_amount);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public final String p_getSku(int t_currency,int t_pack){
		return m_skuPrefix+".coins"+String.valueOf(t_pack);
	}
	/**
	 * Linear search over the m_PACK_COINS entries, comparing each pack's SKU. It returns -1 when
	 * none match, and a SKU ending in .coins2 gives 2.
	 */
	public final int p_getPackIndex(String t_sku){
		for(int t_i=0;t_i<bb_std_lang.length(m_PACK_COINS);t_i=t_i+1){
			if(p_getSku(0,t_i).compareTo(t_sku)==0){
				return t_i;
			}
		}
		return -1;
	}
}
