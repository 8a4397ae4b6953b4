package com.valritor.funcrosswords;

class bb_asyncevent{
	static c_IAsyncEventSource g__current;
	static c_Stack2 g__sources;
	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_Push(t_source);
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_RemoveEach(t_source);
	}
	// Polls a copy, so a source may remove itself (or add others) while polled.
	public static void g_UpdateAsyncEvents(){
		c_IAsyncEventSource[] t_sources=g__sources.p_ToArray();
		for(int t_i=0;t_i<t_sources.length;t_i=t_i+1){
			g__current=t_sources[t_i];
			g__current.p_UpdateAsyncEvents();
		}
		g__current=null;
	}
}
