/*
 * Represents one crossword grid cell as a node holding a background sprite, a cursor sprite and a
 * letter label, bound to at most two words through parallel slots 0 and 1 that record each word
 * and the cell's position within it. Calls must run in order: p_initWith3 clears the tile and
 * binds slot 0, then p_addWordData may bind slot 1 and reconcile the letter status both words keep
 * for this cell. Both then run p_checkLetterStatus, which locks the tile to its correct letter,
 * and p_updateAppearance, which picks colours from the focus, wrong and locked flags.
 */
package com.valritor.funcrosswords;

class c_GridTile extends c_Node2d
{
	c_Sprite m_bg=null;
	c_Sprite m_cursor=null;
	c_Label m_letterLabel=null;
	String m_letter="";
	/**
	 * Slot 0 is filled by p_initWith3 and slot 1 by p_addWordData; m_letterIndex at the same slot
	 * is this cell's position inside that word, reset to -1 by p_cleanup.
	 */
	c_WordData[] m_wordData=new c_WordData[2];
	int[] m_letterIndex=new int[2];
	/**
	 * True once a bound word is solved or has a nonzero status at this cell, or after
	 * p_setAsRevealed; it selects the coral focused colour.
	 */
	boolean m_isLetterLocked=false;
	/**
	 * The sprites and label are created before p_setTileSize, which resizes the background and
	 * label and so needs them to exist; the cursor starts hidden at a fifth of the tile size and
	 * half alpha.
	 */
	public final c_GridTile m_GridTile_new(float t_width,float t_height){
		super.m_Node2d_new();
		this.p_setSize(t_width,t_height,true,true);
		this.m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png",
			"",1,c_Image.m_DefaultFlags));
		this.m_bg.p_setPosition(this.p_width()*.5f,this.p_height()*.5f);
		this.p_addChild(this.m_bg);
		// These are static, so every construction rewrites the colours shared by all tiles, and
		// p_cleanup reads the regular colour from here.
		c_GridTile.m_REGULAR_BG_COLOR=c_UIGraphics.m_COLOR_WHITE;
		c_GridTile.m_DOWN_BG_COLOR=c_ImageManager.m_COLOR_BG_BLUE_GREY;
		this.m_cursor=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png",
			"",1,c_Image.m_DefaultFlags));
		this.m_cursor.p_setPosition(this.p_width()*.5f,this.p_height()*.5f);
		this.m_cursor.p_setSize(this.p_width()*.2f,this.p_height()*.2f,true,true);
		this.m_cursor.p_setAlpha(.5f,true);
		this.m_cursor.p_visible2(false);
		this.p_addChild(this.m_cursor);
		this.m_letterLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,
			false,0.0f,0.0f,"");
		this.m_letterLabel.p_setPosition(this.p_width()*.5f,this.p_height()*.53f);
		this.p_addChild(this.m_letterLabel);
		this.m_letter="";
		this.p_setTileSize(t_width,t_height);
		return this;
	}
	public final c_GridTile m_GridTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Insets the background by a margin of min(2, 2% of height) on each side, so a 50-high tile
	 * gets a 1.0 margin and a 48 by 48 background, while a 200-high tile stops at 2.
	 */
	public final void p_setTileSize(float t_width,float t_height){
		this.p_setSize(t_width,t_height,true,true);
		float t_spriteMargin=bb_math.g_Min2(2.0f,this.p_height()*.02f);
		this.m_bg.p_setSize(this.p_width()-t_spriteMargin*2.0f,this.p_height()-t_spriteMargin*2.0f,true,
			true);
		// Size the label using a wide reference glyph for the current language
		String t_testString="";
		if(bb_director.g_uiLanguageId==2){
			t_testString=String.valueOf((char)(1064));
		}else{
			if(bb_director.g_uiLanguageId<7){
				t_testString=String.valueOf((char)(87));
			}else{
				t_testString=String.valueOf((char)(19977));
			}
		}
		// The label is measured with a reference character rather than the current letter, so
		// every tile gets the same text scale whatever letter it holds.
		this.m_letterLabel.p_setText2(t_testString,"");
		// Takes the smallest of three ratios: 8% of device height over label height, 95% of tile
		// width over label width and 90% of tile height over label height; a 60 by 60 tile with a
		// 30 by 40 label on a 1000-high device gives min(2.0, 1.9, 1.35) = 1.35.
		float t_scalingFactor=bb_math.g_Min2(bb_math.g_Min2(bb_app.g_DeviceHeight()*.08f/this.m_letterLabel.p_height(),
			this.p_width()*.95f/this.m_letterLabel.p_width()),this.p_height()*.9f/this.m_letterLabel.p_height()
			);
		this.m_letterLabel.p_resizeBy2(t_scalingFactor,true,true);
		// Restores the real letter after measuring, so resizing never changes what the tile shows.
		this.m_letterLabel.p_setText2(this.m_letter,"");
	}
	/**
	 * Returns the tile to an unbound, hidden, unfocused state so it can be reused for another
	 * puzzle; p_initWith3 calls it first.
	 */
	public final void p_cleanup(){
		for(int t_i=0;t_i<2;t_i=t_i+1){
			this.m_wordData[t_i]=null;
			this.m_letterIndex[t_i]=-1;
		}
		this.m_letter="";
		this.m_letterLabel.p_setText2("","");
		this.m_isLetterLocked=false;
		this.m_correctLetter="";
		this.p_visible2(false);
		this.m_focusedWordDataIndex=-1;
		this.m__isInFocus=false;
		this.m__showAsWrong=false;
		this.m_bgColor=c_GridTile.m_REGULAR_BG_COLOR;
		this.m_bg.p_setColor2(this.m_bgColor);
	}
	public final void p_setLetter(String t_letter){
		this.m_letter=t_letter;
		// m_letter always keeps the raw value, but one specific character code is displayed as a
		// different glyph on the label.
		if(t_letter.compareTo(String.valueOf((char)(32)))==0){
			this.m_letterLabel.p_setText2(String.valueOf((char)(9251)),"");
		}else{
			this.m_letterLabel.p_setText2(t_letter,"");
		}
	}
	/**
	 * Locks when either bound word is solved or keeps a nonzero status at this cell, then forces
	 * the display to m_correctLetter, which p_initWith3 must set before this runs; with no such
	 * word the lock is cleared but the shown letter is left as is.
	 */
	public final void p_checkLetterStatus(){
		for(int t_i=0;t_i<2;t_i=t_i+1){
			if((this.m_wordData[t_i]!=null)){
				if(this.m_wordData[t_i].p_isSolved() || this.m_wordData[t_i].m_letterStatus[this.m_letterIndex[t_i]]!=0){
					this.m_isLetterLocked=true;
					this.p_setLetter(this.m_correctLetter);
					return;
				}
			}
		}
		this.m_isLetterLocked=false;
	}
	public final boolean p_isInFocus(){
		return this.m__isInFocus;
	}
	/**
	 * The wrong flag outranks the lock when focused, so a locked tile marked wrong still shows
	 * fire red; unfocused tiles use m_bgColor, a 0.9 alpha, a tinted label and a hidden cursor.
	 */
	public final void p_updateAppearance(){
		if(this.p_isInFocus()){
			this.p_setAlpha(1.0f,true);
			this.m_letterLabel.p_clearColor();
			if(this.m__showAsWrong){
				this.m_bg.p_setColor2(c_ImageManager.m_COLOR_BG_FIRE_RED);
			}else{
				if(this.m_isLetterLocked){
					this.m_bg.p_setColor2(c_ImageManager.m_COLOR_BG_CORAL);
				}else{
					this.m_bg.p_setColor2(c_ImageManager.m_COLOR_BG_MUSTARD);
				}
			}
		}else{
			this.p_setAlpha(.9f,true);
			this.m_bg.p_setColor2(this.m_bgColor);
			this.m_cursor.p_visible2(false);
			this.m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_BG_BLUE_LIGHTER);
		}
	}
	/**
	 * A word that is not across switches the unfocused colour to the down colour; the correct
	 * letter is the single character of the word at t_letterIndex.
	 */
	public final void p_initWith3(c_WordData t_wordData,int t_letterIndex){
		this.p_cleanup();
		if(!t_wordData.m_isAcross){
			this.m_bgColor=c_GridTile.m_DOWN_BG_COLOR;
			this.m_bg.p_setColor2(this.m_bgColor);
		}
		this.m_wordData[0]=t_wordData;
		this.m_letterIndex[0]=t_letterIndex;
		this.m_correctLetter=bb_std_lang.slice(t_wordData.m_word,t_letterIndex,t_letterIndex+1);
		this.p_visible2(true);
		this.p_checkLetterStatus();
		this.p_updateAppearance();
	}
	/**
	 * Requires slot 0 to be bound first, since it reads m_wordData[0]; the larger of the two
	 * statuses is written back to both words so they agree, e.g. statuses 0 and 1 both become 1
	 * and the tile locks.
	 */
	public final void p_addWordData(c_WordData t_wordData,int t_letterIndex){
		if(!t_wordData.m_isAcross){
			this.m_bgColor=c_GridTile.m_DOWN_BG_COLOR;
			this.m_bg.p_setColor2(this.m_bgColor);
		}
		this.m_wordData[1]=t_wordData;
		this.m_letterIndex[1]=t_letterIndex;
		int t_status=bb_math.g_Max(this.m_wordData[0].m_letterStatus[this.m_letterIndex[0]],this.m_wordData[1].m_letterStatus[this.m_letterIndex[1]]
			);
		for(int t_i=0;t_i<2;t_i=t_i+1){
			this.m_wordData[t_i].m_letterStatus[this.m_letterIndex[t_i]]=t_status;
		}
		this.p_checkLetterStatus();
		this.p_updateAppearance();
	}
	c_BlinkAlphaAction m_blinkAction=null;
	/**
	 * Removing the previous blink and resetting alpha to 1 first means stopping a blink never
	 * leaves the tile half faded and blinks never stack.
	 */
	public final void p_setBlink(boolean t_shouldBlink){
		this.p_removeAction(this.m_blinkAction);
		this.p_setAlpha(1.0f,true);
		if(t_shouldBlink){
			this.m_blinkAction=new c_BlinkAlphaAction().m_BlinkAlphaAction_new(0.0f,200,1200,null);
			this.p_addAction(this.m_blinkAction);
		}
	}
	boolean m__showAsWrong=false;
	/**
	 * Only sets the flag and the blink; the colour change needs a later p_updateAppearance.
	 */
	public final void p_setAsWrong(boolean t_wrong){
		this.m__showAsWrong=t_wrong;
		this.p_setBlink(t_wrong);
	}
	/**
	 * Background colour used when not in focus: the regular colour, or the down colour once any
	 * non-across word is bound.
	 */
	int[] m_bgColor=bb_std_lang.emptyIntArray;
	/**
	 * Matches by reference and returns -1 for a word not bound to this tile.
	 */
	public final int p_getWordDataIndex(c_WordData t_wordData){
		for(int t_i=0;t_i<2;t_i=t_i+1){
			if(this.m_wordData[t_i]==t_wordData){
				return t_i;
			}
		}
		return -1;
	}
	boolean m__isInFocus=false;
	/**
	 * Focusing with a word that is not bound leaves m_focusedWordDataIndex at -1; appearance is
	 * not refreshed here.
	 */
	public final void p_setFocused(boolean t_setFocused,c_WordData t_wordData){
		this.m__isInFocus=t_setFocused;
		if(this.m__isInFocus){
			this.m_focusedWordDataIndex=this.p_getWordDataIndex(t_wordData);
		}else{
			this.m_focusedWordDataIndex=-1;
		}
	}
	/**
	 * Scans both slots, so passing null returns true while a slot is still empty.
	 */
	public final boolean p_hasWordData(c_WordData t_wordData){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_wordData);t_i=t_i+1){
			if(t_wordData==this.m_wordData[t_i]){
				return true;
			}
		}
		return false;
	}
	int m_focusedWordDataIndex=-1;
	/**
	 * With no focus it starts from the first across slot, else slot 0; with focus it moves to the
	 * other slot via wrapNumber over 0 to 1. An empty or solved pick is stepped once more, so if
	 * both are empty or solved the result is null; e.g. focused on slot 0 with an unsolved word in
	 * slot 1 returns slot 1.
	 */
	public final c_WordData p_getNextWordDataToFocus(){
		int t_index;
		if(this.m_focusedWordDataIndex<0){
			t_index=0;
			for(int t_i=0;t_i<2;t_i=t_i+1){
				if((this.m_wordData[t_i]!=null) && this.m_wordData[t_i].m_isAcross){
					t_index=t_i;
					break;
				}
			}
		}else{
			t_index=bb_utilities.g_wrapNumber(this.m_focusedWordDataIndex+1,0,1);
		}
		if(this.m_wordData[t_index]==null || this.m_wordData[t_index].p_isSolved()){
			t_index=bb_utilities.g_wrapNumber(t_index+1,0,1);
		}
		return ((this.m_wordData[t_index]!=null) && !this.m_wordData[t_index].p_isSolved())?this.m_wordData[t_index]:null;
	}
	public final boolean p_isEmpty(){
		return this.m_letter.length()==0;
	}
	/**
	 * Besides showing and locking the correct letter, it tells each bound word to reveal its own
	 * index for this cell, keeping both crossing words in step.
	 */
	public final void p_setAsRevealed(){
		this.m_isLetterLocked=true;
		this.p_setLetter(this.m_correctLetter);
		for(int t_i=0;t_i<bb_std_lang.length(this.m_wordData);t_i=t_i+1){
			if((this.m_wordData[t_i]!=null)){
				this.m_wordData[t_i].p_revealLetter(this.m_letterIndex[t_i]);
			}
		}
		this.p_updateAppearance();
	}
	String m_correctLetter="";
	/**
	 * If either bound word has status 1 at this cell, the whole reveal runs once and the loop
	 * stops.
	 */
	public final void p_refreshRevealed(){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_wordData);t_i=t_i+1){
			if((this.m_wordData[t_i]!=null)){
				if(this.m_wordData[t_i].m_letterStatus[this.m_letterIndex[t_i]]==1){
					this.p_setAsRevealed();
					break;
				}
			}
		}
	}
	static int[] m_REGULAR_BG_COLOR;
	static int[] m_DOWN_BG_COLOR;
}
