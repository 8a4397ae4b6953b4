/*
 * Particle node that recycles c_Particle children between a live list and a cache. Configure it
 * with the setters and m_maxEmittedParticles, then set m_emitting. Each p_updateActions turns
 * elapsed milliseconds into seconds, waits out the start delay, builds up fractional emissions and
 * emits whole particles until the cap is reached. Live particles are stepped with the friction
 * value; when their update returns false they are hidden and moved back to the cache.
 */
package com.valritor.funcrosswords;

// Emits particles from its position (rates per second, angles in degrees, variations +-).
class c_Emitter extends c_Node2d{
	c_Image m_image=null;
	/**
	 * Particles now animating; each is also a child of this node.
	 */
	c_ArrayList13 m_particles=null;
	/**
	 * Hidden particles waiting for reuse; p_emit takes them from the end.
	 */
	c_ArrayList13 m_cache=null;
	float m_particleSize=0.0f;
	float m_particleSizeVar=0.0f;
	float m_fadeRate=0.0f;
	float m_fadeRateVar=0.0f;
	float m_emissionRate=0.0f;
	float m_speed=0.0f;
	float m_speedVar=0.0f;
	float m_friction=0.0f;
	float m_angularVelocity=0.0f;
	float m_angularVelocityVar=0.0f;
	float m_growthRate=0.0f;
	float m_lifespan=0.0f;
	float m_lifespanVar=0.0f;
	float m_startDelay=0.0f;
	float m_emissionAngleVar=0.0f;
	float m_particleAngleVar=0.0f;
	int m_maxEmittedParticles=0;
	/**
	 * Only ever grows in this class; emission stops once it reaches m_maxEmittedParticles.
	 */
	int m_emittedParticleCount=0;
	boolean m_emitting=false;
	/**
	 * Fraction of a particle owed, carried from one update to the next.
	 */
	float m_toEmit=0.0f;
	public final c_Emitter m_Emitter_new(c_Image t_image,Object t_a,Object t_b,boolean t_c){
		super.m_Node2d_new();
		m_image=t_image;
		m_particles=new c_ArrayList13().m_ArrayList_new();
		m_cache=new c_ArrayList13().m_ArrayList_new();
		return this;
	}
	// The size variation is a share of the size.
	public final void p_setParticleSize(float t_size,float t_var){
		m_particleSize=t_size;
		m_particleSizeVar=t_var;
	}
	public final void p_setFadeRate(float t_rate,float t_var){
		m_fadeRate=t_rate;
		m_fadeRateVar=t_var;
	}
	public final void p_setEmissionRate(float t_rate,float t_var){
		m_emissionRate=t_rate;
	}
	public final void p_setParticleSpeed(float t_speed,float t_var){
		m_speed=t_speed;
		m_speedVar=t_var;
	}
	// Share of the speed lost per second.
	public final void p_setFriction(float t_friction){
		m_friction=t_friction;
	}
	public final void p_setParticleAngularVelocity(float t_velocity,float t_var){
		m_angularVelocity=t_velocity;
		m_angularVelocityVar=t_var;
	}
	public final void p_setParticleGrowthRate2(float t_rate){
		m_growthRate=t_rate;
	}
	public final void p_setParticleLifespan(float t_seconds,float t_var){
		m_lifespan=t_seconds;
		m_lifespanVar=t_var;
	}
	public final void p_setStartDelay(float t_seconds){
		m_startDelay=t_seconds;
	}
	/**
	 * Creating particles ahead keeps allocation out of emission; each becomes a child at once.
	 */
	public final void p_cacheParticles(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			c_Particle t_p=new c_Particle().m_Particle_new(m_image);
			p_addChild(t_p);
			m_cache.p_Add11(t_p);
		}
	}
	public final void p_emit(){
		// An empty cache grows by one, so there is always a particle to take.
		if(m_cache.p_Size()==0){
			p_cacheParticles(1);
		}
		c_Particle t_p=m_cache.p_Get2(m_cache.p_Size()-1);
		m_cache.p_Remove4(t_p);
		m_particles.p_Add11(t_p);
		// The direction is a random spread in degrees around 0, converted to radians.
		t_p.m_direction=(float)Math.toRadians(bb_random.g_Rnd2(-m_emissionAngleVar,m_emissionAngleVar));
		t_p.m_speed=m_speed+bb_random.g_Rnd2(-m_speedVar,m_speedVar);
		t_p.m_angularVelocity=m_angularVelocity+bb_random.g_Rnd2(-m_angularVelocityVar,m_angularVelocityVar);
		t_p.m_growthRate=m_growthRate;
		t_p.m_fadeRate=m_fadeRate+bb_random.g_Rnd2(-m_fadeRateVar,m_fadeRateVar);
		t_p.m_life=m_lifespan+bb_random.g_Rnd2(-m_lifespanVar,m_lifespanVar);
		// The size variation is relative: size 20 with var 0.25 gives 15 to 25.
		float t_size=m_particleSize*(1.0f+bb_random.g_Rnd2(-m_particleSizeVar,m_particleSizeVar));
		t_p.m_rotation=bb_random.g_Rnd2(-m_particleAngleVar,m_particleAngleVar);
		t_p.p_setSize(t_size,t_size,false,false);
		t_p.p_setAlpha(1.0f,true);
		// Each particle restarts at the emitter's own origin, since particles are its children.
		t_p.p_setPosition(0.0f,0.0f);
		t_p.p_visible2(true);
	}
	public void p_updateActions(int t_dt){
		super.p_updateActions(t_dt);
		float t_s=(float)t_dt*0.001f;
		if(m_emitting){
			// The delay is used up first; the remaining time of the update that ends it does not
			// count toward emission.
			if(m_startDelay>0.0f){
				m_startDelay-=t_s;
			}else{
				// For example, a rate of 30 per second and dt of 50 ms add 1.5, so one particle is
				// emitted and 0.5 carries over.
				m_toEmit+=m_emissionRate*t_s;
				while(m_toEmit>=1.0f && m_emittedParticleCount<m_maxEmittedParticles){
					p_emit();
					m_emittedParticleCount+=1;
					m_toEmit-=1.0f;
				}
				// At the cap, emission switches off and the owed remainder is dropped.
				if(m_emittedParticleCount>=m_maxEmittedParticles){
					m_emitting=false;
					m_toEmit=0.0f;
				}
			}
		}
		// Loops over a copy because expired particles are removed from m_particles inside the
		// loop.
		c_Particle[] t_live=m_particles.p_ToArray();
		for(int t_i=0;t_i<t_live.length;t_i=t_i+1){
			c_Particle t_p=t_live[t_i];
			if(!t_p.p_update(t_s,m_friction)){
				t_p.p_visible2(false);
				m_particles.p_Remove4(t_p);
				m_cache.p_Add11(t_p);
			}
		}
	}
}
