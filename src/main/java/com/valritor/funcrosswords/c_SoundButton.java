/*
 * Sprite that flips the sound switch kept by the sound manager when it is tapped. It recolours
 * itself from that switch after it is built and after each tap.
 */
package com.valritor.funcrosswords;

/**
 * Switches sound effects on and off; greyed out while off.
 */
class c_SoundButton extends c_Sprite implements c_IUserInputReceiver{
	public final c_SoundButton m_SoundButton_new(){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("images/sound.png","",1,c_Image.m_DefaultFlags));
		p_updateColors();
		return this;
	}
	public final boolean p_receiveInput(){
		// Only a new touch on pointer 0 that lands inside the button counts. Returning true marks
		// the touch as consumed.
		if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_setOn(!bb_director.g_soundManager.p_isOn());
			p_updateColors();
			return true;
		}
		return false;
	}
	/**
	 * Reads the stored setting each time instead of a local flag, so the look matches what was
	 * saved.
	 */
	public final void p_updateColors(){
		if(bb_director.g_soundManager.p_isOn()){
			p_setColor2(c_UIGraphics.m_COLOR_WHITE);
			p_setAlpha(1.0f,true);
		}else{
			p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
			p_setAlpha(0.5f,true);
		}
	}
}
