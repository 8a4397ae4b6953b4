/*
 * Min, max, abs and clamp helpers; g_Clamp2(1.5,0,1) gives 1, g_Clamp2(-2,0,1) gives 0, and values
 * inside pass through.
 */
package com.valritor.funcrosswords;

class bb_math{
	public static float g_Clamp2(float t_v,float t_lo,float t_hi){
		return t_v<t_lo ? t_lo : (t_v>t_hi ? t_hi : t_v);
	}
	public static float g_Min2(float t_a,float t_b){
		return t_a<t_b ? t_a : t_b;
	}
	public static float g_Max2(float t_a,float t_b){
		return t_a>t_b ? t_a : t_b;
	}
	public static int g_Max(int t_a,int t_b){
		return t_a>t_b ? t_a : t_b;
	}
	public static float g_Abs2(float t_v){
		return t_v<0.0f ? -t_v : t_v;
	}
}
