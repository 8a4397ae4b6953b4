/*
 * Bar sprite whose child fill image is clipped to show where the value lies between min and max:
 * horizontally from the left, or vertically from the bottom.
 */
package com.valritor.funcrosswords;

class c_ProgressBar extends c_Sprite{
	int m__orientation = 0;
	c_FillBar m__fill = null;
	float m__value = .0f;
	float m__minValue = .0f;
	float m__maxValue = .0f;
	public void p_setValue(float value,boolean force){
		float newValue = bb_math.g_Clamp2(value, m__minValue, m__maxValue);
		// Unchanged values skip the redraw unless force is set, as p_setRange does after changing
		// the range.
		if (newValue==m__value && !force) return;
		m__value = newValue;
		float proportion = 0.0f;
		// An empty or inverted range leaves the proportion at 0; value 30 in 0..120 gives 0.25.
		if (m__maxValue - m__minValue > 0.0f) proportion = (newValue - m__minValue) / (m__maxValue - m__minValue);
		if (m__orientation==0){
			//horizontal
			m__fill.m_clipWidth = m__fill.p_image().p_Width() * proportion;
		}else if (m__orientation==1){
			m__fill.m_clipHeight = m__fill.p_image().p_Height() * proportion;
			// Vertical fill keeps the bottom part: image height 200 at 0.25 gives clipHeight 50,
			// starting at clipY 150.
			m__fill.m_clipY = m__fill.p_image().p_Height() - m__fill.m_clipHeight;
		}
		if (p_visible()){
			// Only a visible bar flags the director as invalidated.
			bb_director.g_invalidated = true;
		}
	}
	public void p_setRange(float min,float max){
		m__minValue = min;
		m__maxValue = max;
		p_setValue(m__value, true);
	}
	
	public c_ProgressBar m_ProgressBar_new(float value,float min,float max,c_Image backImage,c_Image fillImage,int orientation){
		super.m_Sprite_new(backImage);
		m__orientation = orientation;
		m__fill = (new c_FillBar()).m_FillBar_new(fillImage);
		m__fill.p_setAnchorPoint(0.0f, 0.0f);
		m__fill.p_setPosition(0.0f,0.0f);
		p_addChild(m__fill);
		m__value = value;
		p_setRange(min, max);
		return this;
	}
	
	public c_ProgressBar m_ProgressBar_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public void p_setFillColor(int[] color){
		// A three-entry colour tints the fill; any other length clears the tint.
		if (bb_std_lang.length(color)==3){
			m__fill.p_setColor2(color);
		}else{
			m__fill.p_clearColor();
		}
	}
}
