/*
 * Linear easing: at time t of duration d it returns b plus the fraction t/d of the change c.
 */
package com.valritor.funcrosswords;

class c_LinearTween implements c_Tweener{
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		return t_c*t_t/t_d+t_b;
	}
}
