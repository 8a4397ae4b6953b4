package com.valritor.funcrosswords;

// Stand-in for the Monkey-X monkeystore module's native BBMonkeyStore: the store stand-in never takes money;
// a purchase ends on the next poll, unavailable (2).
class BBMonkeyStore{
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
		return 2;
	}
}
