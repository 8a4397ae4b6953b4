/*
 * Builds one crossword from a JSON file whose "data" field is Base64 text, XOR-decoded with the
 * currency manager's SKU prefix and read as UTF-8 lines: header entries set size and title, and
 * clue lines after "*" section markers become word entries merged with saved progress. Each added
 * word shares revealed letters with the earlier words it crosses, and the grid is then shifted so
 * its leftmost column and top row are 1. Later calls query and update solved state and reveal
 * letters across words, passing changes to the progress manager, whose saveData call writes them
 * out.
 */
package com.valritor.funcrosswords;

class c_PuzzleData {
	c_PuzzleConfig m_puzzleConfig=null;
	String m_photoPath="";
	/**
	 * Puzzle status from saved progress; 2 means solved, and p_save calls unlockPuzzle when it is
	 * 1.
	 */
	int m_status=0;
	int m_cols=0;
	int m_rows=0;
	String m_title="";
	/**
	 * Words in file order; a word's list index is also its id, used in the progress keys "o<i>"
	 * and "s<i>".
	 */
	c_ArrayList9 m_wordList=new c_ArrayList9().m_ArrayList_new();
	int m_usedHintCount=0;
	public final c_PuzzleData m_PuzzleData_new(c_PuzzleConfig t_config,String t_filePath){
		// Loads the file text first; m_PuzzleData_new2 parses text the caller already holds.
		p_init5(t_config,t_filePath,bb_app.g_LoadString(t_filePath));
		return this;
	}
	public final void p_addWord(c_WordData t_word){
		// Runs before the word is added, so it is compared only with earlier words and each
		// crossing pair is handled once.
		p_revealLettersAtIntersections(t_word);
		m_wordList.p_Add7(t_word);
	}
	public final c_PuzzleData m_PuzzleData_new2(c_PuzzleConfig t_config,String t_filePath,String t_puzzleData){
		p_init5(t_config,t_filePath,t_puzzleData);
		return this;
	}
	public final c_PuzzleData m_PuzzleData_new3(){
		return this;
	}
	public final void p_init5(c_PuzzleConfig t_config,String t_filePath,String t_puzzleData){
		m_puzzleConfig=t_config;
		// On a read failure the method returns before p_trimGrid, leaving an empty word list and
		// zero size.
		c_JSONDataItem t_jsonObj=c_JSONData.m_ReadJSON(t_puzzleData);
		if(t_jsonObj==null){
			bb_std_lang.print("ERROR: cannot read puzzle data from "+t_filePath);
			return;
		}
		c_JSONObject t_jsonRoot=bb_std_lang.as(c_JSONObject.class,t_jsonObj);
		String t_photoFileName=t_jsonRoot.p_GetItem2("img","");
		if(t_photoFileName.length()>0){
			// The image name is resolved against the puzzle file's own directory.
			m_photoPath=bb_filepath.g_ExtractDir(t_filePath)+"/"+t_photoFileName;
		}
		// Decoding order matters: Base64 to bytes, XOR with the SKU prefix as key, then UTF-8 to
		// text.
		String t_decodedText=bb_std_lang.fromChars(c_UTF8.m_decode(c_XORCipher.m_decode2(c_Base64.m_decode(t_jsonRoot.p_GetItem2("data","")),bb_.g_currencyManager.p_SKUPrefix())));
		String[] t_puzzleText=bb_std_lang.split(t_decodedText,"\n");
		c_JSONObject t_progress=c_ProgressManager.m_getPuzzleProgress(t_config.m_id);
		m_status=c_ProgressManager.m_getPuzzleStatus(t_progress);
		// 0 = header entries, 1 = across clues, 2 = down clues
		int t_section=0;
		int t_i=0;
		for(int t_currline=0;t_currline<bb_std_lang.length(t_puzzleText);t_currline=t_currline+1){
			String t_line=t_puzzleText[t_currline].trim();
			// Empty lines and lines starting with ";" are skipped.
			if(t_line.length()>0 && bb_std_lang.slice(t_line,0,1).compareTo(";")!=0){
				// A "*" line only switches the section; it still goes through the colon split
				// below and is used as an entry only if it contains a colon.
				if(bb_std_lang.slice(t_line,0,1).compareTo("*")==0){
					if(t_line.indexOf("Across",0)!=-1){
						t_section=1;
					}else if(t_line.indexOf("Down",0)!=-1){
						t_section=2;
					}
				}
				String[] t_data=bb_std_lang.split(t_line,":");
				if(bb_std_lang.length(t_data)>=2){
					if(t_section==0){
						String t_label=t_data[0].trim();
						if(t_label.compareTo("Width")==0){
							// Width and Height are later overwritten by p_trimGrid from the words'
							// actual extents.
							m_cols=Integer.parseInt(t_data[1].trim());
						}else if(t_label.compareTo("Height")==0){
							m_rows=Integer.parseInt(t_data[1].trim());
						}else if(t_label.compareTo("Title")==0){
							m_title=bb_utilities.g_capitalize(t_data[1].trim());
						}
					}else{
						// Clue lines have the form "SOLUTION:col,row:clue".
						String[] t_coords=bb_std_lang.split(t_data[1].trim(),",");
						if(bb_std_lang.length(t_coords)!=2){
							bb_std_lang.print("Error: Incomplete coordinates in "+t_decodedText);
						}else{
							c_WordData t_word=new c_WordData().m_WordData_new();
							// t_i counts only accepted words, so ids run on without gaps from the
							// across section into the down section.
							t_word.m_id=String.valueOf(t_i);
							t_word.m_puzzleId=t_config.m_id;
							t_word.m_col=Integer.parseInt(t_coords[0].trim());
							t_word.m_row=Integer.parseInt(t_coords[1].trim());
							t_word.m_isAcross=t_section==1;
							c_JSONArray t_openLetters=null;
							// Saved progress holds the open letters under "o<i>" and the word
							// status under "s<i>", with status defaulting to 0.
							if(t_progress!=null){
								if(t_progress.m_values.p_Contains("o"+String.valueOf(t_i))){
									t_openLetters=bb_std_lang.as(c_JSONArray.class,t_progress.p_GetItem("o"+String.valueOf(t_i)));
								}
								t_word.m_status=t_progress.p_GetItem3("s"+String.valueOf(t_i),0);
							}
							// the clue may itself contain colons, so rejoin the remaining parts
							String t_wordClue=t_data[2];
							for(int t_n=3;t_n<bb_std_lang.length(t_data);t_n=t_n+1){
								t_wordClue=t_wordClue+(":"+t_data[t_n]);
							}
							t_wordClue=t_wordClue.trim();
							t_wordClue=bb_std_lang.slice(t_wordClue,0,1).toUpperCase()+bb_std_lang.slice(t_wordClue,1);
							// A period is added unless the clue already ends in ".", "?", "!", a
							// closing guillemet or a quote mark.
							if(!t_wordClue.endsWith(".") && !t_wordClue.endsWith("?") && !t_wordClue.endsWith("!") && !t_wordClue.endsWith("\u00bb") && !t_wordClue.endsWith("\"") && !t_wordClue.endsWith("'")){
								t_wordClue=t_wordClue+".";
							}
							// Level 0 starts at 0.5 and level 1 at 0.25, each dropping 0.025 per
							// puzzle index; other levels stay 0. Example: level 1, puzzle 4 gives
							// 0.15, and a 9-letter solution raises that to 0.2.
							float t_difficulty=.0f;
							if(t_config.m_levelIndex==0){
								t_difficulty=.5f-.025f*(float)t_config.m_puzzleIndex;
							}else if(t_config.m_levelIndex==1){
								t_difficulty=.25f-.025f*(float)t_config.m_puzzleIndex;
							}
							String t_solution=t_data[0].trim();
							if(t_solution.length()>8){
								t_difficulty=bb_math.g_Max2(t_difficulty,.2f);
							}
							t_word.p_setWord(t_solution,t_wordClue,t_openLetters,t_difficulty);
							p_addWord(t_word);
							t_i=t_i+1;
						}
					}
				}
			}
		}
		p_trimGrid();
	}
	/**
	 * Status 2 short-circuits; otherwise every word must be solved, and that result is cached as
	 * status 2. An empty word list counts as solved.
	 */
	public final boolean p_isSolved(){
		if(m_status==2){
			return true;
		}
		for(int t_i=0;t_i<m_wordList.p_Size();t_i=t_i+1){
			if(!m_wordList.p_Get2(t_i).p_isSolved()){
				return false;
			}
		}
		m_status=2;
		return true;
	}
	/**
	 * t_doSave false lets callers record several changes and write once.
	 */
	public final void p_save(boolean t_doSave){
		if(p_isSolved()){
			c_ProgressManager.m_markPuzzleAsSolved(m_puzzleConfig.m_id,m_wordList.p_Size());
		}else if(m_status==1){
			c_ProgressManager.m_unlockPuzzle(m_puzzleConfig.m_id);
		}
		if(t_doSave){
			c_ProgressManager.m_saveData();
		}
	}
	/**
	 * Stores only this word's status and letter states unless the whole puzzle is now solved.
	 */
	public final void p_save2(c_WordData t_word,boolean t_doSave){
		if(p_isSolved()){
			c_ProgressManager.m_markPuzzleAsSolved(m_puzzleConfig.m_id,m_wordList.p_Size());
		}else{
			c_ProgressManager.m_updateWordStatus(m_puzzleConfig.m_id,t_word.m_id,t_word.m_status,t_word.m_letterStatus);
		}
		if(t_doSave){
			c_ProgressManager.m_saveData();
		}
	}
	/**
	 * The intersection's x indexes t_word and y indexes the other word; letter status 1 means
	 * revealed. A solved or revealed letter on either side is revealed on the other.
	 */
	public final void p_revealLettersAtIntersections(c_WordData t_word){
		for(int t_i=0;t_i<m_wordList.p_Size();t_i=t_i+1){
			c_WordData t_otherWord=m_wordList.p_Get2(t_i);
			c_PointInt t_intersect=t_word.p_getIntersection(t_otherWord);
			if(t_intersect!=null){
				if(t_word.p_isSolved() || t_word.m_letterStatus[t_intersect.m_x]==1){
					t_otherWord.p_revealLetter(t_intersect.m_y);
				}
				if(t_otherWord.p_isSolved() || t_otherWord.m_letterStatus[t_intersect.m_y]==1){
					t_word.p_revealLetter(t_intersect.m_x);
				}
			}
		}
	}
	/**
	 * Drops a solved puzzle back to status 1 and resets each word.
	 */
	public final void p_clearSolvedStatus(){
		if(m_status==2){
			m_status=1;
		}
		for(int t_i=0;t_i<m_wordList.p_Size();t_i=t_i+1){
			m_wordList.p_Get2(t_i).p_clearSolvedStatus();
		}
	}
	/**
	 * Computes the bounding box of all words. Example: an across word of length 5 at col 3,row 2
	 * and a down word of length 4 at col 5,row 1 give left 3, top 1, right 7, bottom 4, so cols 5,
	 * rows 4, and words shift by -2 columns.
	 */
	public final void p_trimGrid(){
		int t_left=999999;
		int t_right=0;
		int t_top=999999;
		int t_bottom=0;
		for(int t_i=0;t_i<m_wordList.p_Size();t_i=t_i+1){
			c_WordData t_w=m_wordList.p_Get2(t_i);
			if(t_w.m_col<t_left){
				t_left=t_w.m_col;
			}
			if(t_w.m_row<t_top){
				t_top=t_w.m_row;
			}
			if(t_w.m_isAcross){
				if(t_w.m_col+t_w.m_word.length()-1>t_right){
					t_right=t_w.m_col+t_w.m_word.length()-1;
				}
				if(t_w.m_row>t_bottom){
					t_bottom=t_w.m_row;
				}
			}else{
				if(t_w.m_row+t_w.m_word.length()-1>t_bottom){
					t_bottom=t_w.m_row+t_w.m_word.length()-1;
				}
				if(t_w.m_col>t_right){
					t_right=t_w.m_col;
				}
			}
		}
		// Shift that makes the smallest column and row equal 1.
		int t_moveHorizontal=1-t_left;
		int t_moveVertical=1-t_top;
		m_rows=t_bottom-t_top+1;
		m_cols=t_right-t_left+1;
		if(t_moveHorizontal!=0 || t_moveVertical!=0){
			for(int t_i2=0;t_i2<m_wordList.p_Size();t_i2=t_i2+1){
				c_WordData t_w2=m_wordList.p_Get2(t_i2);
				t_w2.m_col+=t_moveHorizontal;
				t_w2.m_row+=t_moveVertical;
			}
		}
	}
	/**
	 * Returns null when every word is solved.
	 */
	public final c_WordData p_getFirstUnsolvedWord(){
		c_IEnumerator3 t_enumerator=m_wordList.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_WordData t_w=t_enumerator.p_NextObject();
			if(!t_w.p_isSolved()){
				return t_w;
			}
		}
		return null;
	}
	/**
	 * Down words' strings in list order, separated by single spaces.
	 */
	public final String p_downWordsToString(){
		c_IEnumerator3 t_enumerator=m_wordList.p_ObjectEnumerator();
		String t_result="";
		while(t_enumerator.p_HasNext()){
			c_WordData t_w=t_enumerator.p_NextObject();
			if(!t_w.m_isAcross){
				if(t_result.length()>0){
					t_result+=" ";
				}
				t_result+=t_w.p_toString();
			}
		}
		return t_result;
	}
	/**
	 * For each letter of t_w, reveals one matching unrevealed letter in unsolved across words
	 * other than t_w, within a per-word budget. t_revealed is shared, so each letter of t_w is
	 * used at most once over all across words. Each reveal is stored in progress and spread to
	 * crossing words.
	 */
	public final void p_revealLettersFrom(c_WordData t_w,boolean t_shouldSave){
		boolean[] t_revealed=new boolean[t_w.m_word.length()];
		boolean t_revealAny=false;
		c_IEnumerator3 t_enumerator=m_wordList.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_WordData t_across=t_enumerator.p_NextObject();
			if(t_across!=t_w && !t_across.p_isSolved() && t_across.m_isAcross){
				// Budget = length * reveal percentage - letters already revealed, truncated.
				// Example: length 10, percentage 0.3, 1 revealed gives 2.
				int t_revealCount=(int)((float)(t_across.m_word.length())*c_ProgressManager.m_getRevealPercentage()-(float)(t_across.p_revealedCount()));
				for(int t_k=0;t_revealCount>0 && t_k<t_w.m_word.length();t_k=t_k+1){
					if(t_revealed[t_k]){
						continue;
					}
					String t_s=bb_std_lang.slice(t_w.m_word,t_k,t_k+1);
					int t_i=-1;
					do{
						// Walks successive occurrences of the letter until one is not yet
						// revealed; the break limits each letter of t_w to one reveal.
						t_i=t_across.m_word.indexOf(t_s,t_i+1);
						if(t_i>=0 && t_across.m_letterStatus[t_i]!=1){
							t_across.p_revealLetter(t_i);
							c_ProgressManager.m_updateWordStatus(m_puzzleConfig.m_id,t_across.m_id,t_across.m_status,t_across.m_letterStatus);
							p_revealLettersAtIntersections(t_across);
							t_revealed[t_k]=true;
							t_revealAny=true;
							t_revealCount-=1;
							break;
						}
					}while(!(t_i<0 || t_revealCount<=0));
				}
			}
		}
		if(t_revealAny && t_shouldSave){
			p_save(true);
		}
	}
	/**
	 * Scans circularly from the word after t_w. With t_sameDirectionOnly, only words in t_w's
	 * direction match; if none does, the scan is retried in any direction. t_w itself is checked
	 * only when it is the sole word.
	 */
	public final c_WordData p_getFirstUnsolvedWordAfter(c_WordData t_w,boolean t_sameDirectionOnly){
		int t_origIndex=m_wordList.p_IndexOf2(t_w);
		int t_startIndex=bb_utilities.g_wrapNumber(t_origIndex+1,0,m_wordList.p_Size()-1);
		boolean t_originalDirection=t_w.m_isAcross;
		int t_checkIndex=t_startIndex;
		do{
			c_WordData t_wrd=m_wordList.p_Get2(t_checkIndex);
			if((!t_sameDirectionOnly || t_wrd.m_isAcross==t_originalDirection) && !t_wrd.p_isSolved()){
				return t_wrd;
			}
			t_checkIndex+=1;
			t_checkIndex=bb_utilities.g_wrapNumber(t_checkIndex,0,m_wordList.p_Size()-1);
		}while(!(t_checkIndex==t_origIndex || t_checkIndex==t_startIndex));
		if(t_sameDirectionOnly){
			// The retry passes false, so it recurses at most once.
			return p_getFirstUnsolvedWordAfter(t_w,false);
		}
		return null;
	}
}
