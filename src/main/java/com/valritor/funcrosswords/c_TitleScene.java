/*
 * Builds and runs the title screen. The constructor lays out a background, play button, reset
 * button and dialog, sound and language buttons and, from level 1's status, an ad area, all sized
 * from the scene's safe area. p_receiveInput routes each tap or back press to the topmost visible
 * dialog or popup before the buttons. Callbacks from the puzzle manager, dialogs, purchases and a
 * timer action then load a puzzle, erase progress or show message popups. Popups are created
 * lazily by p_showPopup and reused afterwards.
 */
package com.valritor.funcrosswords;

class c_TitleScene extends c_Scene implements c_IPuzzleManagerCallback,c_IDialogCallback,c_IPurchaseListener,c_IActionCallback
{
	c_Sprite m_bg;
	c_Shade m_dlgShade;
	c_Sprite m_playButton;
	c_Sprite m_playButtonShade;
	c_RoundedButton m_resetButton;
	c_ResetDialog m_resetDialog;
	c_SoundButton m_soundButton;
	c_Node2d m_languageButton;
	c_Sprite m_globe;
	c_Label m_langLabel;
	c_AdArea m_adArea;
	boolean m_isResetVisible;
	c_ColorModeButton m_colorModeButton;
	c_TextPopup m_bonusPopup;
	c_TextPopup m_msgPopup;
	
	public c_TitleScene()
	{
		m_bg=null;
		m_dlgShade=null;
		m_playButton=null;
		m_playButtonShade=null;
		m_resetButton=null;
		m_resetDialog=null;
		m_soundButton=null;
		m_languageButton=null;
		m_globe=null;
		m_langLabel=null;
		m_adArea=null;
		m_isResetVisible=false;
		m_colorModeButton=null;
		m_bonusPopup=null;
		m_msgPopup=null;
	}
	
