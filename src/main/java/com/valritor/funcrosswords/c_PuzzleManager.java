/*
 * Keeps, for each active language, an ordered list of levels, each a group of puzzle configs,
 * built from the Base64 and XOR-encoded config file that the constructor loads. Queries use the
 * current UI language to count levels and puzzles, count solved puzzles from saved progress and
 * find the next unsolved one. Loading is deferred: a puzzle config is stored as pending and the
 * manager registers as an async event source, so the next async update builds the c_PuzzleData and
 * hands it to the active scene through the callback interface.
 */
package com.valritor.funcrosswords;

class c_PuzzleManager implements c_IAsyncEventSource {
	/**
	 * Maps a long language code to its list of c_LevelConfig; only active languages get an entry,
	 * and callers check lookups for null.
	 */
	c_StringMap2 m_levelsByLanguage=null;
	public final c_PuzzleManager m_PuzzleManager_new(){
		// Lists must exist before parsing, because p_parseLevelSet appends to each language's
		// list.
		m_levelsByLanguage=new c_StringMap2().m_StringMap_new();
		for(int t_langNum=0;t_langNum<bb_std_lang.length(c_Config.m_langActive);t_langNum=t_langNum+1){
			if(c_Config.m_langActive[t_langNum]==0){
				continue;
			}
			String t_lang=bb_director.g_langCodesLong[t_langNum];
			m_levelsByLanguage.p_Set2(t_lang,new c_ArrayList().m_ArrayList_new());
		}
		p_parseConfig(bb_app.g_LoadString("puzzles/config.txt"),true);
		return this;
	}
	public final int p_getLevelCount(){
		c_ArrayList t_levels=m_levelsByLanguage.p_Get(bb_director.g_uiLanguageCode(false));
		if(t_levels==null){
			return 0;
		}
		return t_levels.p_Size();
	}
	/**
	 * "levels" is a comma list of level names, each a key for an object with comma lists "puzzles"
	 * and "tokens", "|"-separated "themes" indexed by language number, and an optional "languages"
	 * array restricting where the level appears.
	 */
	public final void p_parseLevelSet(c_JSONObject t_levelSet,boolean t_isLocal){
		String[] t_levelIds=bb_std_lang.split(t_levelSet.p_GetItem2("levels",""),",");
		if(bb_std_lang.length(t_levelIds)==0){
			bb_std_lang.print("ERROR: no levels in config file");
			return;
		}
		for(int t_i=0;t_i<bb_std_lang.length(t_levelIds);t_i=t_i+1){
			String t_epName=t_levelIds[t_i].trim();
			if(t_levelSet.m_values.p_Contains(t_epName)){
				c_JSONObject t_ep=bb_std_lang.as(c_JSONObject.class,t_levelSet.p_GetItem(t_epName));
				String[] t_ids=bb_std_lang.split(t_ep.p_GetItem2("puzzles",""),",");
				String[] t_tokens=bb_std_lang.split(t_ep.p_GetItem2("tokens",""),",");
				String[] t_themes=bb_std_lang.split(t_ep.p_GetItem2("themes",""),"|");
				if(bb_std_lang.length(t_ids)>0){
					c_JSONArray t_restrictions=null;
					if(t_ep.m_values.p_Contains("languages")){
						t_restrictions=bb_std_lang.as(c_JSONArray.class,t_ep.p_GetItem("languages"));
					}
					for(int t_currentLang=0;t_currentLang<bb_std_lang.length(c_Config.m_langActive);t_currentLang=t_currentLang+1){
						if(c_Config.m_langActive[t_currentLang]==0){
							continue;
						}
						if(t_restrictions==null || t_restrictions.p_Contains(bb_director.g_langCodesLong[t_currentLang])){
							c_ArrayList t_epGroups=m_levelsByLanguage.p_Get(bb_director.g_langCodesLong[t_currentLang]);
							// The index is this level's position in the language's own list, so a
							// level skipped for one language by a restriction gives later levels
							// different indices there.
							int t_levelIndex=t_epGroups.p_Size();
							c_ArrayList2 t_epPuzzles=new c_ArrayList2().m_ArrayList_new();
							c_StringSet t_checkDupes=new c_StringSet().m_StringSet_new();
							for(int t_j=0;t_j<bb_std_lang.length(t_ids);t_j=t_j+1){
								c_PuzzleConfig t_puzzle=new c_PuzzleConfig().m_PuzzleConfig_new();
								t_puzzle.m_id=t_ids[t_j].trim();
								// A duplicate id is reported but the puzzle is still added.
								if(t_checkDupes.p_Contains(t_puzzle.m_id)){
									bb_std_lang.print("ERROR: duplicate puzzle id "+t_puzzle.m_id);
								}else{
									t_checkDupes.p_Insert(t_puzzle.m_id);
								}
								t_puzzle.m_levelIndex=t_levelIndex;
								t_puzzle.m_puzzleIndex=t_j;
								t_puzzle.m_isLocal=t_isLocal;
								// Puzzles beyond the tokens list keep their default token value.
								if(t_j<bb_std_lang.length(t_tokens)){
									t_puzzle.m_tokens=Integer.parseInt(t_tokens[t_j].trim());
								}
								t_epPuzzles.p_Add2(t_puzzle);
							}
							String t_theme="";
							// A theme list shorter than the language number yields an empty theme.
							if(bb_std_lang.length(t_themes)>t_currentLang){
								t_theme=t_themes[t_currentLang];
							}
							t_epGroups.p_Add(new c_LevelConfig().m_LevelConfig_new(t_epPuzzles,t_isLocal,t_epName,t_theme));
						}
					}
				}
			}
		}
	}
	/**
	 * Set by p_loadPuzzleAsync and consumed by p_UpdateAsyncEvents.
	 */
	c_PuzzleConfig m_pendingPuzzleConfig=null;
	/**
	 * Overwrites token values by position in levels loaded from the local config; tokens beyond
	 * the level's puzzle count are ignored. It is called only when a non-local config is parsed.
	 */
	public final void p_patchLevelsWith(c_JSONObject t_curValues){
		if(t_curValues==null){
			return;
		}
		for(int t_langNum=0;t_langNum<bb_std_lang.length(c_Config.m_langActive);t_langNum=t_langNum+1){
			if(c_Config.m_langActive[t_langNum]==0){
				continue;
			}
			c_ArrayList t_epGroups=m_levelsByLanguage.p_Get(bb_director.g_langCodesLong[t_langNum]);
			c_IEnumerator t_enumerator=t_epGroups.p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()){
				c_LevelConfig t_levelGroup=t_enumerator.p_NextObject();
				if(!t_levelGroup.m_isLocal){
					continue;
				}
				String t_epName=t_levelGroup.m_idInConfig;
				if(!t_curValues.m_values.p_Contains(t_epName)){
					continue;
				}
				c_JSONObject t_ep=bb_std_lang.as(c_JSONObject.class,t_curValues.p_GetItem(t_epName));
				if(t_ep==null){
					continue;
				}
				String[] t_tokens=bb_std_lang.split(t_ep.p_GetItem2("tokens",""),",");
				for(int t_i=0;t_i<bb_std_lang.length(t_tokens);t_i=t_i+1){
					if(t_i>=t_levelGroup.m_puzzles.p_Size()){
						continue;
					}
					t_levelGroup.m_puzzles.p_Get2(t_i).m_tokens=Integer.parseInt(t_tokens[t_i].trim());
				}
			}
		}
	}
	/**
	 * The active scene cast to the callback interface; callers check the result for null.
	 */
	public final c_IPuzzleManagerCallback p_callback(){
		if(bb_director.g_activeScene!=null){
			return bb_std_lang.as(c_IPuzzleManagerCallback.class,bb_director.g_activeScene);
		}
		return null;
	}
	public final void p_parseConfig(String t_data,boolean t_isLocal){
		if(t_data.length()==0){
			bb_std_lang.print("ERROR: empty config file");
			return;
		}
		c_JSONDataItem t_obj=c_JSONData.m_ReadJSON(bb_std_lang.fromChars(c_UTF8.m_decode(c_XORCipher.m_decode2(c_Base64.m_decode(t_data),bb_.g_currencyManager.p_SKUPrefix()))));
		if(t_obj==null){
			bb_std_lang.print("ERROR: cannot parse config file");
			return;
		}
		c_JSONObject t_epSet=bb_std_lang.as(c_JSONObject.class,t_obj);
		if(t_epSet==null){
			bb_std_lang.print("ERROR: config is not in JSON format");
			return;
		}
		// Level sets come from "prod"; "patch" is applied only to non-local configs, and the scene
		// is then told levels were added.
		if(t_epSet.m_values.p_Contains("prod")){
			p_parseLevelSet(bb_std_lang.as(c_JSONObject.class,t_epSet.p_GetItem("prod")),t_isLocal);
		}else{
			bb_std_lang.print("WARNING: production data is missing in config file");
		}
		if(!t_isLocal && t_epSet.m_values.p_Contains("patch")){
			p_patchLevelsWith(bb_std_lang.as(c_JSONObject.class,t_epSet.p_GetItem("patch")));
		}
		if(p_callback()!=null){
			p_callback().p_onLevelsAdded();
		}
	}
	/**
	 * First puzzle in the level whose saved status is not 2; null for an unknown language, an
	 * out-of-range index or a fully solved level.
	 */
	public final c_PuzzleConfig p_getNextUnsolvedPuzzle(int t_levelIndex){
		c_ArrayList t_epGroups=m_levelsByLanguage.p_Get(bb_director.g_uiLanguageCode(false));
		if(t_epGroups==null){
			return null;
		}
		if(t_levelIndex>=0 && t_levelIndex<t_epGroups.p_Size()){
			c_LevelConfig t_ep=t_epGroups.p_Get2(t_levelIndex);
			for(int t_puzzleIndex=0;t_puzzleIndex<t_ep.m_puzzles.p_Size();t_puzzleIndex=t_puzzleIndex+1){
				c_PuzzleConfig t_puzzle=t_ep.m_puzzles.p_Get2(t_puzzleIndex);
				c_JSONObject t_progress=c_ProgressManager.m_getPuzzleProgress(t_puzzle.m_id);
				int t_state=c_ProgressManager.m_getPuzzleStatus(t_progress);
				if(t_state==2){
					continue;
				}
				return t_puzzle;
			}
		}
		return null;
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		// Removing itself first makes each load request run once.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if(m_pendingPuzzleConfig!=null){
			String t_lang=bb_director.g_uiLanguageCode(false);
			String t_filePath=t_lang+"/"+m_pendingPuzzleConfig.m_id+".txt";
			c_PuzzleData t_p=new c_PuzzleData().m_PuzzleData_new(m_pendingPuzzleConfig,"puzzles/"+t_filePath);
			// Cleared before the callback so the callback can request another load.
			m_pendingPuzzleConfig=null;
			if(p_callback()!=null){
				p_callback().p_onPuzzleLoaded(t_p);
			}
		}
	}
	/**
	 * Non-local puzzles are not queued, so no load or callback follows for them.
	 */
	public final void p_loadPuzzleAsync(c_PuzzleConfig t_puzzle){
		if(t_puzzle.m_isLocal){
			m_pendingPuzzleConfig=t_puzzle;
			bb_asyncevent.g_AddAsyncEventSource(this);
		}
	}
	public final boolean p_loadFirstUnsolvedPuzzleAsync(int t_startLevel){
		int t_levelCount=p_getLevelCount();
		for(int t_levelIndex=t_startLevel;t_levelIndex<t_levelCount;t_levelIndex=t_levelIndex+1){
			c_PuzzleConfig t_nextPuzzle=p_getNextUnsolvedPuzzle(t_levelIndex);
			if(t_nextPuzzle!=null){
				p_loadPuzzleAsync(t_nextPuzzle);
				return true;
			}
		}
		return false;
	}
	/**
	 * The puzzle in play is matched by config identity and counted from its in-memory status, so
	 * an unsaved solve is included.
	 */
	public final int p_getSolvedCount(int t_levelIndex,c_PuzzleData t_puzzleInPlay){
		c_ArrayList t_epGroups=m_levelsByLanguage.p_Get(bb_director.g_uiLanguageCode(false));
		if(t_epGroups==null){
			return 0;
		}
		if(t_levelIndex<0 || t_levelIndex>=t_epGroups.p_Size()){
			return 0;
		}
		c_LevelConfig t_ep=t_epGroups.p_Get2(t_levelIndex);
		int t_count=0;
		for(int t_puzzleIndex=0;t_puzzleIndex<t_ep.m_puzzles.p_Size();t_puzzleIndex=t_puzzleIndex+1){
			c_PuzzleConfig t_puzzle=t_ep.m_puzzles.p_Get2(t_puzzleIndex);
			if(t_puzzleInPlay!=null && t_puzzle==t_puzzleInPlay.m_puzzleConfig){
				if(t_puzzleInPlay.m_status==2){
					t_count+=1;
				}
				continue;
			}
			c_JSONObject t_progress=c_ProgressManager.m_getPuzzleProgress(t_puzzle.m_id);
			int t_state=c_ProgressManager.m_getPuzzleStatus(t_progress);
			if(t_state==2){
				t_count+=1;
			}
		}
		return t_count;
	}
	public final int p_getPuzzleCount(int t_levelIndex){
		c_ArrayList t_epGroups=m_levelsByLanguage.p_Get(bb_director.g_uiLanguageCode(false));
		if(t_epGroups==null){
			return 0;
		}
		if(t_levelIndex<0 || t_levelIndex>=t_epGroups.p_Size()){
			return 0;
		}
		return t_epGroups.p_Get2(t_levelIndex).m_puzzles.p_Size();
	}
	public final float p_getGameProgress(){
		int t_levelCount=p_getLevelCount();
		int t_puzzleSolved=0;
		int t_puzzleCount=0;
		for(int t_levelIndex=0;t_levelIndex<t_levelCount;t_levelIndex=t_levelIndex+1){
			t_puzzleCount+=p_getPuzzleCount(t_levelIndex);
			t_puzzleSolved+=p_getSolvedCount(t_levelIndex,null);
		}
		if(t_puzzleCount>0){
			// Rounded to two decimals; for example 7 of 30 solved gives 0.23.
			return bb_utilities.g_round2((float)(t_puzzleSolved)/(float)(t_puzzleCount),2);
		}
		return 0.0f;
	}
	/**
	 * Looks in the same level and then only the next one; levels beyond that are not searched.
	 */
	public final boolean p_loadNextPuzzleAsync(c_PuzzleConfig t_puzzle){
		c_PuzzleConfig t_nextPuzzle=p_getNextUnsolvedPuzzle(t_puzzle.m_levelIndex);
		if(t_nextPuzzle==null){
			t_nextPuzzle=p_getNextUnsolvedPuzzle(t_puzzle.m_levelIndex+1);
		}
		if(t_nextPuzzle!=null){
			p_loadPuzzleAsync(t_nextPuzzle);
			return true;
		}
		return false;
	}
}
