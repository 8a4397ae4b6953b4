package com.valritor.funcrosswords;

/**
 * Static colour values, palettes, currency colours and nine-slice data, plus the path of the
 * language-specific title image.
 */
class c_ImageManager{
	static int[] m_COLOR_BG_BLUE_TITLE_SHADE;
	static int[] m_COLOR_BG_FUCHSIA;
	static int[] m_COLOR_BG_EGG_BLUE;
	static int[] m_COLOR_BG_BLUE_LIGHTER;
	static int[] m_COLOR_BG_FIRE_RED;
	static int[] m_COLOR_BG_AUREOLIN;
	static int[] m_COLOR_BG_BLUE_GREY;
	static int[] m_COLOR_BG_CORAL;
	static int[] m_COLOR_BG_BLUE;
	static int[] m_COLOR_BG_MUSTARD;
	static int[] m_COLOR_D_YELLOW;
	static int[] m_COLOR_D_RED;
	static int[] m_COLOR_D_ORANGE;
	static int[] m_COLOR_D_GREEN;
	static int[] m_COLOR_D_BLUE;
	static int[] m_COLOR_D_YELLOW_2;
	static int[] m_COLOR_D_PURPLE;
	static int[][] m_D_PALETTE;
	static int[][] m_PALETTE;
	static int[] m_COIN_COLOR;
	static int[] m_TOKEN_COLOR;
	static int[][] m_CURRENCY_COLOR;
	static int[] m_SQUARE_ROUNDED_SLICES;
	/**
	 * The path follows the current UI language code, so a code en gives images/title_en.png.
	 */
	public static String m_getTitleImagePath(){
		return "images/title_"+bb_director.g_uiLanguageCode(false)+".png";
	}
}
