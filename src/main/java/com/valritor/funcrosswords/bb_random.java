package com.valritor.funcrosswords;

class bb_random{
	static int g_Seed;
	// LCG with int overflow; the same seed gives the same sequence.
	public static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)(g_Seed>>>8&0xffffff)/16777216.0f;
	}
	public static float g_Rnd2(float t_lo,float t_hi){
		return g_Rnd()*(t_hi-t_lo)+t_lo;
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
