/*
 * Sprite particle that starts hidden and is advanced by p_update in seconds: it loses life, moves
 * along its direction, slows by friction, spins, fades and grows, keeping a square size.
 */
package com.valritor.funcrosswords;

class c_Particle extends c_Sprite{
	float m_direction=0.0f;
	float m_speed=0.0f;
	float m_angularVelocity=0.0f;
	float m_growthRate=0.0f;
	float m_fadeRate=0.0f;
	float m_life=0.0f;
	public final c_Particle m_Particle_new(c_Image t_image){
		super.m_Sprite_new(t_image);
		p_visible2(false);
		return this;
	}
	// Moves the particle on by t_s seconds; false when it has died.
	public final boolean p_update(float t_s,float t_friction){
		// Life and the new size are checked before anything moves, so a dead particle is left as
		// it was.
		m_life-=t_s;
		float t_size=m_width+m_growthRate*t_s;
		if(m_life<=0.0f || t_size<=0.0f){
			return false;
		}
		// m_direction is in radians, as Math.cos and Math.sin take.
		p_setPosition(p_x()+(float)Math.cos(m_direction)*m_speed*t_s,p_y()+(float)Math.sin(m_direction)*m_speed*t_s);
		// Speed is multiplied by 1 minus friction times time, floored at 0, so friction 2 over 0.1
		// s keeps 80%.
		m_speed*=bb_math.g_Max2(0.0f,1.0f-t_friction*t_s);
		m_rotation+=m_angularVelocity*t_s;
		// Alpha stays within 0 to 1 whatever the fade rate.
		m_alpha=bb_math.g_Clamp2(m_alpha+m_fadeRate*t_s,0.0f,1.0f);
		p_setSize(t_size,t_size,false,false);
		return true;
	}
}
