/*
 * Single-method contract for computing a tweened value from four floats.
 */
package com.valritor.funcrosswords;

interface c_Tweener
{
	public abstract float p_Do(float t_t,float t_b,float t_c,float t_d);
}
