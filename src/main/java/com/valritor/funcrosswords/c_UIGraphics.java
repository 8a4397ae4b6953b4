/*
 * Holds shared UI colours, slice data and safe-area insets. The insets are fetched from the
 * platform on first use and cached in a static array.
 */
package com.valritor.funcrosswords;

class c_UIGraphics
{
	static int[] m_SQUARE_ROUNDED_SLICES;
	static float[] m_SAFE_MARGINS;
	static int[] m_COLOR_GREY_248;
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_WHITE;
	
	public c_UIGraphics()
	{
	}
	public static float m_SAFE_BOTTOM(){
		// An empty array means the insets have not been fetched yet. Index 1 holds the bottom
		// inset and index 0 the top.
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[1];
	}
	public static float m_SAFE_TOP(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[0];
	}
	public static void m_initSafeMargins(){
		m_SAFE_MARGINS = (nuts.getSafeAreaInsets());
	}
}
