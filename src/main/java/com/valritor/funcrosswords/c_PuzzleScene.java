/*
 * Runs one crossword puzzle screen: the constructor lays out a header, an on-screen keyboard,
 * either a photo area or a text-clue strip, and a scrolling carousel whose only tile is the grid,
 * then calls p_startPuzzle. Keyboard and grid talk to each other only through this scene's
 * callbacks, which relay letters, focus changes and solved words. A solved word pays coins, is
 * saved and either advances focus or, once the puzzle is solved, shows the next button. Popups and
 * dialogs sit on fixed higher layers, and while one is visible p_receiveInput sends all input to
 * it.
 */
package com.valritor.funcrosswords;

//Displays the crossword grid and keyboard
//depending on whether the puzzle has a photo clue or a text clue, the screen layout is different

class c_PuzzleScene extends c_Scene implements c_IPuzzleManagerCallback,c_IPuzzleScene,c_IActionCallback,c_IDialogCallback,c_ICarouselCallback,c_IPurchaseListener,c_ICoinCounterCallback{
	
	/**
	 * Puzzle being played; saved on each solved or hinted word unless this is a replay.
	 */
	c_PuzzleData m_currentPuzzle=null;
	/**
	 * True when the puzzle was already solved on entry; replays give no coins, charge nothing for
	 * hints and save nothing.
	 */
	boolean m_isReplay=false;
	
	/**
	 * Dims the scene behind a zoomed clue (layer 6); the dialog shade (layer 8) dims behind
	 * dialogs and the completion labels.
	 */
	c_Shade m_clueShade=null;
	c_Shade m_dlgShade=null;
	
	c_HeaderArea m_headerArea=null;
	c_KeyboardArea m_keyboard=null;
	
	c_PictureArea m_picture=null;
	c_ClueArea m_clue=null;
	int[] m_bgColor=bb_std_lang.emptyIntArray;
	
	c_Carousel m_gridCarousel=null;
	c_GridArea m_grid=null;
	
	c_PictureHelpDialog m_helpDialog=null;
	c_PurchaseDialog m_purchaseDialog=null;
	
	/**
	 * Six star emitters: indices 0 to 3 sit on layer 8, above the dialog shade, and are fired by
	 * p_showNextButton; indices 4 and 5 sit on layer 5, below both shades.
	 */
	c_Emitter[] m_starEmitters=new c_Emitter[6];
	
	c_TextPopup m_instructionsPopup=null;
	c_TextPopup m_notificationPermissionPopup=null;
	c_TextPopup m_bonusPopup=null;
	c_TextPopup m_msgPopup=null;
	
	public final c_PuzzleScene m_PuzzleScene_new(c_PuzzleData puzzleData){
		super.m_Scene_new();
		m_currentPuzzle=puzzleData;
		// Clearing the solved status lets a finished puzzle be played again, and the hint count
		// restarts at zero each time the scene opens.
		if(m_currentPuzzle.p_isSolved()){
			m_isReplay=true;
			m_currentPuzzle.p_clearSolvedStatus();
		}
		m_currentPuzzle.m_usedHintCount=0;
		
		//setup background
		c_Sprite bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg1.jpg","",1,c_Image.m_DefaultFlags));
		// Taking the larger of the two ratios makes the image cover the whole screen. Example: a
		// 1080x1920 screen and a 1000x1500 image give 1.28 and 1.08, so the image becomes
		// 1280x1920, anchored bottom-centre, and overflows 100 px on each side.
		float scaleFactor=bb_math.g_Max2(p_height()/bg.p_height(),p_width()/bg.p_width());
		bg.p_resizeBy2(scaleFactor,true,true);
		bg.p_setAnchorPoint(0.5f,1.0f);
		bg.p_setPosition(p_width()*0.5f,p_height());
		p_addChild2(bg,-3);
		
		//setup darkener shades
		m_clueShade=new c_Shade().m_Shade_new(true);
		m_clueShade.p_setSize(p_width(),p_height(),true,true);
		m_clueShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_clueShade,6);
		m_clueShade.p_visible2(false);

		m_dlgShade=new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(false);
		
		//setup header
		m_headerArea=new c_HeaderArea().m_HeaderArea_new(p_width(),p_safeHeight()*0.065f,this);
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		m_headerArea.p_setPosition(0.0f,p_safeTopY());
		p_addChild(m_headerArea);
		int levelIndex=m_currentPuzzle.m_puzzleConfig.m_levelIndex;
		int solvedLevels=bb_.g_puzzleManager.p_getSolvedCount(levelIndex,null);
		m_headerArea.p_init7(levelIndex,solvedLevels,"");
			
