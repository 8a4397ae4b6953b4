/*
 * Shows a coloured coin image with a balance label to its right. p_value rewrites the label and
 * widens the node to cover it, so touches on the number count too. A touch inside the node plays a
 * sound and asks the scene for the purchase dialog of the stored currency, but only when the scene
 * implements c_ICoinCounterCallback.
 */
package com.valritor.funcrosswords;

/**
 * Coin disc and balance; its width follows the number. A touch asks the scene for the purchase
 * dialog.
 */
class c_CoinCounter extends c_Node2d implements c_IUserInputReceiver{
	int m_currency=0;
	c_Label m_label=null;
	public final c_CoinCounter m_CoinCounter_new(float t_h,int t_currency){
		super.m_Node2d_new();
		m_currency=t_currency;
		p_setSize(t_h,t_h,true,true);
		c_Sprite t_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		t_coin.p_setColor2(c_ImageManager.m_COIN_COLOR);
		t_coin.p_setSize(t_h,t_h,true,true);
		t_coin.p_setPosition(t_h*.5f,t_h*.5f);
		p_addChild(t_coin);
		m_label=new c_Label().m_Label_new("0",bb_uigraphics.g_boldFont,t_h*.8f/bb_uigraphics.g_boldFont.p_GetFontHeight(),1,false,false,0.0f,0.0f,"");
		m_label.p_setAnchorPoint(0.0f,.5f);
		p_addChild(m_label);
		// The label shows 0 here, whatever t_currency holds, until p_value is called again.
		p_value(0);
		return this;
	}
	public final void p_value(int t_value){
		m_label.p_setText2(String.valueOf(t_value),"");
		m_label.p_setPosition(p_height()*1.2f,p_height()*.5f);
		// The width becomes coin, gap and label. With height 50 and a label 40 wide, that is
		// 1.2*50+40 = 100.
		p_setSize(p_height()*1.2f+m_label.p_width(),p_height(),false,false);
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			c_ICoinCounterCallback t_cb=bb_std_lang.as(c_ICoinCounterCallback.class,p_scene());
			if(t_cb!=null){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				t_cb.p_showPurchaseDialog(m_currency);
			}
			// The touch is consumed even when the scene has no callback, so nothing behind the
			// counter receives it.
			return true;
		}
		return false;
	}
}
