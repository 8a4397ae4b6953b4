package com.valritor.funcrosswords;

/**
 * Timed change of a node (times in ms). p_update returns true when done; the node then removes it
 * and calls m_callback.
 */
abstract class c_Action{
	c_Node2d m_target=null;
	c_IActionCallback m_callback=null;
	int m_duration=0;
	int m_elapsed=0;
	int m_tween=0;
	public final c_Action m_Action_new(int t_duration,c_IActionCallback t_callback,int t_tween){
		m_duration=t_duration;
		m_callback=t_callback;
		m_tween=t_tween;
		m_elapsed=0;
		return this;
	}
	public void p_start(c_Node2d t_target){
		m_target=t_target;
	}
	public abstract boolean p_update(int t_dt);
	// Eased value from b to b+c at time t of the duration.
	public final float p_ease(int t_t,float t_b,float t_c){
		if(t_t>=m_duration){
			return t_b+t_c;
		}
		return bb_tweening.g_Tween(m_tween,(float)t_t,t_b,t_c,(float)m_duration);
	}
}
