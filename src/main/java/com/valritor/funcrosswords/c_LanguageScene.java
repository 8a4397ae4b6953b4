/*
 * Builds a menu scene with a background that covers the screen and one button per active language,
 * then maps taps back to a language index. The constructor and p_receiveInput walk
 * c_Config.m_langActive in the same order and skip the same zero entries, which is how the j-th
 * button is matched to its language. Picking a language stores it in the director, saves it under
 * "lang" and switches to the title scene. Key code 27 or the back button switches without saving.
 */
package com.valritor.funcrosswords;

/**
 * Lists the active languages; choosing one saves it and returns to the title.
 */
class c_LanguageScene extends c_Scene{
	c_ArrayList10 m_buttons=null;
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg1.jpg","",1,c_Image.m_DefaultFlags));
		// The larger of the two ratios makes the image cover the whole screen and crops one axis.
		// Anchored at bottom centre, any crop falls on the top or equally on both sides.
		t_bg.p_resizeBy2(bb_math.g_Max2(p_height()/t_bg.p_height(),p_width()/t_bg.p_width()),true,true);
		t_bg.p_setAnchorPoint(0.5f,1.0f);
		t_bg.p_setPosition(p_width()*0.5f,p_height());
		p_addChild(t_bg);
		m_buttons=new c_ArrayList10().m_ArrayList_new();
		// Buttons are 7% of the safe height tall, the first centred 30% down the safe area and
		// each next one 1.5 heights lower. Width is five heights, capped at 80% of the screen
		// width.
		float t_h=p_safeHeight()*0.07f;
		float t_y=p_safeTopY()+p_safeHeight()*0.3f;
		for(int t_i=0;t_i<bb_std_lang.length(c_Config.m_langActive);t_i=t_i+1){
			if(c_Config.m_langActive[t_i]==0){
				continue;
			}
			// The current language is red, the others fuchsia.
			c_RoundedButton t_b=new c_RoundedButton().m_RoundedButton_new(bb_math.g_Min2(t_h*5.0f,p_width()*0.8f),t_h,c_UIText.m_language[t_i],bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,(t_i==bb_director.g_uiLanguageId?c_ImageManager.m_COLOR_BG_FIRE_RED:c_ImageManager.m_COLOR_BG_FUCHSIA),bb_std_lang.emptyIntArray,0.5f,0.6f);
			t_b.p_setPosition(p_width()*0.5f,t_y);
			p_addChild(t_b);
			m_buttons.p_Add8(t_b);
			t_y+=t_h*1.5f;
		}
		return this;
	}
	@Override public final boolean p_receiveInput(){
		// The base scene handles input first and may consume it.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// Buttons were added in language order, skipping inactive languages.
			int t_j=0;
			for(int t_i=0;t_i<bb_std_lang.length(c_Config.m_langActive);t_i=t_i+1){
				if(c_Config.m_langActive[t_i]==0){
					continue;
				}
				c_RoundedButton t_b=m_buttons.p_Get2(t_j);
				t_j+=1;
				if(t_b.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					bb_director.g_uiLanguageId=t_i;
					// Committing at once stores the choice before the scene is replaced.
					bb_director.g_sharedPreferences.p_AddPrim2("lang",t_i);
					bb_director.g_sharedPreferences.p_commit(false);
					bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
					return true;
				}
			}
		}
		return false;
	}
}