		//setup keyboard
		float gap=p_safeHeight()*0.018f;
		// Tall screens get a wider keyboard: 1080/1920 = 0.5625 is below 0.6, so 94% of the width
		// is used instead of 90%.
		float keyboardAreaWidth=((p_width()/p_height())<0.6f?p_width()*0.94f:p_width()*0.9f);
		m_keyboard=new c_KeyboardArea().m_KeyboardArea_new(keyboardAreaWidth,(p_safeHeight()*0.17f),this);
		m_keyboard.p_setAnchorPoint(0.5f,1.0f);
		m_keyboard.p_setPosition(p_width()*0.5f,p_safeBottomY()-gap);
		p_addChild(m_keyboard);
		//setup the area to display the photo or a clue
		float carouselTop=m_headerArea.p_bottom()+bb_app.g_DeviceHeight()*0.02f;
		float carouselBottom=m_keyboard.p_top()-bb_app.g_DeviceHeight()*0.02f;
		// Photo puzzles put the picture under the header and push the carousel down; text puzzles
		// put the clue strip just above the keyboard and pull the carousel's bottom up.
		if(m_currentPuzzle.m_photoPath.length()>0){
			m_picture=new c_PictureArea().m_PictureArea_new(p_width(),p_safeHeight()*0.25f,this);
			m_picture.p_setAnchorPoint(0.5f,0.0f);
			m_picture.p_setPosition(p_width()*0.5f,carouselTop);
			p_addChild(m_picture);
			carouselTop=m_picture.p_bottom()+gap;
		}else{
			float clueHeight=p_safeHeight()*0.12f;
			m_clue=new c_ClueArea().m_ClueArea_new(keyboardAreaWidth,clueHeight);
			m_clue.p_setAnchorPoint(0.5f,1.0f);
			m_clue.p_setPosition(p_width()*0.5f,carouselBottom);
			p_addChild(m_clue);
			carouselBottom=m_clue.p_top()-gap;
		}
		
		//carousels have bars at the top and bottom edges to host arrows when overflow occurs
		c_Shield topBar=new c_Shield().m_Shield_new(p_width(),carouselTop,true,m_bgColor);
		topBar.p_setAnchorPoint(0.0f,0.0f);
		p_addChild2(topBar,-1);
		topBar.p_setColor2(c_ImageManager.m_COLOR_BG_BLUE);
		c_Shield bottomBar=new c_Shield().m_Shield_new(p_width(),(m_keyboard.p_top()-carouselBottom-gap*0.5f),false,m_bgColor);
		bottomBar.p_setAnchorPoint(0.0f,1.0f);
		bottomBar.p_setPosition(0.0f,m_keyboard.p_top()-gap*0.5f);
		p_addChild2(bottomBar,-1);
		bottomBar.p_setColor2(c_ImageManager.m_COLOR_BG_FUCHSIA);
		//carousels are the right tool for displaying the grid, which may contain more cols and rows than the area can host on the screen at a time
		float carouselHeight=carouselBottom-carouselTop;
		m_gridCarousel=new c_Carousel().m_Carousel_new(0,this,keyboardAreaWidth,carouselHeight,true);
		m_gridCarousel.m_useScissor=true;
		// The last two entries are the gap, so the scissor clip reaches one gap past the
		// carousel's vertical bounds.
		m_gridCarousel.m_scissorPadding=new float[]{0.0f,0.0f,gap,gap};
		m_gridCarousel.p_setAnchorPoint(0.5f,0.0f);
		m_gridCarousel.p_setPosition(p_width()*0.5f,carouselTop);
		p_addChild2(m_gridCarousel,-2);
		
		//setup arrows to indicate overflow (that should be scrolled)
		c_Sprite arrowUp=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_up.png","",1,c_Image.m_DefaultFlags));
		// Scales the arrow to 60% of the 2% margin. Example: a 2000 px device gives 40 px margin,
		// so the arrow becomes 24 px tall.
		float arrowScale=bb_app.g_DeviceHeight()*0.02f*0.6f/arrowUp.p_height();
		arrowUp.p_resizeBy2(arrowScale,true,true);
		// The down arrow uses the same image, sized to match the up arrow, with mirrorX set.
		c_Sprite arrowDown=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_up.png","",1,c_Image.m_DefaultFlags));
		arrowDown.p_setSize(arrowUp.p_width(),arrowUp.p_height(),true,true);
		arrowDown.m_mirrorX=true;
		arrowUp.p_clearColor();
		arrowDown.p_setColor2(arrowUp.p_getColor());
		// Each arrow is centred in its bar, half a margin from the edge that meets the carousel.
		arrowUp.p_setPosition(topBar.p_width()*0.5f,topBar.p_height()-bb_app.g_DeviceHeight()*0.02f*0.5f);
		topBar.p_addChild(arrowUp);
		arrowDown.p_setPosition(bottomBar.p_width()*0.5f,bb_app.g_DeviceHeight()*0.02f*0.5f);
		bottomBar.p_addChild(arrowDown);
		arrowUp.p_visible2(false);
		arrowDown.p_visible2(false);
		m_gridCarousel.p_setScrollArrows(arrowUp,arrowDown);
		
		//setup grid
		//the grid becomes the only tile of the carousel; this will allow us to utilize the carousel's scrolling support
		m_grid=new c_GridArea().m_GridArea_new(keyboardAreaWidth,carouselHeight,this);
		
