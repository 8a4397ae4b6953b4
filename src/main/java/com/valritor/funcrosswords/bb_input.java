/*
 * Reads input from the device that g_SetInputDevice sets; touches and joystick buttons are read as
 * key codes, touch index i as 384+i and button b of unit u as 256+u*32+b.
 */
package com.valritor.funcrosswords;

class bb_input{
	static c_InputDevice g_device;
	public static int g_SetInputDevice(c_InputDevice t_dev){
		g_device=t_dev;
		return 0;
	}
	public static int g_KeyHit(int t_key){
		return g_device.p_KeyHit(t_key);
	}
	public static int g_TouchHit(int t_index){
		return g_device.p_KeyHit(384+t_index);
	}
	public static int g_TouchDown(int t_index){
		return g_device.p_KeyDown(384+t_index);
	}
	public static float g_TouchX(int t_index){
		return g_device.p_TouchX(t_index);
	}
	public static float g_TouchY(int t_index){
		return g_device.p_TouchY(t_index);
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return g_device.p_KeyHit(256+t_unit*32+t_button);
	}
}
