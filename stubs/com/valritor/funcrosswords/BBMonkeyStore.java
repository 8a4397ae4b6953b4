package com.valritor.funcrosswords;

// Stand-in for the Monkey-X monkeystore module's native BBMonkeyStore: the store stand-in never takes money;
// a purchase ends on the next poll, unavailable (2), unless a test sets paysForTests (0 = paid).
class BBMonkeyStore{
	static boolean paysForTests;
	String lastSku="";
	boolean running;

	void BuyProductAsync(String sku){
		lastSku=sku;
		running=true;
	}
	boolean IsRunning(){
		boolean t_r=running;
		running=false;
		return t_r;
	}
	int GetResult(){
		return paysForTests ? 0 : 2;
	}
}
