/*
 * Action that waits m_delay ms, then eases the target from where it stood at start to (m_toX,
 * m_toY) over the duration. It reports done once the time past the delay reaches the duration.
 */
package com.valritor.funcrosswords;

/**
 * Moves the target's position to (x,y), after an optional delay (-1 none).
 */
class c_MoveToWithTweenAction extends c_Action{
	float m_toX=.0f,m_toY=.0f,m_startX=.0f,m_startY=.0f;
	int m_delay=0;
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_x,float t_y,int t_ms,c_IActionCallback t_callback,int t_tween,int t_delay){
		super.m_Action_new(t_ms,t_callback,t_tween);
		m_toX=t_x;
		m_toY=t_y;
		// Negative delays, including -1 for none, become 0.
		m_delay=bb_math.g_Max(0,t_delay);
		return this;
	}
	public void p_start(c_Node2d t_target){
		super.p_start(t_target);
		// The start is read when the action is added to a node, not when it is built.
		m_startX=t_target.p_x();
		m_startY=t_target.p_y();
	}
	public boolean p_update(int t_dt){
		m_elapsed+=t_dt;
		int t_t=m_elapsed-m_delay;
		if(t_t<0){
			return false;
		}
		m_target.p_setPosition(p_ease(t_t,m_startX,m_toX-m_startX),p_ease(t_t,m_startY,m_toY-m_startY));
		// Done is reported on the first update at or past the duration.
		return t_t>=m_duration;
	}
}
