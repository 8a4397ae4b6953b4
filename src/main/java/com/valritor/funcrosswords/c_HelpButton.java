/*
 * Draws a help button as a nine-slice background with a centred question symbol, a scaled label
 * for language ids below 7 and an image otherwise. A timer action reports to p_onActionComplete on
 * this button, which shrinks it and starts a scale action so it pulses. Any touch resets that
 * timer, so the pulse shows only after a spell without touches. m_isLocked blocks both input and
 * the pulse, and m_isRound switches the hit test from the background rectangle to a circle.
 */
package com.valritor.funcrosswords;

class c_HelpButton extends c_Node2d implements c_IActionCallback,c_IUserInputReceiver{
	float m_stdWidth;
	float m_stdHeight;
	c_NineSlice m_bg;
	public final c_HelpButton m_HelpButton_new(c_Image t_nineSliceImage,int[] t_slices,float t_width,
		float t_height,float t_margin,int[] t_bgColor,int[] t_symbolColor,boolean t_drawAsCircle){
		super.m_Node2d_new();
		this.m_stdWidth=0.0f;
		this.m_stdHeight=0.0f;
		this.m_bg=null;
		this.m_pulseTimer=null;
		this.m_pulseAction=null;
		this.m_isLocked=false;
		this.m_isRound=false;
		this.p_setSize(t_width,t_height,true,true);
		this.m_stdWidth=t_width;
		this.m_stdHeight=t_height;
		this.m_bg=new c_NineSlice().m_NineSlice_new(t_nineSliceImage,t_slices,true);
		// Colours are applied only when the array has exactly three components, so an empty array
		// leaves the default tint.
		if(bb_std_lang.length(t_bgColor)==3){
			this.m_bg.p_setColor2(t_bgColor);
		}
		this.m_bg.p_setSize(this.p_width()-t_margin*2.0f,this.p_height()-t_margin*2.0f,true,true);
		this.m_bg.p_setPosition(this.p_width()*.5f,this.p_height()*.5f);
		this.p_addChild(this.m_bg);
		if(bb_director.g_uiLanguageId<7){
			c_Label t_label=new c_Label().m_Label_new(String.valueOf((char)(63)),bb_uigraphics.g_boldFont,
				1.0f,1,false,false,0.0f,0.0f,"");
			t_label.p_resizeBy2(this.m_bg.p_height()/t_label.p_height(),true,true);
			t_label.p_setPosition(this.m_bg.p_width()*.53f,this.m_bg.p_height()*.53f);
			this.m_bg.p_addChild(t_label);
			if(bb_std_lang.length(t_symbolColor)==3){
				t_label.p_setColor2(t_symbolColor);
			}
		}else{
			c_Sprite t_symbol=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/question.png",
				"",1,c_Image.m_DefaultFlags));
			t_symbol.p_resizeBy2(this.m_bg.p_height()*.5f/t_symbol.p_height(),true,true);
			t_symbol.p_setPosition(this.m_bg.p_width()*.5f,this.m_bg.p_height()*.5f);
			this.m_bg.p_addChild(t_symbol);
			if(bb_std_lang.length(t_symbolColor)==3){
				t_symbol.p_setColor2(t_symbolColor);
			}
		}
		// The button registers itself as the callback, so the timer's completion arrives in
		// p_onActionComplete.
		this.p_addAction(this.m_pulseTimer=new c_TimerAction().m_TimerAction_new(10000,0,this,
			true));
		// Created once and reused by each pulse, so p_hasAction can tell whether it is already
		// running.
		this.m_pulseAction=new c_ScaleAction().m_ScaleAction_new(1.0f,250,null,0);
		return this;
	}
	public final c_HelpButton m_HelpButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	c_TimerAction m_pulseTimer;
	/**
	 * The timer is reset before the lock check, so touches postpone the pulse even while locked.
	 * The round test measures from the centre in scene coordinates: with a background 80 high
	 * centred at (100,100), a touch at (130,140) is 50 away, over the 40 radius, and is not
	 * consumed.
	 */
	public final boolean p_receiveInput(){
		boolean t_consumed=false;
		if(bb_input.g_TouchHit(0)!=0 || bb_input.g_TouchDown(0)!=0){
			this.m_pulseTimer.p_reset();
		}
		if(this.m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(this.m_isRound){
				c_Point t_circleScenePosition=this.p_toScene(this.p_width()*.5f,this.p_height()*.5f);
				t_consumed=bb_utilities.g_distanceBetween(bb_input.g_TouchX(0),bb_input.g_TouchY(0),t_circleScenePosition.m_x
					,t_circleScenePosition.m_y)<=this.m_bg.p_height()*.5f;
			}else{
				t_consumed=this.m_bg.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
			}
		}
		return t_consumed;
	}
	boolean m_isLocked;
	c_ScaleAction m_pulseAction;
	/**
	 * The button shrinks to a fifth of its standard height before the scale action runs, and the
	 * action is added only if absent, so a new timer completion never stacks a second pulse.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(t_action==this.m_pulseTimer && !this.m_isLocked){
			this.p_resizeBy2(this.m_stdHeight*.2f/this.p_height(),true,true);
			this.m_pulseAction.p_init3(5.0f,250,null,23);
			if(!this.p_hasAction(this.m_pulseAction)){
				this.p_addAction(this.m_pulseAction);
			}
		}
	}
	/**
	 * Tints only the background; the symbol keeps the colour set at construction.
	 */
	public final void p_setColor2(int[] t_color){
		this.m_bg.p_setColor2(t_color);
	}
	boolean m_isRound;
}
