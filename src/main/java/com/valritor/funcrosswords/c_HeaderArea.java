/*
 * Builds a scene header with a square exit button on the left sized to the header height, a coin
 * counter on the right and a title label stacked over a progress bar in the centre. The title and
 * bar share a width limit derived from the space left between the two side elements. Methods that
 * read puzzle progress or exit the scene act only when the parent scene is a c_PuzzleScene and
 * otherwise return early. p_receiveInput handles one touch, trying the exit button first and then
 * passing it to the coin counter.
 */
package com.valritor.funcrosswords;

class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
	c_Scene m_parentScene;
	c_Node2d m_exitButton;
	c_CoinCounter m_coinCounter;
	c_Label m_bigLabel;
	c_ProgressBar m_progressBar;
	public final c_HeaderArea m_HeaderArea_new(float t_width,float t_height,c_Scene t_parentScene){
		super.m_Node2d_new();
		this.m_parentScene=null;
		this.m_exitButton=null;
		this.m_coinCounter=null;
		this.m_bigLabel=null;
		this.m_progressBar=null;
		this.m_bg=null;
		this.p_setSize(t_width,t_height,true,true);
		this.m_parentScene=t_parentScene;
		this.m_exitButton=new c_Node2d().m_Node2d_new();
		this.m_exitButton.p_setSize(t_height,t_height,true,true);
		this.m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		this.p_addChild(this.m_exitButton);
		c_Sprite t_exitButtonSprite=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_left.png",
			"",1,c_Image.m_DefaultFlags));
		t_exitButtonSprite.p_resizeBy2(this.m_exitButton.p_height()*.7f/t_exitButtonSprite.p_height(),
			true,true);
		t_exitButtonSprite.p_setPosition(this.m_exitButton.p_width()*.5f,this.m_exitButton.p_height()*
			.5f);
		this.m_exitButton.p_addChild(t_exitButtonSprite);
		// The counter shows the balance of currency 0 from the start; p_init7 and p_updateBalance
		// refresh it later.
		this.m_coinCounter=new c_CoinCounter().m_CoinCounter_new(t_height*.7f,0);
		this.m_coinCounter.p_setAnchorPoint(1.0f,.5f);
		this.m_coinCounter.p_setPosition(t_width*.98f,t_height*.45f);
		this.m_coinCounter.p_value(bb_.g_currencyManager.p_getBalance(0));
		this.p_addChild(this.m_coinCounter);
		// Twice the smaller gap between the centre and either side element, so centred text clears
		// both: width 1000 with the counter's left edge at 800 and the button's right edge at 100
		// gives min(300, 400) times 2 = 600.
		float t_maxTextWidth=bb_math.g_Min2(this.m_coinCounter.p_left()-t_width*.5f,t_width*.5f-this.m_exitButton.p_right()
			)*2.0f;
		this.m_bigLabel=new c_Label().m_Label_new(c_TextManager.m_gameProgress[bb_director.g_uiLanguageId],
			bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales the title by the smaller of a height-based and a width-based factor; its
		// bottom-centre anchor at 60% height meets the progress bar's top-centre anchor at the
		// same height, stacking them.
		this.m_bigLabel.p_resizeBy2(bb_math.g_Min2(t_height*.47f*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER/this.m_bigLabel.p_height(),
			t_maxTextWidth*.8f/this.m_bigLabel.p_width()),true,true);
		this.m_bigLabel.p_setAnchorPoint(.5f,1.0f);
		this.m_bigLabel.p_setPosition(t_width*.5f,t_height*.6f);
		this.p_addChild(this.m_bigLabel);
		c_Image t_progressBarImage=bb_director.g_imagePool.p_getCached("images/progress_bar.png",
			"",1,c_Image.m_DefaultFlags);
		this.m_progressBar=new c_ProgressBar().m_ProgressBar_new(.0f,.0f,1.0f,t_progressBarImage,t_progressBarImage,
			0);
		this.m_progressBar.p_setFillColor(c_ImageManager.m_COLOR_BG_AUREOLIN);
		this.m_progressBar.p_setColor2(c_ImageManager.m_COLOR_BG_BLUE_GREY);
		this.m_progressBar.p_resizeBy2(bb_math.g_Min2(t_height*.23f/this.m_progressBar.p_height(),t_maxTextWidth*
			.85f/this.m_progressBar.p_width()),true,true);
		this.m_progressBar.p_setAnchorPoint(.5f,.0f);
		this.m_progressBar.p_setPosition(t_width*.5f,t_height*.6f);
		this.p_addChild(this.m_progressBar);
		return this;
	}
	public final c_HeaderArea m_HeaderArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	c_Sprite m_bg;
	/**
	 * After moving, any background sprite keeps its width but its height is stretched to this
	 * node's bottom edge.
	 */
	public final void p_setPosition(float t_x,float t_y){
		super.p_setPosition(t_x,t_y);
		if((this.m_bg)!=null){
			this.m_bg.p_setSize(this.m_bg.p_width(),this.p_bottom(),false,false);
		}
	}
	public final void p_updateSolvedCount(){
		if(bb_std_lang.as(c_PuzzleScene.class,this.m_parentScene)==null){
			return;
		}
		this.m_progressBar.p_setValue(bb_.g_puzzleManager.p_getGameProgress(),true);
	}
	/**
	 * A non-empty extra text is appended after a space to the localized title; an empty one leaves
	 * the label's current text as it was.
	 */
	public final void p_init7(int t_levelIndex,int t_solvedCount,String t_extraText){
		if(bb_std_lang.as(c_PuzzleScene.class,this.m_parentScene)==null){
			return;
		}
		this.m_coinCounter.p_value(bb_.g_currencyManager.p_getBalance(0));
		if(t_extraText.length()>0){
			t_extraText=" "+t_extraText;
			this.m_bigLabel.p_setText2(c_TextManager.m_gameProgress[bb_director.g_uiLanguageId]+t_extraText,
				"");
		}
		this.p_updateSolvedCount();
	}
	/**
	 * Only currency 0 is shown, so updates for other currency ids are ignored.
	 */
	public final void p_updateBalance(int t_newBalance,int t_currencyId){
		if(t_currencyId==0){
			this.m_coinCounter.p_value(t_newBalance);
		}
	}
	/**
	 * A tap on the exit button plays a sound and is consumed even when the parent is not a puzzle
	 * scene; taps elsewhere go to the coin counter, and true means the touch was used.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0){
			if(this.m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				if(bb_std_lang.as(c_PuzzleScene.class,this.m_parentScene)!=null){
					bb_std_lang.as(c_PuzzleScene.class,this.m_parentScene).p_exitScene(true);
				}
				return true;
			}else{
				if((this.m_coinCounter)!=null){
					if(this.m_coinCounter.p_receiveInput()){
						return true;
					}
				}
			}
		}
		return false;
	}
}
