package com.valritor.funcrosswords;

/**
 * Alpha alternates between low and 1 every period (low first) for the duration, then stays 1.
 */
class c_BlinkAlphaAction extends c_Action{
	float m_lowAlpha=.0f;
	int m_period=0;
	public final c_BlinkAlphaAction m_BlinkAlphaAction_new(float t_lowAlpha,int t_periodMs,int t_durationMs,c_IActionCallback t_callback){
		super.m_Action_new(t_durationMs,t_callback,0);
		m_lowAlpha=t_lowAlpha;
		m_period=t_periodMs;
		return this;
	}
	public boolean p_update(int t_dt){
		m_elapsed+=t_dt;
		if(m_elapsed>=m_duration){
			m_target.p_setAlpha(1.0f,true);
			return true;
		}
		m_target.p_setAlpha(m_elapsed/m_period%2==0?m_lowAlpha:1.0f,true);
		return false;
	}
}