	public final c_TitleScene m_TitleScene_new()
	{
		super.m_Scene_new();
		// Scaling by the larger of the height and width ratios makes the background cover the
		// whole scene. Anchoring it at bottom centre crops any overflow at the top and the sides.
		m_bg=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg1.jpg","",1,c_Image.m_DefaultFlags)));
		m_bg.p_resizeBy2(bb_math.g_Max2(p_height()/m_bg.p_height(),p_width()/m_bg.p_width()),true,true);
		m_bg.p_setAnchorPoint(0.5f,1.0f);
		m_bg.p_setPosition(p_width()*0.5f,p_height());
		p_addChild(m_bg);
		m_dlgShade=new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		// Layer 10 keeps the dialog shade above the buttons. The reset dialog (layer 11) and the
		// popups (layers 11 and 12) stay above the shade.
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		m_playButton=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage(c_ImageManager.m_getTitleImagePath(),1,c_Image.m_DefaultFlags));
		// Taking the smaller ratio makes the play image fit both limits, a quarter of the safe
		// height and three quarters of the width. Its position is set later by p_showButtons.
		m_playButton.p_resizeBy2(bb_math.g_Min2(p_safeHeight()*0.25f/m_playButton.p_height(),p_width()*0.75f/m_playButton.p_width()),true,true);
		p_addChild2(m_playButton,1);
		m_playButtonShade=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags)));
		m_playButtonShade.p_setColor2(c_ImageManager.m_COLOR_BG_BLUE_TITLE_SHADE);
		// The shade band spans the full width and is 1.2 times the play image's height.
		// p_showButtons centres it on the play button.
		m_playButtonShade.p_setSize(p_width(),m_playButton.p_height()*1.2f,true,true);
		m_playButtonShade.p_setAlpha(0.35f,true);
		p_addChild(m_playButtonShade);
		m_resetButton=new c_RoundedButton().m_RoundedButton_new(100.0f,25.0f,c_UIText.m_reset[bb_director.g_uiLanguageId],bb_.g_thinFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_COLOR_BG_FUCHSIA,bb_std_lang.emptyIntArray,0.5f,0.8f);
		m_resetButton.p_resizeBy2(bb_math.g_Min2(p_safeHeight()*0.055f/m_resetButton.p_height(),p_width()*0.8f/m_resetButton.p_width()),true,true);
		m_resetButton.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.45f);
		p_addChild(m_resetButton);
		m_resetDialog=new c_ResetDialog().m_ResetDialog_new(p_safeHeight()*0.35f,p_safeHeight()*0.35f,c_UIText.m_reset[bb_director.g_uiLanguageId]+"?",this);
		m_resetDialog.p_setPosition(p_centerX(),p_safeTopY()+p_safeHeight()*0.45f);
		m_resetDialog.p_visible2(false);
		p_addChild2(m_resetDialog,11);
		m_soundButton=new c_SoundButton().m_SoundButton_new();
		m_soundButton.p_setAnchorPoint(0.0f,0.5f);
		m_soundButton.p_resizeBy2(p_safeHeight()*0.065f/m_soundButton.p_height(),true,true);
		p_addChild(m_soundButton);
		m_languageButton=(new c_Node2d().m_Node2d_new());
		m_globe=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		// The globe is scaled to the sound button's height so the two bottom-row controls line up.
		// This needs the sound button to be sized first.
		m_globe.p_resizeBy2(m_soundButton.p_height()/m_globe.p_height(),true,true);
		m_globe.p_setAnchorPoint(1.0f,0.0f);
		m_langLabel=(new c_Label().m_Label_new(c_UIText.m_languageLabel[bb_director.g_uiLanguageId].toLowerCase(),bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,""));
		m_langLabel.p_resizeBy2(m_globe.p_height()*0.6f/m_langLabel.p_height(),true,true);
		m_langLabel.p_setAnchorPoint(0.0f,0.5f);
		// The container's width is the label width plus 1.1 globe widths, which leaves a small gap
		// between the label on the left and the right-anchored globe.
		m_languageButton.p_setSize(m_langLabel.p_width()+m_globe.p_width()*1.1f,m_globe.p_height(),true,true);
		m_globe.p_setPosition(m_languageButton.p_width(),0.0f);
		m_globe.p_setAlpha(0.8f,true);
		m_languageButton.p_addChild(m_globe);
		m_langLabel.p_setPosition(0.0f,m_languageButton.p_height()*0.5f);
		m_languageButton.p_addChild(m_langLabel);
		m_languageButton.p_setAnchorPoint(1.0f,1.0f);
		m_languageButton.p_setPosition(p_width()*0.98f,p_safeBottomY()-p_width()*0.02f);
		p_addChild(m_languageButton);
		// The sound button is placed from the language button's centre, so the language button
		// must be positioned before this line.
		m_soundButton.p_setPosition(p_width()*0.02f,m_languageButton.p_centerY());
		// The ad area exists only when level 1 has status 1, so every later use checks it for
		// null. If p_init fails, a timer action is added, and p_onActionComplete calls p_init
		// again and removes the timer once it succeeds.
		if(c_ProgressManager.m_getLevelStatus2(1)==1){
			m_adArea=new c_AdArea().m_AdArea_new(p_safeHeight()*0.45f,p_safeHeight()*0.2f);
			m_adArea.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.65f);
			p_addChild(m_adArea);
			if(!m_adArea.p_init()){
				p_addAction(new c_TimerAction().m_TimerAction_new(500,1,this,true));
			}
		}
		// The reset button is offered only when all levels are unlocked. Confirming the reset
		// dialog clears this flag.
		m_isResetVisible=c_ProgressManager.m_allLevelsUnlocked();
		p_showButtons(true);
		p_updateColors();
		return this;
	}
	/**
	 * Shows or hides the main buttons. The reset button appears only when both t_isVisible and
	 * m_isResetVisible are true. The play button sits higher (25% of the safe height instead of
	 * 35%) whenever reset is available, and its shade always follows it.
	 */
	public final void p_showButtons(boolean t_isVisible){
		m_languageButton.p_visible2(t_isVisible);
		m_soundButton.p_visible2(t_isVisible);
		m_playButton.p_visible2(t_isVisible);
		if(m_colorModeButton!=null){
			m_colorModeButton.p_visible2(t_isVisible);
		}
		if(t_isVisible){
			m_resetButton.p_visible2(m_isResetVisible);
		}else{
			m_resetButton.p_visible2(false);
		}
		if(m_isResetVisible){
			m_playButton.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.25f);
		}else{
			m_playButton.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.35f);
		}
		m_playButtonShade.p_setPosition(m_playButton.p_x(),m_playButton.p_y());
	}
	public final void p_updateColors(){
		m_soundButton.p_updateColors();
		if(m_colorModeButton!=null){
			m_colorModeButton.p_updateColors();
		}
		if(m_adArea!=null){
			m_adArea.p_updateColors();
		}
	}
	/**
	 * Reuses an existing popup by replacing its text. Passing null creates one centred in the safe
	 * area on layer t_layer. Callers must store the returned popup, or the next call builds a
	 * duplicate.
	 */
	public final c_TextPopup p_showPopup(c_TextPopup t_popup,String t_title,String t_message,int t_layer){
		if(t_popup!=null){
			t_popup.p_setMsg(t_title,t_message);
		}else{
			t_popup=new c_TextPopup().m_TextPopup_new(0.4f*p_safeHeight(),0.3f*p_safeHeight(),t_title,t_message,this,0.035f);
			t_popup.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			t_popup.p_visible2(false);
			p_addChild2(t_popup,t_layer);
		}
		t_popup.p_show(true);
		return t_popup;
	}
	public final boolean p_onResume(){
		if(c_BonusManager.m_processBonusAlarm(1)){
			// A bonus popup that is already visible is left alone, so repeated resumes do not
			// overwrite it.
			if(m_bonusPopup==null || !m_bonusPopup.p_visible()){
				String t_msg=c_TextManager.m_notificationTitle[bb_director.g_uiLanguageId]+":\n"+String.valueOf(c_BonusManager.m_PERIODIC_BONUS_COINS)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+"\n"+c_UIText.m_thankYou[bb_director.g_uiLanguageId];
				m_bonusPopup=p_showPopup(m_bonusPopup,c_UIText.m_bonus[bb_director.g_uiLanguageId],t_msg,12);
			}
		}
		return super.p_onResume();
	}
	@Override public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Escape, joystick button 6 or the platform back press is sent to the topmost visible
		// dialog: reset first, then bonus, then message. With none open, the app exits only on a
		// real back press. Escape is still consumed.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}
			if(m_bonusPopup!=null && m_bonusPopup.p_visible()){
				return m_bonusPopup.p_receiveInput();
			}
			if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}
			if(bb_director.g_activity.p_isBackPressed(false)){
				bb_director.g_activity.p_exitApp();
			}
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}
			if(m_bonusPopup!=null && m_bonusPopup.p_visible()){
				return m_bonusPopup.p_receiveInput();
			}
			if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}
			if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				// Loading is asynchronous. The scene changes later in p_onPuzzleLoaded.
				bb_.g_puzzleManager.p_loadFirstUnsolvedPuzzleAsync(0);
				return true;
			}
			// Opening the reset dialog does not return here, so the same tap is still passed to
			// the ad area, sound, colour-mode and language checks below.
			if(m_resetButton!=null && m_resetButton.p_visible() && m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				if(m_resetDialog!=null){
					m_resetDialog.p_show(true);
				}
			}
			if(m_adArea!=null && m_adArea.p_receiveInput()){
				return true;
			}
			if(m_soundButton.p_receiveInput()){
				return true;
			}
			if(m_colorModeButton!=null && m_colorModeButton.p_receiveInput()){
				return true;
			}
			if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				bb_director.g_replaceScene((new c_LanguageScene().m_LanguageScene_new()),true,true);
				return true;
			}
		}
		return false;
	}
	@Override public final void p_onButtonPressed(c_Popup t_popup,int t_id){
		if(t_popup==m_resetDialog){
			// Button id 0 confirms: all progress is erased and the reset button is hidden. Any
			// other id just closes the dialog.
			if(t_id==0){
				c_ProgressManager.m_eraseData();
				m_isResetVisible=false;
			}
			m_resetDialog.p_show(false);
			p_showButtons(true);
		}
	}
	@Override public final void p_showDialogShade(boolean t_isVisible){
		m_dlgShade.p_show(t_isVisible);
	}
	public final void p_onPuzzleLoaded(c_PuzzleData t_puzzle){
		// A puzzle with status 0 is marked 1 and saved before its scene opens, so it keeps that
		// status even if the player leaves at once.
		if(t_puzzle.m_status==0){
			t_puzzle.m_status=1;
			t_puzzle.p_save(true);
		}
		bb_director.g_replaceScene((new c_PuzzleScene().m_PuzzleScene_new(t_puzzle)),true,true);
	}
	public final void p_onLevelsAdded(){
	}
	@Override public final void p_onActionComplete(c_Action t_act,c_Node2d t_n){
		if(m_adArea.p_init()){
			p_removeAction(t_act);
		}
	}
	public final void p_onPurchaseComplete(int t_errCode,c_Product t_prod,int t_productType,String t_orderId){
		if(t_errCode==0){
			// Result codes 0, 3 and 2 select their own message from m_iapMsg. Any other code falls
			// back to message 4 under the error title, so an unexpected code never indexes past
			// the known entries.
			m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_success[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_errCode],11);
		}else if(t_errCode==3){
			m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_errCode],11);
		}else if(t_errCode==2){
			m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_errCode],11);
		}else{
			m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_error[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4],11);
		}
	}
	public final void p_onRestorePurchasesComplete(int t_errCode,c_Product[] t_products){
	}
}
