/*
 * Lays out a fixed design from the button height: a tinted nine-slice background filling the node,
 * two left-aligned labels, and on the right a coin sprite and a cost label. Each label's scale
 * makes its text height a fraction of the button height, and the label is then shrunk to fit. The
 * coin and cost label are kept in fields so p_setCostText can change the cost later. It places the
 * label relative to the coin, so the coin must be positioned first.
 */
package com.valritor.funcrosswords;

/**
 * Coloured rounded button: big text with small text under it on the left, the cost on the right
 * (a coin and the number, or "free" when the cost is 0).
 */
class c_MenuButtonWithCoins extends c_Node2d{
	boolean m_isEnabled=true;
	c_Sprite m_coin=null;
	c_Label m_costLabel=null;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_id,float t_w,float t_h,int[] t_color,String t_bigText,String t_smallText,int t_cost,int[] t_coinColor,boolean t_b,String t_s1,String t_s2){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		c_NineSlice t_bg=new c_NineSlice().m_NineSlice_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_UIGraphics.m_SQUARE_ROUNDED_SLICES,true);
		t_bg.p_setColor2(t_color);
		t_bg.p_setSize(t_w,t_h,true,true);
		t_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(t_bg);
		c_Label t_big=new c_Label().m_Label_new(t_bigText,bb_uigraphics.g_boldFont,t_h*.38f/bb_uigraphics.g_boldFont.p_GetFontHeight(),1,false,false,0.0f,0.0f,"");
		if(t_big.p_width()>t_w*.55f){
			t_big.p_resizeBy2(t_w*.55f/t_big.p_width(),true,true);
		}
		t_big.p_setAnchorPoint(0.0f,.5f);
		// Both labels are anchored at their left middle and start a quarter height from the left
		// edge. The big one is centred at 38% of the height, the small one at 75%.
		t_big.p_setPosition(t_h*.25f,t_h*.38f);
		p_addChild(t_big);
		c_Label t_small=new c_Label().m_Label_new(t_smallText,bb_uigraphics.g_smallFont,t_h*.2f/bb_uigraphics.g_smallFont.p_GetFontHeight(),1,false,false,0.0f,0.0f,"");
		if(t_small.p_width()>t_w*.55f){
			t_small.p_resizeBy2(t_w*.55f/t_small.p_width(),true,true);
		}
		t_small.p_setAnchorPoint(0.0f,.5f);
		t_small.p_setPosition(t_h*.25f,t_h*.75f);
		p_addChild(t_small);
		// The coin is a square 40% of the height, with its right edge a quarter height in from the
		// button's right edge.
		m_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		m_coin.p_setColor2(t_coinColor);
		m_coin.p_setSize(t_h*.4f,t_h*.4f,true,true);
		m_coin.p_setAnchorPoint(1.0f,.5f);
		m_coin.p_setPosition(t_w-t_h*.25f,t_h*.5f);
		p_addChild(m_coin);
		// The label is right aligned and anchored at its right middle; p_setCostText sets its
		// position.
		m_costLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,t_h*.4f/bb_uigraphics.g_boldFont.p_GetFontHeight(),3,false,false,0.0f,0.0f,"");
		m_costLabel.p_setAnchorPoint(1.0f,.5f);
		p_addChild(m_costLabel);
		p_setCostText(t_cost,true,"");
		return this;
	}
	// Positions use the current size, since popups scale their buttons while showing.
	public final void p_setCostText(int t_cost,boolean t_b,String t_s){
		m_coin.p_visible2(t_cost>0);
		if(t_cost>0){
			m_costLabel.p_setText2(String.valueOf(t_cost),"");
			// The label's right edge sits a tenth of the height left of the coin.
			m_costLabel.p_setPosition(m_coin.p_left()-p_height()*.1f,p_height()*.5f);
		}else{
			m_costLabel.p_setText2(c_UIText.m_free[bb_director.g_uiLanguageId],"");
			// With the coin hidden, the word takes the coin's place and ends at the coin's right
			// edge.
			m_costLabel.p_setPosition(m_coin.p_right(),p_height()*.5f);
		}
	}
}
