package com.valritor.funcrosswords;

// Stand-in for the scene framework's native device queries (nuts): no screen notch, wall-clock seconds.
class nuts{
	static float[] getSafeAreaInsets(){
		return new float[]{0,0};
	}
	static int getUnixTime(){
		return (int)(System.currentTimeMillis()/1000);
	}
}
