/*
 * Action whose duration is worked out at start from the angle left to turn and the speed; it then
 * eases m_rotation from the start angle to the target.
 */
package com.valritor.funcrosswords;

/**
 * Turns the target's m_rotation to an angle at the given speed (degrees per second).
 */
class c_RotateToAction extends c_Action{
	float m_angle=.0f,m_speed=.0f,m_startAngle=.0f;
	public final c_RotateToAction m_RotateToAction_new(float t_angle,float t_degreesPerSecond,c_IActionCallback t_callback,int t_tween){
		super.m_Action_new(0,t_callback,t_tween);
		m_angle=t_angle;
		m_speed=t_degreesPerSecond;
		return this;
	}
	public void p_start(c_Node2d t_target){
		super.p_start(t_target);
		m_startAngle=t_target.m_rotation;
		// Example: turning from 0 to 90 degrees at 180 per second takes 90 · 1000 / 180 = 500 ms.
		m_duration=(int)(bb_math.g_Abs2(m_angle-m_startAngle)*1000.0f/m_speed);
	}
	public boolean p_update(int t_dt){
		m_elapsed+=t_dt;
		// The turn follows the sign of the difference, so going from 350 to 10 turns back through
		// 340 degrees.
		m_target.m_rotation=p_ease(m_elapsed,m_startAngle,m_angle-m_startAngle);
		return m_elapsed>=m_duration;
	}
}
