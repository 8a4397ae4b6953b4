/*
 * Letter keyboard built once at a fixed size. p_initWith fills it with the focused word's letters
 * that are not yet shown, pads it with random letters and shuffles them. Touching a free key asks
 * the scene whether the letter may be added, and touching a used key asks to remove it. The scene
 * marks keys through p_setSelected, frees them all through p_syncWithWordData and blocks input
 * through p_setLocked.
 */
package com.valritor.funcrosswords;

/**
 * Two rows of eight slots: 15 letter keys and the help button in the last slot. The keys hold the
 * focused word's missing letters plus random ones.
 */
class c_KeyboardArea extends c_Node2d implements c_IUserInputReceiver{
	c_IPuzzleScene m_scene=null;
	c_ArrayList11 m_keys=null;
	c_HelpButton m_helpButton=null;
	boolean m_isLocked=false;
	public final c_KeyboardArea m_KeyboardArea_new(float t_w,float t_h,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_scene=t_scene;
		float t_sw=t_w/8.0f;
		float t_sh=t_h/2.0f;
		// The margin is 5% of the smaller slot side, so slots 60 by 80 give 3.
		float t_margin=bb_math.g_Min2(t_sw,t_sh)*.05f;
		m_keys=new c_ArrayList11().m_ArrayList_new();
		for(int t_i=0;t_i<15;t_i=t_i+1){
			c_Tile t_key=new c_Tile().m_Tile_new(t_sw,t_sh,t_margin);
			// Key 10 lands in column 2, row 1, with its centre at 2.5*sw, 1.5*sh.
			t_key.p_setPosition(((float)(t_i%8)+.5f)*t_sw,((float)(t_i/8)+.5f)*t_sh);
			// Keys stay hidden until a word is given.
			t_key.p_visible2(false);
			m_keys.p_Add9(t_key);
			p_addChild(t_key);
		}
		m_helpButton=new c_HelpButton().m_HelpButton_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_UIGraphics.m_SQUARE_ROUNDED_SLICES,t_sw,t_sh,t_margin,c_ImageManager.m_COLOR_BG_FUCHSIA,c_UIGraphics.m_COLOR_WHITE,false);
		// This is the centre of column 7 in the second row, the one slot no key fills.
		m_helpButton.p_setPosition(7.5f*t_sw,1.5f*t_sh);
		p_addChild(m_helpButton);
		return this;
	}
	public final void p_initWith(c_WordData t_word){
		// With no word every key is hidden, and only the help button can still be touched.
		if(t_word==null){
			for(int t_i=0;t_i<m_keys.p_Size();t_i=t_i+1){
				m_keys.p_Get2(t_i).p_visible2(false);
			}
			return;
		}
		String[] t_letters=new String[15];
		int t_n=0;
		// Positions whose status is 1 are skipped; each other position adds its letter, up to 15.
		for(int t_i=0;t_i<t_word.m_word.length() && t_n<15;t_i=t_i+1){
			if(t_word.m_letterStatus[t_i]!=1){
				t_letters[t_n]=bb_std_lang.slice(t_word.m_word,t_i,t_i+1);
				t_n+=1;
			}
		}
		// Any places still empty are filled with random letters.
		for(;t_n<15;t_n=t_n+1){
			t_letters[t_n]=c_Letters.m_randomLetter();
		}
		// Fisher-Yates pass: each place i from 14 down to 1 swaps with an index drawn from
		// bb_random.g_Rnd3(i+1) and truncated.
		for(int t_i=14;t_i>0;t_i=t_i-1){
			int t_j=(int)bb_random.g_Rnd3((float)(t_i+1));
			String t_s=t_letters[t_i];
			t_letters[t_i]=t_letters[t_j];
			t_letters[t_j]=t_s;
		}
		for(int t_i=0;t_i<15;t_i=t_i+1){
			c_Tile t_key=m_keys.p_Get2(t_i);
			t_key.p_setLetter(t_letters[t_i]);
			// Every key starts free for the new word.
			t_key.p_setUsed(false);
			t_key.p_visible2(true);
		}
	}
	// A hint clears the letters typed into the word, so every key is free again; the keys stay where they are.
	public final void p_syncWithWordData(c_WordData t_word){
		for(int t_i=0;t_i<m_keys.p_Size();t_i=t_i+1){
			m_keys.p_Get2(t_i).p_setUsed(false);
		}
	}
	public final void p_setSelected(String t_letters,boolean t_selected,boolean t_b){
		for(int t_i=0;t_i<t_letters.length();t_i=t_i+1){
			String t_letter=bb_std_lang.slice(t_letters,t_i,t_i+1);
			for(int t_k=0;t_k<m_keys.p_Size();t_k=t_k+1){
				c_Tile t_key=m_keys.p_Get2(t_k);
				// For each letter, at most one key whose state differs is changed, so "AA" changes
				// two A keys. Letters with no such key change nothing.
				if(t_key.m_isUsed!=t_selected && t_key.m_letter.compareTo(t_letter)==0){
					t_key.p_setUsed(t_selected);
					break;
				}
			}
		}
	}
	/**
	 * Swaps screen positions rather than list order, so lookups by index still find the same tiles
	 * while the layout changes.
	 */
	public final void p_shuffle(){
		for(int t_i=m_keys.p_Size()-1;t_i>0;t_i=t_i-1){
			c_Tile t_a=m_keys.p_Get2(t_i);
			c_Tile t_b=m_keys.p_Get2((int)bb_random.g_Rnd3((float)(t_i+1)));
			float t_x=t_a.p_x();
			float t_y=t_a.p_y();
			t_a.p_setPosition(t_b.p_x(),t_b.p_y());
			t_b.p_setPosition(t_x,t_y);
		}
	}
	public final void p_setLocked(boolean t_locked){
		m_isLocked=t_locked;
		// The help button gets the same flag.
		m_helpButton.m_isLocked=t_locked;
	}
	public final boolean p_receiveInput(){
		if(m_isLocked){
			return false;
		}
		// The help button is checked first; a touch it takes opens the help dialog and ends
		// handling.
		if(m_helpButton.p_receiveInput()){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			m_scene.p_showHelpDialog();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_keys.p_Size();t_i=t_i+1){
				c_Tile t_key=m_keys.p_Get2(t_i);
				// Hidden keys are skipped, so after p_initWith(null) no key responds.
				if(t_key.p_visible() && t_key.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					// Marked before the call: a solved word makes the scene re-init the keys.
					if(!t_key.m_isUsed){
						// If the scene refuses the letter, the key stays free, but the touch is
						// still consumed.
						if(m_scene.p_canAddLetters(t_key.m_letter)){
							t_key.p_setUsed(true);
							m_scene.p_addLetters(t_key.m_letter);
						}
					}else if(m_scene.p_canRemoveLetters(t_key.m_letter)){
						t_key.p_setUsed(false);
						m_scene.p_removeLetters(t_key.m_letter,this);
					}
					// Only the first key under the touch is handled.
					return true;
				}
			}
		}
		return false;
	}
}
