/*
 * Source whose pending asynchronous events are processed when p_UpdateAsyncEvents is called.
 */
package com.valritor.funcrosswords;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}
