/*
 * Input handler whose p_receiveInput returns true when it took the current input.
 */
package com.valritor.funcrosswords;

interface c_IUserInputReceiver{
	boolean p_receiveInput();
}
