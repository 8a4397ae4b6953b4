package com.valritor.funcrosswords;

/**
 * Quadratic ease-out: the change c is covered fast at first, then slower, so at t = d/2 it returns
 * b plus 0.75c.
 */
class c_QuadOutTween implements c_Tweener{
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		t_t/=t_d;
		return -t_c*t_t*(t_t-2.0f)+t_b;
	}
}
