/*
 * Lays out and drives the crossword grid. initWith2 builds one tile per distinct cell from the
 * puzzle's word list, reusing pooled tiles, so a cell where two words meet shares a single tile.
 * It then focuses the first unsolved word. That word's tiles sit in m_focusedTiles in letter
 * order, and adding, removing and revealing letters all work on that array, keeping the cursor and
 * wrong/solved marks current and reporting to the puzzle scene. The main constructor must run
 * before initWith2, because it creates the tile list and map.
 */
package com.valritor.funcrosswords;

class c_GridArea extends c_Node2d implements c_IUserInputReceiver{
	c_IPuzzleScene m_puzzleScene;
	float m_minHeight;
	/**
	 * Pool of tiles, which may be longer than the current puzzle needs; unused entries are cleaned
	 * up rather than removed.
	 */
	c_ArrayList12 m_tiles;
	/**
	 * Maps a "row:col" key to the tile for that cell, so intersecting words find the same tile.
	 */
	c_StringMap5 m_tileMap;
	c_PuzzleData m_puzzleData;
	c_WordData m_focusedWordData;
	c_GridTile[] m_focusedTiles;
	boolean m_isLocked;
	
	c_GridArea(){
		m_puzzleScene=null;
		m_minHeight=0.0f;
		m_tiles=null;
		m_tileMap=null;
		m_puzzleData=null;
		m_focusedWordData=null;
		m_focusedTiles=new c_GridTile[0];
		m_isLocked=false;
	}
	public final c_GridArea m_GridArea_new(float t_w,float t_minHeight,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		m_puzzleScene=t_scene;
		m_minHeight=t_minHeight;
		p_setSize(t_w,t_minHeight,true,true);
		m_tiles=new c_ArrayList12().m_ArrayList_new();
		m_tileMap=new c_StringMap5().m_StringMap_new();
		return this;
	}
	public final c_GridArea m_GridArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * The separator keeps cells apart: row 1, col 23 gives "1:23" and row 12, col 3 gives "12:3".
	 */
	public final String p_makeMapKey(int t_row,int t_col){
		return String.valueOf(t_row)+":"+String.valueOf(t_col);
	}
	public final void p_markFocusedAsWrong(boolean t_wrong){
		for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
			m_focusedTiles[t_i].p_setAsWrong(t_wrong);
			m_focusedTiles[t_i].p_updateAppearance();
		}
	}
	public final void p_updateCursorPosition(){
		// Shows the cursor only on the first empty tile in word order; for the letters C, empty,
		// empty it lands on index 1. The scene is told only when the grid has a parent.
		boolean t_foundCurrent=false;
		for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
			m_focusedTiles[t_i].m_cursor.p_visible2(!t_foundCurrent && m_focusedTiles[t_i].m_letter.length()==0);
			if(m_focusedTiles[t_i].m_cursor.p_visible()){
				if(p_parent2()!=null){
					m_puzzleScene.p_onTileCursorUpdated(m_focusedTiles[t_i]);
				}
				t_foundCurrent=true;
			}
		}
	}
	public final void p_setFocusTo(c_WordData t_wordData){
		// Null, solved or already focused words leave focus unchanged.
		if(t_wordData!=null && !t_wordData.p_isSolved()){
			if(t_wordData!=m_focusedWordData){
				if(m_focusedWordData!=null){
					p_markFocusedAsWrong(false);
					for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
						m_focusedTiles[t_i].p_setFocused(false,null);
						// Unlocked letters typed into the previous word are discarded when focus
						// moves away.
						if(!m_focusedTiles[t_i].m_isLetterLocked){
							m_focusedTiles[t_i].p_setLetter("");
						}
						m_focusedTiles[t_i].p_updateAppearance();
					}
				}
				m_focusedWordData=t_wordData;
				m_focusedTiles=new c_GridTile[t_wordData.m_word.length()];
				for(int t_i2=0;t_i2<m_tiles.p_Size();t_i2=t_i2+1){
					c_GridTile t_tile=m_tiles.p_Get2(t_i2);
					int t_index=t_tile.p_getWordDataIndex(t_wordData);
					if(t_index>=0){
						// Each tile is stored at its letter position within the new word, so the
						// array follows the word's reading order.
						m_focusedTiles[t_tile.m_letterIndex[t_index]]=t_tile;
						t_tile.p_setFocused(true,m_focusedWordData);
						t_tile.p_updateAppearance();
					}
				}
				p_updateCursorPosition();
				m_puzzleScene.p_onWordFocusChanged(m_focusedWordData);
			}
		}
	}
	public final c_WordData p_moveFocusToFirstUnsolved(){
		c_WordData t_wordData=m_puzzleData.p_getFirstUnsolvedWord();
		if(t_wordData!=null){
			p_setFocusTo(t_wordData);
		}
		return t_wordData;
	}
	public final c_WordData p_initWith2(c_PuzzleData t_data){
		m_puzzleData=t_data;
		m_tileMap.p_Clear();
		m_focusedWordData=null;
		m_focusedTiles=new c_GridTile[0];
		// The tile size is the smaller of 6.5% of device height and width per column: with height
		// 1000, width 600 and 10 columns, min(65, 60) = 60.
		float t_tileSize=bb_math.g_Min2(bb_app.g_DeviceHeight()*0.065f,p_width()/(float)t_data.m_cols);
		p_setSize(p_width(),bb_math.g_Max2(m_minHeight,(float)t_data.m_rows*t_tileSize),false,false);
		// Rows and columns are 1-based, and cellX is the centre of column 1 once the grid is
		// centred. With width 600, 10 columns and size 60, cellX = 0 + 30 = 30, so column 10 sits
		// at 9*60+30 = 570.
		float t_cellX=(p_width()-(float)t_data.m_cols*t_tileSize)*0.5f+t_tileSize*0.5f;
		float t_cellY=(p_height()-(float)t_data.m_rows*t_tileSize)*0.5f+t_tileSize*0.5f;
		int t_tileIndex=0;
		for(int t_i=0;t_i<t_data.m_wordList.p_Size();t_i=t_i+1){
			c_WordData t_wordData=t_data.m_wordList.p_Get2(t_i);
			for(int t_k=0;t_k<t_wordData.m_word.length();t_k=t_k+1){
				int t_row=t_wordData.m_row;
				int t_col=t_wordData.m_col;
				if(t_wordData.m_isAcross){
					t_col+=t_k;
				}else{
					t_row+=t_k;
				}
				String t_mapKey=p_makeMapKey(t_row,t_col);
				c_GridTile t_tile=m_tileMap.p_Get(t_mapKey);
				if(t_tile==null){
					c_GridTile t_tile2=null;
					if(t_tileIndex>=m_tiles.p_Size()){
						t_tile2=new c_GridTile().m_GridTile_new(t_tileSize,t_tileSize);
						m_tiles.p_Add10(t_tile2);
						p_addChild(t_tile2);
					}else{
						t_tile2=m_tiles.p_Get2(t_tileIndex);
						t_tile2.p_setTileSize(t_tileSize,t_tileSize);
					}
					t_tile2.p_initWith3(t_wordData,t_k);
					t_tileIndex+=1;
					t_tile2.p_setPosition((float)(t_col-1)*t_tileSize+t_cellX,(float)(t_row-1)*t_tileSize+t_cellY);
					m_tileMap.p_Set8(t_mapKey,t_tile2);
				}else{
					// The cell already has a tile, so this word's letter position is added to it
					// as a second word.
					t_tile.p_addWordData(t_wordData,t_k);
				}
			}
		}
		// Tiles left over from a larger earlier puzzle are cleaned up but kept in the pool for
		// reuse.
		for(int t_i2=t_tileIndex;t_i2<m_tiles.p_Size();t_i2=t_i2+1){
			m_tiles.p_Get2(t_i2).p_cleanup();
		}
		p_moveFocusToFirstUnsolved();
		// Null when every word is already solved.
		return m_focusedWordData;
	}
	public final void p_setLocked(boolean t_isLocked){
		m_isLocked=t_isLocked;
	}
	public final boolean p_processTouchHit(float t_x,float t_y){
		for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
			c_GridTile t_tile=m_tiles.p_Get2(t_i);
			// The first visible tile under touch 0 takes the hit, and the method returns true so
			// the caller treats the input as used.
			if(t_tile.p_visible() && t_tile.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				if(m_focusedWordData!=null && t_tile.p_hasWordData(m_focusedWordData)){
					// Tapping an unlocked letter in the focused word hands it back to the scene
					// and clears it. Any other tap moves focus to the word the tile offers next.
					if(t_tile.m_letter.length()>0 && !t_tile.m_isLetterLocked){
						m_puzzleScene.p_removeLetters(t_tile.m_letter,this);
						t_tile.p_setLetter("");
						p_updateCursorPosition();
						p_markFocusedAsWrong(false);
					}else{
						p_setFocusTo(t_tile.p_getNextWordDataToFocus());
					}
				}else{
					p_setFocusTo(t_tile.p_getNextWordDataToFocus());
				}
				return true;
			}
		}
		return false;
	}
	public final boolean p_canAddLetters(String t_letters){
		boolean t_canAdd=false;
		int t_count=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
			// True when there are at least as many empty focused tiles as letters: 2 empty tiles
			// accept "AB" but not "ABC", and an empty string is always accepted.
			if(m_focusedTiles[t_i].p_isEmpty()){
				t_count+=1;
			}
		}
		if(t_count>=t_letters.length()){
			t_canAdd=true;
		}
		return t_canAdd;
	}
	public final boolean p_isFocusedFull(){
		// With no focused word the array is empty, so this returns true.
		for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
			if(m_focusedTiles[t_i].m_letter.length()==0){
				return false;
			}
		}
		return true;
	}
	public final boolean p_isFocusedSolved(){
		for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
			if(m_focusedTiles[t_i].m_correctLetter.compareTo(m_focusedTiles[t_i].m_letter)!=0){
				return false;
			}
		}
		return true;
	}
	public final void p_markFocusedAsSolved(){
		// Status 1 is the value revealLetters treats as solved.
		m_focusedWordData.m_status=1;
		for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
			m_focusedTiles[t_i].p_setAsRevealed();
		}
	}
	public final void p_addLetters(String t_letters){
		for(int t_i=0;t_i<t_letters.length();t_i=t_i+1){
			for(int t_i2=0;t_i2<bb_std_lang.length(m_focusedTiles);t_i2=t_i2+1){
				// Each letter fills the first empty tile, so empty tiles holding C, empty, T plus
				// "A" give CAT. Letters beyond the empty tiles are dropped, which is why
				// canAddLetters is checked first.
				if(m_focusedTiles[t_i2].p_isEmpty()){
					m_focusedTiles[t_i2].p_setLetter(bb_std_lang.slice(t_letters,t_i,t_i+1));
					break;
				}
			}
		}
		if(p_isFocusedFull()){
			if(p_isFocusedSolved()){
				p_markFocusedAsSolved();
				m_puzzleScene.p_onWordSolved(m_focusedWordData);
			}else{
				p_markFocusedAsWrong(true);
			}
		}
		p_updateCursorPosition();
	}
	public final boolean p_canRemoveLetters(String t_letters){
		String t_lettersToGo=t_letters;
		for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
			// Each requested letter must match a different unlocked, filled tile. For C (locked),
			// A, T: "AT" passes but "CA" fails, and an empty string passes.
			if(!m_focusedTiles[t_i].m_isLetterLocked && !m_focusedTiles[t_i].p_isEmpty()){
				int t_index=t_lettersToGo.indexOf(m_focusedTiles[t_i].m_letter,0);
				if(t_index>=0){
					t_lettersToGo=bb_std_lang.slice(t_lettersToGo,0,t_index)+bb_std_lang.slice(t_lettersToGo,t_index+1);
				}
				if(t_lettersToGo.length()==0){
					return true;
				}
			}
		}
		if(t_lettersToGo.length()==0){
			return true;
		}
		return false;
	}
	public final boolean p_removeLetters2(String t_letters){
		if(t_letters.length()==0){
			return false;
		}
		String t_lettersToGo=t_letters;
		int t_lettersUsed=0;
		// Scans from the last tile backwards, so with duplicate letters the later tile is cleared
		// first. Matching letters are cleared even when not all are found and false is returned;
		// an empty string returns false without changes.
		for(int t_i=bb_std_lang.length(m_focusedTiles)-1;t_i>=0;t_i=t_i+-1){
			if(!m_focusedTiles[t_i].m_isLetterLocked && !m_focusedTiles[t_i].p_isEmpty()){
				int t_index=t_lettersToGo.indexOf(m_focusedTiles[t_i].m_letter,0);
				if(t_index>=0){
					t_lettersToGo=bb_std_lang.slice(t_lettersToGo,0,t_index)+bb_std_lang.slice(t_lettersToGo,t_index+1);
					m_focusedTiles[t_i].p_setLetter("");
					t_lettersUsed+=1;
				}
				if(t_lettersToGo.length()==0){
					p_updateCursorPosition();
					p_markFocusedAsWrong(false);
					return true;
				}
			}
		}
		p_updateCursorPosition();
		if(t_lettersUsed>0){
			p_markFocusedAsWrong(false);
		}
		if(t_lettersToGo.length()==0){
			return true;
		}
		return false;
	}
	public final c_WordData p_revealLetters(boolean t_solveWord){
		if(m_focusedWordData!=null && m_focusedWordData.m_status!=1){
			// Unlocked entries and wrong marks are cleared before revealing, so only locked letters
			// and the new reveal remain.
			for(int t_i=0;t_i<bb_std_lang.length(m_focusedTiles);t_i=t_i+1){
				if(!m_focusedTiles[t_i].m_isLetterLocked){
					m_focusedTiles[t_i].p_setLetter("");
				}
			}
			p_markFocusedAsWrong(false);
			if(t_solveWord){
				p_markFocusedAsSolved();
				this.m_focusedWordData.m_solvedByHint=true;
			}else{
				// Picks a random start tile. Locked tiles are skipped by moving the index forward
				// and passing it through wrapNumber over 0..length-1.
				int t_index=(int)(bb_random.g_Rnd3((float)bb_std_lang.length(m_focusedTiles)));
				while(m_focusedTiles[t_index].m_isLetterLocked){
					t_index+=1;
					t_index=bb_utilities.g_wrapNumber(t_index,0,bb_std_lang.length(m_focusedTiles)-1);
				}
				m_focusedTiles[t_index].p_setAsRevealed();
				// Revealing the last missing letter marks the word solved, but unlike addLetters
				// this does not call onWordSolved.
				if(p_isFocusedSolved()){
					p_markFocusedAsSolved();
				}
			}
			p_updateCursorPosition();
			// Null when nothing is focused or the focused word is already solved.
			return this.m_focusedWordData;
		}
		return null;
	}
	public final void p_revealLettersFrom(c_WordData t_word,boolean t_shouldSave){
		m_puzzleData.p_revealLettersFrom(t_word,t_shouldSave);
		// Every visible tile is refreshed after the puzzle data changes, since revealed letters
		// can sit on tiles shared between words.
		c_IEnumerator4 t_enumerator=m_tiles.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_GridTile t_tile=t_enumerator.p_NextObject();
			if(t_tile.p_visible()){
				t_tile.p_refreshRevealed();
			}
		}
	}
	public final c_WordData p_moveFocusToNextUnsolved(){
		c_WordData t_wordData=m_puzzleData.p_getFirstUnsolvedWordAfter(m_focusedWordData,true);
		if(t_wordData!=null){
			p_setFocusTo(t_wordData);
		}
		return t_wordData;
	}
	public final boolean p_receiveInput(){
		// While locked, all input is refused. Otherwise true only when a new touch landed on a
		// tile.
		if(m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			return p_processTouchHit(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
		}
		return false;
	}
}
