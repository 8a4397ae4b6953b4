/*
 * App entry point that builds global services on create and then hands each update and render to
 * the director. The back key only sets a flag. Scenes read it during the director's update through
 * p_isBackPressed, and p_OnUpdate clears it afterwards, so a press lasts one update. Suspend and
 * resume switch between the paused and normal update rates, and resume also notifies the active
 * scene.
 */
package com.valritor.funcrosswords;

class c_GameActivity extends c_App{
	boolean m_backPressed=false;
	public final c_GameActivity m_GameActivity_new(){
		super.m_App_new();
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_uiLanguageId=bb_director.g_sharedPreferences.p_GetItem3("lang",0);
		// Scrolling starts after a move of 1% of the device height.
		bb_director.g_scrollThreshold=bb_app.g_DeviceHeight()*0.01f;
		bb_director.g_lastUpdate=-1;
		// Fonts, sound, ads and purchases are created before the title scene is installed, so they
		// exist when it is built.
		bb_uigraphics.g_smallFont=new c_BitmapFont().m_BitmapFont_new("fonts/small.png");
		bb_uigraphics.g_boldFont=new c_BitmapFont().m_BitmapFont_new("fonts/bold.png");
		bb_.g_thinFont=new c_BitmapFont().m_BitmapFont_new("fonts/thin.png");
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_.g_adManager=new c_AdManager().m_AdManager_new();
		bb_purchasemanager.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new();
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		return 0;
	}
	public int p_OnUpdate(){
		bb_director.g_update();
		// Cleared after the director's update, so an unread press does not carry into the next
		// update.
		m_backPressed=false;
		return 0;
	}
	public int p_OnRender(){
		bb_director.g_render();
		return 0;
	}
	public int p_OnBack(){
		m_backPressed=true;
		return 0;
	}
	// True leaves the mark for a later reader in this update; false takes it.
	public final boolean p_isBackPressed(boolean t_keep){
		boolean t_pressed=m_backPressed;
		if(!t_keep){
			m_backPressed=false;
		}
		return t_pressed;
	}
	public final void p_exitApp(){
		bb_app.g_EndApp();
	}
	public int p_OnSuspend(){
		bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
		return 0;
	}
	public int p_OnResume(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onResume();
		}
		return 0;
	}
}
