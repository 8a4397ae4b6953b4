package com.valritor.funcrosswords;

/**
 * Calls back after m_duration; when repeating it calls back every period and keeps running.
 */
class c_TimerAction extends c_Action{
	int m_id=0;
	boolean m_repeat=false;
	public final c_TimerAction m_TimerAction_new(int t_ms,int t_id,c_IActionCallback t_callback,boolean t_repeat){
		super.m_Action_new(t_ms,t_callback,0);
		m_id=t_id;
		m_repeat=t_repeat;
		return this;
	}
	public final int p_getId(){
		return m_id;
	}
	public final void p_reset(){
		m_elapsed=0;
	}
	public boolean p_update(int t_dt){
		m_elapsed+=t_dt;
		if(m_elapsed<m_duration){
			return false;
		}
		if(!m_repeat){
			return true;
		}
		m_elapsed=0;
		if(m_callback!=null){
			m_callback.p_onActionComplete(this,m_target);
		}
		return false;
	}
}
