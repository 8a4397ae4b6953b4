/*
 * Global director: holds the active scene, the scene stack, shared pools and settings, and drives
 * each frame. g_update measures the elapsed time, pumps async events, then advances the active
 * scene's actions before its input; g_render clears to black and draws that scene.
 */
package com.valritor.funcrosswords;

class bb_director{
	static c_GameActivity g_activity;
	static c_Scene g_activeScene;
	static c_ArrayList3 g_sceneStack;
	static c_ImagePool g_imagePool;
	static c_SoundManager g_soundManager;
	static c_SharedPreferences g_sharedPreferences;
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	static float g_scrollThreshold;
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static int g_uiLanguageId;
	static String[] g_langCodesLong;
	static String[] g_langCodesShort;
	// Time of the previous update; -1 until the first one.
	static int g_lastUpdate=-1;
	public static String g_uiLanguageCode(boolean t_shortCode){
		if(t_shortCode){
			return g_langCodesShort[g_uiLanguageId];
		}
		return g_langCodesLong[g_uiLanguageId];
	}
	/**
	 * Swaps rather than pushes: the old scene is destroyed and popped before the new one is added,
	 * so the stack only grows on the first call.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_a,boolean t_b){
		if(g_activeScene!=null){
			g_activeScene.p_onDestroy();
			g_sceneStack.p_RemoveLast();
		}
		g_sceneStack.p_Add5(t_scene);
		g_activeScene=t_scene;
	}
	public static void g_update(){
		int t_now=bb_app.g_Millisecs();
		// The first frame gets a dt of 0 instead of the whole time since start.
		int t_dt=g_lastUpdate<0?0:t_now-g_lastUpdate;
		g_lastUpdate=t_now;
		bb_asyncevent.g_UpdateAsyncEvents();
		if(g_activeScene!=null){
			g_activeScene.p_updateActions(t_dt);
			g_activeScene.p_receiveInput();
		}
	}
	public static void g_render(){
		bb_graphics.g_Cls(0,0,0);
		g_activeScene.p_draw();
	}
}
