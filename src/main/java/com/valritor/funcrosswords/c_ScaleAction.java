package com.valritor.funcrosswords;

/**
 * Scales the target's size (children too) about its anchor to start size times the factor. The
 * start size is taken when the action starts running, so p_init3 can re-arm it.
 */
class c_ScaleAction extends c_Action{
	float m_factor=1.0f;
	float m_startWidth=.0f,m_startHeight=.0f;
	boolean m_running=false;
	public final c_ScaleAction m_ScaleAction_new(float t_factor,int t_ms,c_IActionCallback t_callback,int t_tween){
		p_init3(t_factor,t_ms,t_callback,t_tween);
		return this;
	}
	public final void p_init3(float t_factor,int t_ms,c_IActionCallback t_callback,int t_tween){
		m_Action_new(t_ms,t_callback,t_tween);
		m_factor=t_factor;
		m_running=false;
	}
	public boolean p_update(int t_dt){
		if(!m_running){
			m_running=true;
			m_startWidth=m_target.p_width();
			m_startHeight=m_target.p_height();
		}
		m_elapsed+=t_dt;
		float t_f=p_ease(m_elapsed,1.0f,m_factor-1.0f);
		m_target.p_setSize(m_startWidth*t_f,m_startHeight*t_f,true,true);
		return m_elapsed>=m_duration;
	}
}