		//setup dialogs
		//Picture hint dialog
		m_helpDialog=new c_PictureHelpDialog().m_PictureHelpDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.4f,c_UIText.m_help[bb_director.g_uiLanguageId],this);
		m_helpDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		m_helpDialog.p_visible2(false);
		p_addChild2(m_helpDialog,13);
		
		//purchase dialog
		m_purchaseDialog=new c_PurchaseDialog().m_PurchaseDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.45f,c_UIText.m_getCoins[bb_director.g_uiLanguageId],0,this,false);
		m_purchaseDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		m_purchaseDialog.p_visible2(false);
		p_addChild2(m_purchaseDialog,12);
						
		//setup emitters
		for(int i=0;i<bb_std_lang.length(m_starEmitters);i+=1){
			m_starEmitters[i]=new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star.png","",1,c_Image.m_DefaultFlags),null,null,true);
			m_starEmitters[i].p_setParticleSize(p_height()*0.03f,0.25f);
			m_starEmitters[i].p_setFadeRate(-0.5f,0.1f);
			m_starEmitters[i].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[i].m_maxEmittedParticles=20;
			m_starEmitters[i].m_emissionAngleVar=180.0f;
			m_starEmitters[i].p_setParticleSpeed(p_height()*0.3f,p_height()*0.01f);
			m_starEmitters[i].p_setFriction(0.9f);
			m_starEmitters[i].p_setParticleAngularVelocity(0.0f,90.0f);
			m_starEmitters[i].p_setParticleGrowthRate2(-p_height()*0.02f);
			m_starEmitters[i].p_setParticleLifespan(2.0f,0.0f);
			m_starEmitters[i].m_particleAngleVar=180.0f;
			if(i<4){
				p_addChild2(m_starEmitters[i],8);
			}else{
				p_addChild2(m_starEmitters[i],5);
			}
			m_starEmitters[i].p_cacheParticles(15);
		}
		
		//hints
		// create items array for hints and shuffle.
		int[] costArr=new int[]{c_CurrencyManager.m_HINT_COST_LETTER,c_CurrencyManager.m_HINT_COST_WORD,0,0};
		m_helpDialog.p_setItemCosts(costArr);
		m_helpDialog.p_updateButtonStatus();
		
		//show the tutorial popup
		int tutIndex=(m_currentPuzzle.m_photoPath.length()>0?0:1);
		String tutKey="tut"+String.valueOf(tutIndex);
		boolean tutShown=bb_director.g_sharedPreferences.p_GetItem5(tutKey,false);
		if(!tutShown && m_instructionsPopup==null){
			m_instructionsPopup=new c_TextPopup().m_TextPopup_new(p_safeHeight()*0.4f,p_safeHeight()*0.45f,c_UIText.m_rules[bb_director.g_uiLanguageId],c_TextManager.m_helpText[tutIndex][bb_director.g_uiLanguageId],null,0.035f);
			m_instructionsPopup.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			p_addChild2(m_instructionsPopup,14);
			m_instructionsPopup.p_show(true);
			bb_director.g_sharedPreferences.p_AddPrim(tutKey,true);
			bb_director.g_sharedPreferences.p_commit(false);
		}
		
		//start the puzzle
		p_startPuzzle();
		
		return this;
	}
	
	public final c_PuzzleScene m_PuzzleScene_new2(){
		super.m_Scene_new();
		return this;
	}
	
	/**
	 * Currency 0 is the coin balance used throughout this scene; pkgIndex is the button index of
	 * the purchase dialog.
	 */
	public final void p_initPurchaseRequest(int pkgIndex){
		String sku=bb_.g_currencyManager.p_getSku(0,pkgIndex);
		bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest(sku);
	}
	
	public final void p_doRequestNotificationPermission(){
		// The callback is installed before the request so the user's answer reaches it. This runs
		// when timer 200 fires after the permission popup is dismissed.
		bb_globals.g_localNotifications.setPermissionCallback(new c_PermissionCallback().m_PermissionCallback_new());
		bb_globals.g_localNotifications.askPermission();
	}
	
	/**
	 * A stored counter, default 8, drops by one per call; at zero or below a dialog may be shown
	 * and the counter resets to 5. With nothing stored, calls leave 7, 6 and so on down to 0, so
	 * the eighth call qualifies and then every fifth call after it.
	 */
	public final boolean p_showExitInterstitial(boolean isExiting){
		//every few calls, show the rating invitation or an ad
		int interstitialCounter=bb_director.g_sharedPreferences.p_GetItem3("PEACD",8)-1;
		boolean showInterstitial=false;
		if(interstitialCounter<=0){
			showInterstitial=true;
			interstitialCounter=5;
		}
		bb_director.g_sharedPreferences.p_AddPrim2("PEACD",interstitialCounter);
		bb_director.g_sharedPreferences.p_commit(false);
		//first, check if the user should be invited for rating
		boolean canRate=(showInterstitial && (bb_.g_ratingInvitationMode<2) && bb_globals.g_marketUriBase[1].length()>0 && bb_globals.g_packageId[1].length()>0 && !c_BonusManager.m_hasRated());
		// The first rating invitation of the session wins over an ad; once shown, an ad is tried
		// first and the rating invitation is the fallback when no ad is available.
		if(canRate && !bb_.g_ratingInvitationShown){
			p_showRateUsDialog();
			return true;
		}else{
			//if not, check for a fullscreen ad
			if(showInterstitial && p_showAdDialog()){
				return true;
			}else{
				//if there is no ad, fall back to the rating invitation
				if(canRate){
					p_showRateUsDialog();
					return true;
				}
			}
		}
		// A true result means a dialog is open and p_exitScene must wait for its button.
		return false;
	}
	
	public final boolean p_showInterstitial(){
		// Always false, so p_startPuzzle never skips setup because of it.
		return false;
	}
	
	public final boolean p_onResume(){
		// When a periodic bonus is processed, counters refresh and the bonus popup (layer 16,
		// topmost) is reused unless it is already on screen.
		if(c_BonusManager.m_processBonusAlarm(1)){
			p_updateCoinCounters();
			if(m_bonusPopup==null || !m_bonusPopup.p_visible()){
				String text=c_TextManager.m_notificationTitle[bb_director.g_uiLanguageId]+":\n"+String.valueOf(c_BonusManager.m_PERIODIC_BONUS_COINS)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+"\n"+c_UIText.m_thankYou[bb_director.g_uiLanguageId];
				m_bonusPopup=p_showPopup(m_bonusPopup,c_UIText.m_bonus[bb_director.g_uiLanguageId],text,16);
			}
		}
		return super.p_onResume();
	}
	
	public final void p_showHelpDialog(){
		if(m_helpDialog!=null){
			m_helpDialog.p_show(true);
		}
	}
	
	public final void p_showPurchaseDialog(int packageIndex){
		m_purchaseDialog.p_show(true);
	}
	
	/**
	 * Puzzle manager callback after p_loadNextPuzzleAsync: status 0 becomes 1 and is saved, then
	 * this scene is replaced with a fresh scene for the loaded puzzle.
	 */
	public final void p_onPuzzleLoaded(c_PuzzleData puzzleData){
		if(puzzleData.m_status==0){
			puzzleData.m_status=1;
			puzzleData.p_save(true);
		}
		bb_director.g_replaceScene(new c_PuzzleScene().m_PuzzleScene_new(puzzleData),true,true);
	}

	
	public final void p_showDialogShade(boolean show){
		m_dlgShade.p_show(show);
		p_lockPuzzleAreas(show);
	}
	
	/**
	 * The zoomed sender is moved to layer 7, between the clue shade (6) and the dialog shade (8),
	 * and removed again when the clue closes; keyboard and grid stay locked meanwhile.
	 */
	public final void p_showZoomedClue(c_Node2d sender,boolean showClue){
		m_clueShade.p_show(showClue);
		p_lockPuzzleAreas(showClue);
		if(showClue){
			p_addChild2(sender,7);
		}else{
			p_removeChild(sender);
		}
	}
	
	public final void p_onNextButtonPressed(){
		if(m_msgLabel!=null){
			m_msgLabel.p_visible2(false);
		}
		if(m_nextButton!=null){
			m_nextButton.p_visible2(false);
		}
		if(m_titleLabel!=null){
			m_titleLabel.p_visible2(false);
		}
		// The dialog shade stays on while the next puzzle loads; only a replay or a failed load
		// clears it and leaves.
		if(m_isReplay){
			m_dlgShade.p_show(false);
			p_exitScene(true);
		}else if(!bb_.g_puzzleManager.p_loadNextPuzzleAsync(m_currentPuzzle.m_puzzleConfig)){
			//no next puzzle could be loaded, leave the scene
			m_dlgShade.p_show(false);
			p_exitScene(true);
		}
	}
	
	/**
	 * With showInterstitial, the pending flag is set before a dialog can open, so that dialog's
	 * button handler finishes the exit with p_exitScene(false).
	 */
	public final void p_exitScene(boolean showInterstitial){
		if(showInterstitial){
			m_isExitPending=true;
			if(p_showExitInterstitial(true)){
				return;
			}
		}
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	
	public final boolean p_receiveInput(){
		// Visible overlays are checked in priority order and the first one found takes all input,
		// even if it returns false, so nothing beneath reacts while it is open.
		if(super.p_receiveInput()){
			return true;
		}
		if(m_bonusPopup!=null && m_bonusPopup.p_visible()){
			return m_bonusPopup.p_receiveInput();
		}
		if(m_msgPopup!=null && m_msgPopup.p_visible()){
			return m_msgPopup.p_receiveInput();
		}
		if(m_instructionsPopup!=null && m_instructionsPopup.p_visible()){
			return m_instructionsPopup.p_receiveInput();
		}
		if(m_notificationPermissionPopup!=null && m_notificationPermissionPopup.p_visible()){
			return m_notificationPermissionPopup.p_receiveInput();
		}
		if(m_helpDialog!=null && m_helpDialog.p_visible()){
			return m_helpDialog.p_receiveInput();
		}
		if(m_purchaseDialog!=null && m_purchaseDialog.p_visible()){
			return m_purchaseDialog.p_receiveInput();
		}
		if(m_rateUsDialog!=null && m_rateUsDialog.p_visible()){
			return m_rateUsDialog.p_receiveInput();
		}
		if(m_adDialog!=null && m_adDialog.p_visible()){
			return m_adDialog.p_receiveInput();
		}
		if(m_picture!=null && m_picture.p_receiveInput()){
			return true;
		}
		//escape key, joystick button 6 or back button
		if(bb_input.g_KeyHit(27)!=0
			|| bb_input.g_JoyHit(6,0)!=0 
			|| bb_director.g_activity.p_isBackPressed(false)){
			p_exitScene(true);
			return true;
		}
		//start input processing
		m_gridCarousel.p_receiveInput();
		if(bb_input.g_TouchHit(0)!=0){
			// While the next button is visible it is modal: a touch elsewhere returns false and
			// never reaches the keyboard or header.
			if(m_nextButton!=null && m_nextButton.p_visible()){
				if(m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_onNextButtonPressed();
					return true;
				}
				return false;
			}
			
			if(m_keyboard.p_receiveInput()){
				return true;
			}
			if(m_headerArea.p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	
	public final void p_lockPuzzleAreas(boolean lock){
		m_keyboard.p_setLocked(lock);
		m_grid.p_setLocked(lock);
	}
	
	/**
	 * Called once from the constructor. If the tutorial popup is showing, neither the permission
	 * popup nor the interstitial is offered; otherwise the permission popup, if needed, replaces
	 * the interstitial on this start.
	 */
	public final void p_startPuzzle(){
		boolean initPuzzle=true;
		if((m_instructionsPopup!=null && m_instructionsPopup.p_visible())){
			initPuzzle=false;
		}
		if(initPuzzle){
			initPuzzle=!p_showInterstitial();
		}
		if(bb_globals.g_localNotifications.shouldAskPermission()){
			if(initPuzzle){
				if(m_notificationPermissionPopup==null){
					m_notificationPermissionPopup=new c_TextPopup().m_TextPopup_new(p_safeHeight()*0.4f,p_safeHeight()*0.5f,c_UIText.m_notifications[bb_director.g_uiLanguageId],c_UIText.m_notificationExplainer[bb_director.g_uiLanguageId],this,0.035f);
					m_notificationPermissionPopup.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
					p_addChild2(m_notificationPermissionPopup,14);
				}
				m_notificationPermissionPopup.p_show(true);
				initPuzzle=false;
			}
		}else{
			// When no permission request is due and permission is granted, the next periodic bonus
			// alarm is scheduled.
			if(bb_globals.g_localNotifications.isPermissionGranted()){
				c_BonusManager.m_setNextPeriodicAlarm(false);
			}
		}
		if(initPuzzle){
			// At puzzle start this only ticks the stored counter and may show a dialog;
			// m_isExitPending stays false, so the dialog's button does not leave the scene.
			p_showExitInterstitial(false);
		}
		if(m_picture!=null){
			m_picture.p_setPhoto(m_currentPuzzle);
		}
		// The grid must be initialised before it is added to the carousel and before the keyboard
		// is filled from the starting word it returns.
		c_WordData startingWord=m_grid.p_initWith2(m_currentPuzzle);
		m_gridCarousel.p_addTile(m_grid);
		m_grid.p_updateCursorPosition();
		m_keyboard.p_initWith(startingWord);
		p_lockPuzzleAreas(false);
	}
	
	public final void p_updateCoinCounters(){
		// After any balance change the help dialog buttons are refreshed as well.
		m_headerArea.p_updateBalance(bb_.g_currencyManager.p_getBalance(0),0);
		m_helpDialog.p_updateButtonStatus();
	}
	
	/**
	 * Reuses the given popup and only changes its text; otherwise creates one hidden at
	 * currentLayer. Callers must store the result back in their field, or each call adds another
	 * popup.
	 */
	public final c_TextPopup p_showPopup(c_TextPopup popup,String title,String message,int currentLayer){
		c_TextPopup alert=popup;
		if(alert!=null){
			alert.p_setMsg(title,message);
		}else{
			alert=new c_TextPopup().m_TextPopup_new(p_safeHeight()*0.4f,p_safeHeight()*0.3f,title,message,this,0.035f);
			alert.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			alert.p_visible2(false);
			p_addChild2(alert,currentLayer);
		}
		alert.p_show(true);
		return alert;
	}
	
	public final void p_showBackendSignupDialog(){
	}
	
	//interface methods	
	public final boolean p_canAddLetters(String letters){
		return m_grid.p_canAddLetters(letters);
	}
	
	public final void p_addLetters(String letters){
		m_grid.p_addLetters(letters);
	}
	
	public final boolean p_canRemoveLetters(String letters){
		return m_grid.p_canRemoveLetters(letters);
	}
	
	/**
	 * When the grid is the sender, its letters are already gone, so only the matching keyboard
	 * keys are deselected; input from elsewhere is removed from the grid.
	 */
	public final boolean p_removeLetters(String letters,c_IUserInputReceiver sender){
		if(sender==m_grid){
			m_keyboard.p_setSelected(letters,false,false);
			return true;
		}else{
			return m_grid.p_removeLetters2(letters);
		}
	}
	
	/**
	 * Only the text layout has a clue area. A word's own clue is shown if non-empty; a down word
	 * without one shows all down words as one string, and an across word without one clears the
	 * clue.
	 */
	public final void p_onWordFocusChanged(c_WordData newWord){
		if(newWord!=null){
			m_keyboard.p_initWith(newWord);
			if(m_clue!=null){
				if(newWord.m_clue.length()>0){
					m_clue.p_setClue(newWord.m_clue);
				}else if(!newWord.m_isAcross){
					m_clue.p_setClue(m_currentPuzzle.p_downWordsToString());
				}else{
					m_clue.p_setClue("");
				}
			}
		}
	}
	
	/**
	 * Keeps the focused tile clear of a border of 20% of the carousel height. Example: carousel
	 * top 300, height 1000, so border 200; a tile top at 350 is under 500, so the scroll position
	 * grows by 150. A tile bottom at 1200 against 1300 - 200 = 1100 gives -100.
	 */
	public final void p_onTileCursorUpdated(c_Node2d tile){
		//keep the focused tile fully visible
		float tileTop=tile.p_toScene(0.0f,0.0f).m_y;
		float tileBottom=tile.p_toScene(0.0f,tile.p_height()).m_y;
		float border=m_gridCarousel.p_height()*0.2f;
		float distance=0.0f;
		boolean updatePosition=false;
		if(tileTop<m_gridCarousel.p_top()+border){
			updatePosition=true;
			distance=m_gridCarousel.p_top()+border-tileTop;
		}else{
			if(tileBottom>m_gridCarousel.p_bottom()-border){
				updatePosition=true;
				distance=m_gridCarousel.p_bottom()-border-tileBottom;
			}
		}
		if(updatePosition){
			// Stopping first cancels any scroll already running before the new auto-scroll starts.
			m_gridCarousel.p_stop();
			m_gridCarousel.p_autoScrollTo(m_gridCarousel.p_getScrollPosition()+distance,1000,2);
		}
	}
	
	public final void p_onWordSolved(c_WordData word){
		// Areas are locked at once; they unlock below only if the puzzle is still unfinished, and
		// stay locked behind the next button otherwise.
		p_lockPuzzleAreas(true);
		//reward words solved without a hint
		if(!word.m_solvedByHint && !m_isReplay){
			p_addCoins(c_BonusManager.m_COINS_FOR_SOLVED_WORD);
		}
		//if the puzzle has been solved, show next button. otherwise, continue
		if(m_currentPuzzle.p_isSolved()){
			if(!m_isReplay){
				int levelIndex=m_currentPuzzle.m_puzzleConfig.m_levelIndex;
				int totalPuzzles=bb_.g_puzzleManager.p_getPuzzleCount(levelIndex);
				int solvedPuzzles=bb_.g_puzzleManager.p_getSolvedCount(levelIndex,m_currentPuzzle);
				// The next level unlocks once the solved count for this level reaches the number
				// of puzzles in it.
				boolean isLevelSolved=(totalPuzzles<=solvedPuzzles);
				if(isLevelSolved){
					c_ProgressManager.m_unlockLevel(levelIndex+1);
				}
				//lower the reveal percentage after a hintless solution, raise it after more than one hint
				//the value is kept within 0.15 to 0.5
				if(m_currentPuzzle.m_usedHintCount==0){
					// Examples: 0.16 after a hintless solve becomes 0.15; 0.15 stays 0.15 at the
					// lower bound; exactly one hint leaves the value unchanged.
					c_ProgressManager.m_setRevealPercentage(bb_math.g_Clamp2(c_ProgressManager.m_getRevealPercentage()-0.01f,0.15f,0.5f));
				}else if(m_currentPuzzle.m_usedHintCount>1){
					c_ProgressManager.m_setRevealPercentage(bb_math.g_Clamp2(c_ProgressManager.m_getRevealPercentage()+0.01f,0.15f,0.5f));
				}
				m_currentPuzzle.p_save2(word,true);
			}
			p_showNextButton();
		}else{
			// The solved word is passed to the grid's p_revealLettersFrom before saving, so the
			// save that follows includes its result.
			m_grid.p_revealLettersFrom(word,false);
			//save
			if(!m_isReplay){
				m_currentPuzzle.p_save2(word,true);
			}
			m_grid.p_moveFocusToNextUnsolved();
			p_lockPuzzleAreas(false);
		}
	}
	
	/**
	 * Negative amounts spend coins; hint purchases use this with the cost negated.
	 */
	public final void p_addCoins(int coins){
		bb_.g_currencyManager.p_addToBalance(0,coins);
		p_updateCoinCounters();
	}
	
	public final void p_fireEmitter(int emitterIndex,float emitX,float emitY,float emitDelay){
		m_starEmitters[emitterIndex].p_setPosition(emitX,emitY);
		// Resetting the emitted count lets an emitter that reached its 20-particle limit fire
		// another burst.
		m_starEmitters[emitterIndex].m_emittedParticleCount=0;
		m_starEmitters[emitterIndex].p_setStartDelay(emitDelay);
		m_starEmitters[emitterIndex].m_emitting=true;
	}
	
	c_RoundedButton m_nextButton=null;
	c_Label m_msgLabel=null;
	c_Label m_titleLabel=null;
	
	public final void p_showNextButton(){
		//play a star effect and shownext button
		//fire emitters
		for(int i=0;i<=3;i+=1){
			// Four bursts at random points on the screen, started 0, 0.25, 0.5 and 0.75 apart.
			p_fireEmitter(i,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()),0.25f*i);
		}
		//show next button
		m_dlgShade.p_show(true);
		bb_director.g_soundManager.p_playSound(1,-1,1.0f);
		// The random value in [0, 4) is truncated, picking one of four messages, index 0 to 3.
		String bravoStr=c_UIText.m_bravoText[bb_director.g_uiLanguageId][(int)bb_random.g_Rnd3(4.0f)];
		// The labels and the button are created on the first call and only shown again and
		// re-texted on later calls.
		if(m_msgLabel==null){
			// Font scale is chosen so the text is 5% of the safe height tall, whatever the font's
			// native height.
			m_msgLabel=new c_Label().m_Label_new(bravoStr,bb_uigraphics.g_smallFont,p_safeHeight()*0.05f/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,p_width()*0.8f,0.0f,"");
			p_addChild2(m_msgLabel,9);
		}else{
			m_msgLabel.p_visible2(true);
			m_msgLabel.p_setText2(bravoStr,"");
		}
		m_msgLabel.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.35f);
		//puzzle title
		if(m_titleLabel==null){
			m_titleLabel=new c_Label().m_Label_new(m_currentPuzzle.m_title,bb_uigraphics.g_boldFont,p_safeHeight()*0.07f/bb_uigraphics.g_boldFont.p_GetFontHeight(),2,false,false,p_width()*0.8f,0.0f,"");
			p_addChild2(m_titleLabel,9);
		}else{
			m_titleLabel.p_visible2(true);
			m_titleLabel.p_setText2(m_currentPuzzle.m_title,"");
		}
		m_titleLabel.p_setPosition(p_width()*0.5f,m_msgLabel.p_bottom()+m_titleLabel.p_height()*0.5f);

		float labelWidth=p_width()*0.95f;
		// Titles wider than 95% of the screen are scaled down to fit; narrower ones keep their
		// size.
		if(m_titleLabel.p_width()>labelWidth){
			m_titleLabel.p_resizeBy2(labelWidth/m_titleLabel.p_width(),true,true);
		}
		//next button
		if(m_nextButton==null){
			float btnHeight=p_safeHeight()*0.08f;
			// Width is five times the height, capped at half the screen: a 144 px height gives
			// 720, so a 1080 px screen uses 540.
			float btnWidth=bb_math.g_Min2(btnHeight*5.0f,p_width()*0.5f);
			m_nextButton=new c_RoundedButton().m_RoundedButton_new(btnWidth,btnHeight,c_UIText.m_next[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_COLOR_BG_FIRE_RED,bb_std_lang.emptyIntArray,0.5f,0.8f);
			p_addChild2(m_nextButton,9);
		}else{
			m_nextButton.p_visible2(true);
		}
		m_nextButton.p_setPosition(p_width()*0.5f,m_titleLabel.p_bottom()+m_nextButton.p_height());
	}
	
	public final void p_onLevelsAdded(){}
	
	public final void p_onCarouselTileTap(int tileIndex,c_Node2d sender,float left,float top){
		//forward the tap to the grid 
		m_grid.p_processTouchHit(left,top);
	}
	//timer 200 requests the notification permission
	public final void p_onActionComplete(c_Action action,c_Node2d sender){
		c_TimerAction timerAction=bb_std_lang.as(c_TimerAction.class,action);
		if(timerAction!=null){
			// Only timer id 200, started when the notification permission popup is dismissed, is
			// handled; other actions are ignored.
			switch(timerAction.p_getId()){
				case 200:{
					p_doRequestNotificationPermission();
					break;
				}
			}
		}
	}
	
	public final void p_onRestorePurchasesComplete(int packageId,c_Product[] purchasedItems){
		
	}
	
	public final void p_onPurchaseComplete(int result,c_Product purchasedItem,int packageId,String errorMessage){
		String title=c_UIText.m_success[bb_director.g_uiLanguageId];
		// Result 0 is success, 2 and 3 show the cancelled title, 1 returns with no popup, and any
		// other code becomes 4 so it indexes the error text in the message table.
		switch(result){
			case 0:{
				break;
			}
			case 3:{
				title=c_UIText.m_cancelled[bb_director.g_uiLanguageId];
				break;
			}
			case 1:{
				return;
			}
			case 2:{
				title=c_UIText.m_cancelled[bb_director.g_uiLanguageId];
				break;
			}
			default:{
				title=c_UIText.m_error[bb_director.g_uiLanguageId];
				result=4;
				break;
			}
		}
		// The message popup is on layer 15; pressing its button reopens the help dialog.
		m_msgPopup=p_showPopup(m_msgPopup,title,c_UIText.m_iapMsg[bb_director.g_uiLanguageId][result],15);
		if(result==0){
			p_updateCoinCounters();
		}
	}
	
	public final void p_onButtonPressed(c_Popup popup,int buttonID){
		if(popup==m_helpDialog){
			// Button 0 reveals letters and button 1 a whole word. Each costs coins unless this is
			// a replay, where hints are free and not counted; without enough coins the purchase
			// dialog opens.
			if(buttonID==0){
				//check balance
				boolean canAfford=(bb_.g_currencyManager.p_getBalance(0)>=c_CurrencyManager.m_HINT_COST_LETTER);
				if(canAfford || m_isReplay){
					c_WordData wd=m_grid.p_revealLetters(false);
					// A null word means the grid had nothing to reveal, so no coins are taken.
					if(wd!=null){
						m_keyboard.p_syncWithWordData(wd);
						if(!m_isReplay){
							p_addCoins(-c_CurrencyManager.m_HINT_COST_LETTER);
							m_currentPuzzle.m_usedHintCount+=1;
						}
						// A letter hint that completes the word goes through p_onWordSolved, which
						// saves; otherwise the partial word is saved here.
						if(wd.p_isSolved()){
							p_onWordSolved(wd);
						}else{
							//save
							if(!m_isReplay){
								m_currentPuzzle.p_save2(wd,true);
							}
						}
					}
				}else{
					m_purchaseDialog.p_show(true);
				}
			}else if(buttonID==1){
				//check balance
				boolean canAfford=(bb_.g_currencyManager.p_getBalance(0)>=c_CurrencyManager.m_HINT_COST_WORD);
				if(canAfford || m_isReplay){
					c_WordData wd=m_grid.p_revealLetters(true);
					if(wd!=null){
						m_keyboard.p_syncWithWordData(wd);
						if(!m_isReplay){
							p_addCoins(-c_CurrencyManager.m_HINT_COST_WORD);
							m_currentPuzzle.m_usedHintCount+=1;
						}
						// A whole-word hint always completes the word, so it goes straight to
						// p_onWordSolved.
						p_onWordSolved(wd);
					}
				}else{
					m_purchaseDialog.p_show(true);
				}
			}else if(buttonID==2){
				m_keyboard.p_shuffle();
			}
		}else if(popup==m_rateUsDialog){
			// Button 0 records the rating, pays the rating bonus and opens the store page if its
			// URI and package id are set; any button then completes an exit that was waiting on
			// this dialog.
			if(buttonID==0){
				c_BonusManager.m_setRated(true);
				p_addCoins(c_BonusManager.m_COINS_FOR_RATING);	
				if(bb_globals.g_marketUriBase[1].length()>0 && bb_globals.g_packageId[1].length()>0){
					String uri=bb_globals.g_marketUriBase[1]+bb_globals.g_packageId[1];
					bb_utilities.g_launchBrowser(uri);
				}
			}
			if(m_isExitPending){
				p_exitScene(false);
			}
		}else if(popup==m_adDialog){
			// Button 0 records the click, pays any ad bonus and opens the advertised app's store
			// page; button 1 snoozes the ad.
			if(buttonID==0){
				bb_.g_adManager.p_setAdClicked();
				if(bb_.g_adManager.p_adCoins()>0){
					p_addCoins(bb_.g_adManager.p_adCoins());
				}
				String adUrl=bb_globals.g_marketUriBase[1]+bb_.g_adManager.p_appId();
				bb_utilities.g_launchBrowser(adUrl);
			}else if(buttonID==1){
				bb_.g_adManager.p_snoozeAd();
			}
			if(m_isExitPending){
				p_exitScene(false);
			}
		}else if(popup==m_purchaseDialog){
			// Negative button ids close the dialog without a purchase.
			if(buttonID>=0){
				int coinPackIndex=buttonID;
				p_initPurchaseRequest(coinPackIndex);
			}
		}else if(popup==m_msgPopup){
			//purchase ended
			m_helpDialog.p_show(true);
		}else if(popup==m_notificationPermissionPopup){
			//use a timer
			p_addAction(new c_TimerAction().m_TimerAction_new(250,200,this,false));
		}
	}
	
	c_RateUsDialog m_rateUsDialog=null;
	c_AdDialog m_adDialog=null;
	/**
	 * Set by p_exitScene when leaving waits on a rating or ad dialog; those dialogs' buttons check
	 * it.
	 */
	boolean m_isExitPending=false;
	
	public final void p_showRateUsDialog(){
		//setupRateUsDialog
		m_rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new(p_safeHeight()*0.4f,p_safeHeight()*0.4f,c_UIText.m_bonus[bb_director.g_uiLanguageId],this);
		m_rateUsDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		m_rateUsDialog.p_visible2(false);
		p_addChild2(m_rateUsDialog,11);
		m_rateUsDialog.p_show(true);
		bb_.g_ratingInvitationShown=true;
	}
	
	public final boolean p_showAdDialog(){
		// Returns false without building anything when the ad manager has no ad to show.
		if(bb_.g_adManager.p_chooseNextAd()){
			String msg=bb_.g_adManager.p_adText();
			if(bb_.g_adManager.p_adCoins()>0){
				msg+="\n"+c_UIText.m_bonus[bb_director.g_uiLanguageId]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_UIText.m_coins[bb_director.g_uiLanguageId];
			}
			//setupFullscreAdDialog
			m_adDialog=new c_AdDialog().m_AdDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.45f,bb_.g_adManager.p_adTitle(),msg,this);
			m_adDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			p_addChild2(m_adDialog,10);
			m_adDialog.p_show(true);
			return true;
		}
		return false;
	}
	
	public final void p_onDestroy(){
		// Only the photo layout has a picture area to release.
		if(m_picture!=null){
			m_picture.p_onDestroy();
		}
		super.p_onDestroy();
	}
}
