/*
 * Callback that an action invokes on completion, passing the action and its node.
 */
package com.valritor.funcrosswords;

interface c_IActionCallback{
	void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}
