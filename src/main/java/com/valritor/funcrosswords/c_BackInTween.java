/*
 * Back-in ease: with a positive g_Bounce it first dips below b, then ends at b+c.
 */
package com.valritor.funcrosswords;

class c_BackInTween implements c_Tweener{
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_s=bb_tweening.g_Bounce;
		t_t/=t_d;
		return t_c*t_t*t_t*((t_s+1.0f)*t_t-t_s)+t_b;
	}
}
