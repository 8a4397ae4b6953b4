/*
 * String, rounding, wrapping, distance and browser helpers.
 */
package com.valritor.funcrosswords;

class bb_utilities{
	public static String g_capitalize(String t_s){
		return bb_std_lang.slice(t_s,0,1).toUpperCase()+bb_std_lang.slice(t_s,1);
	}
	public static void g_launchBrowser(String t_url){
		bb_app.g_OpenUrl(t_url);
	}
	/**
	 * Scales by 10^decimals, rounds, scales back: 3.14159 with 2 goes 314.159, 314, 3.14; the
	 * float result can still be inexact.
	 */
	public static float g_round2(float t_v,int t_decimals){
		float t_p=(float)Math.pow(10.0,t_decimals);
		return (float)Math.round(t_v*t_p)/t_p;
	}
	// Wraps into [min,max]: with 0..1, 2 gives 0 and -1 gives 1.
	public static int g_wrapNumber(int t_v,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		// Java's % keeps the sign of the left side, so adding the range and taking % again makes
		// negative offsets wrap too.
		return t_min+((t_v-t_min)%t_range+t_range)%t_range;
	}
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		return (float)Math.sqrt((t_x2-t_x1)*(t_x2-t_x1)+(t_y2-t_y1)*(t_y2-t_y1));
	}
}
