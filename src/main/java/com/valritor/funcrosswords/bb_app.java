/*
 * Static facade over the single BBGame instance: it forwards string loading, timing, state saving,
 * URL opening and exit to the game, and keeps a copy of the device size. g_DeviceWidth and
 * g_DeviceHeight return that copy, which only changes when g_ValidateDeviceWindow rereads it from
 * the game, so both read zero until that has run.
 */
package com.valritor.funcrosswords;

class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	public static String g_LoadString(String t_path){
		return g__game.LoadString(t_path);
	}
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	public static int g_ValidateDeviceWindow(boolean t_notify){
		g__devWidth=g__game.GetDeviceWidth();
		g__devHeight=g__game.GetDeviceHeight();
		return 0;
	}
	/**
	 * Reports one mode only, the current device size, which also becomes the desktop mode.
	 */
	public static c_DisplayMode[] g_EnumDisplayModes(){
		g__desktopMode=new c_DisplayMode().m_DisplayMode_new(g__game.GetDeviceWidth(),g__game.GetDeviceHeight());
		g__displayModes=new c_DisplayMode[]{g__desktopMode};
		return g__displayModes;
	}
	public static int g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		g__game.SetUpdateRate(t_hertz);
		return 0;
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	public static int g_SaveState(String t_state){
		g__game.SaveState(t_state);
		return 0;
	}
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static int g_OpenUrl(String t_url){
		g__game.OpenUrl(t_url);
		return 0;
	}
	public static int g_EndApp(){
		g__game.ExitApp();
		return 0;
	}
}
