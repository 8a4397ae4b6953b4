/*
 * Listener that c_HttpRequest calls when its request ends, passing itself for status and text.
 */
package com.valritor.funcrosswords;

interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
