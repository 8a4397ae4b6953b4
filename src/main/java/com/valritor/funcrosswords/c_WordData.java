/*
 * Holds one crossword entry: its grid origin, direction, answer, clue and per-letter reveal state.
 * p_setWord sets the answer and pre-reveals letters. p_revealLetter marks the word solved once
 * every letter shows, and p_getIntersection finds where two crossing words share a cell.
 */
package com.valritor.funcrosswords;

class c_WordData
{
	String m_id;
	String m_puzzleId;
	int m_col;
	int m_row;
	boolean m_isAcross;
	int m_status;
	String m_word;
	String m_clue;
	int[] m_letterStatus;
	boolean m_solvedByHint;
	
	public c_WordData()
	{
		m_id="";
		m_puzzleId="";
		m_col=0;
		m_row=0;
		m_isAcross=false;
		m_status=0;
		m_word="";
		m_clue="";
		m_letterStatus=bb_std_lang.emptyIntArray;
		m_solvedByHint=false;
	}
	public final c_WordData m_WordData_new(){
		return this;
	}
	public final void p_setWord(String t_w,String t_c,c_JSONArray t_imposedLetters,float t_ratio){
		m_word=t_w;
		String t_clue=t_c.trim();
		// The clue is trimmed and its first character upper-cased.
		m_clue=bb_std_lang.slice(t_clue,0,1).toUpperCase()+bb_std_lang.slice(t_clue,1);
		if(m_word.length()>15){
			bb_std_lang.print("Error: the word is too long in "+m_puzzleId);
			// Answers are cut to at most 15 characters, and m_letterStatus is sized to the cut
			// length.
			m_word=bb_std_lang.slice(m_word,0,15);
		}
		m_letterStatus=new int[m_word.length()];
		if(t_imposedLetters!=null){
			for(int t_i=0;t_i<bb_std_lang.length(m_letterStatus);t_i=t_i+1){
				if(t_imposedLetters.p_Contains3(t_i)){
					m_letterStatus[t_i]=1;
				}else{
					m_letterStatus[t_i]=0;
				}
			}
		}
		// Seed from the word so the same letters get revealed every time
		int t_seed=bb_random.g_Seed;
		// Needs a word of at least two characters, or charAt(1) throws. The caller's global seed
		// is saved above and restored below, so other random draws are not disturbed.
		bb_random.g_Seed=(int)m_word.charAt(0)+(int)m_word.charAt(1);
		// Example: 7 letters with ratio 0.3 gives 2 draws. Draws that land on an index that is
		// already revealed are wasted, so fewer letters than t_numHints may be shown.
		int t_numHints=(int)((float)(m_word.length())*t_ratio);
		for(int t_k=0;t_k<t_numHints;t_k=t_k+1){
			int t_ind=(int)bb_random.g_Rnd3((float)m_word.length());
			if(m_letterStatus[t_ind]==0){
				m_letterStatus[t_ind]=1;
			}
		}
		bb_random.g_Seed=t_seed;
	}
	/**
	 * Returns the shared cell as x, the offset into this word, and y, the offset into t_w.
	 * Example: this word across at col 2, row 5 and t_w down at col 4, row 3 give x=2, y=2.
	 * Parallel words, or an offset outside either word, return null.
	 */
	public final c_PointInt p_getIntersection(c_WordData t_w){
		if(t_w.m_isAcross==m_isAcross){
			return null;
		}
		c_PointInt t_pt=(new c_PointInt().m_PointInt_new());
		if(m_isAcross){
			t_pt.m_x=t_w.m_col-m_col;
			t_pt.m_y=m_row-t_w.m_row;
		}else{
			t_pt.m_x=t_w.m_row-m_row;
			t_pt.m_y=m_col-t_w.m_col;
		}
		if(t_pt.m_x<0 || t_pt.m_x>=m_word.length() || t_pt.m_y<0 || t_pt.m_y>=t_w.m_word.length()){
			return null;
		}else{
			return t_pt;
		}
	}
	public final boolean p_isSolved(){
		return m_status==1;
	}
	/**
	 * Sets m_status to 1 once every letter is revealed. It never sets m_status back to 0.
	 */
	public final void p_revealLetter(int t_i){
		m_letterStatus[t_i]=1;
		boolean t_allRevealed=true;
		int t_j=0;
		while(t_j<bb_std_lang.length(m_letterStatus)){
			if(m_letterStatus[t_j]!=1){
				t_allRevealed=false;
				break;
			}
			t_j=t_j+1;
		}
		if(t_allRevealed){
			m_status=1;
		}
	}
	public final void p_clearSolvedStatus(){
		m_status=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_letterStatus);t_i=t_i+1){
			m_letterStatus[t_i]=0;
		}
		m_solvedByHint=false;
	}
	/**
	 * Revealed letters are shown as themselves and hidden ones as underscores, one character per
	 * letter.
	 */
	public final String p_toString(){
		String t_str="";
		for(int t_i=0;t_i<m_word.length();t_i=t_i+1){
			if(m_letterStatus[t_i]==1){
				t_str=t_str+bb_std_lang.slice(m_word,t_i,t_i+1);
			}else{
				t_str=t_str+"_";
			}
		}
		return t_str;
	}
	public final int p_revealedCount(){
		int t_n=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_letterStatus);t_i=t_i+1){
			if(m_letterStatus[t_i]==1){
				t_n+=1;
			}
		}
		return t_n;
	}
}
