package com.valritor.funcrosswords;

class bb_tweening{
	static boolean g_initialized;
	static c_Tweener[] g_TweenFunc;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	// Slots: 0 linear, then In/Out/InOut triples (1-3 Quad ... 22-24 Back ... 28-30 Bounce); only
	// the curves the game uses are filled, the empty slots fall back to linear.
	public static float g_Tween(int t_type,float t_t,float t_b,float t_c,float t_d){
		if(!g_initialized){
			g_TweenFunc[0]=new c_LinearTween();
			g_TweenFunc[2]=new c_QuadOutTween();
			g_TweenFunc[22]=new c_BackInTween();
			g_TweenFunc[23]=new c_BackOutTween();
			g_initialized=true;
		}
		c_Tweener t_f=g_TweenFunc[t_type];
		if(t_f==null){
			t_f=g_TweenFunc[0];
		}
		return t_f.p_Do(t_t,t_b,t_c,t_d);
	}
}
