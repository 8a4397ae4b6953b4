/*
 * Wraps a native request. p_Send starts it and registers with the async event loop. Each poll
 * calls p_UpdateAsyncEvents, which returns while the request runs; after that it unregisters and
 * calls the listener.
 */
package com.valritor.funcrosswords;

/**
 * GET request polled through the async event loop; reports once the native request has ended.
 */
class c_HttpRequest implements c_IAsyncEventSource{
	BBHttpRequest m_peer=null;
	String m_url="";
	c_IOnHttpRequestComplete m_onComplete=null;
	public final c_HttpRequest m_HttpRequest_new(String t_url,c_IOnHttpRequestComplete t_onComplete){
		m_peer=new BBHttpRequest();
		m_url=t_url;
		m_onComplete=t_onComplete;
		return this;
	}
	public final void p_Send(){
		m_peer.SendAsync(m_url);
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final int p_Status(){
		return m_peer.Status();
	}
	public final String p_ResponseText(){
		return m_peer.ResponseText();
	}
	public final void p_UpdateAsyncEvents(){
		if(m_peer.IsRunning()){
			return;
		}
		// Unregistering before the callback means later polls will not report this request again.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m_onComplete.p_OnHttpRequestComplete(this);
	}
}
