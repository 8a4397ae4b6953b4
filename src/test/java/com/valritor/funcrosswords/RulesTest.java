/*
 * JUnit 5 tests that drive the game's model directly, after Play.start has been handed a new JUnit
 * temporary directory before each test. Three static helpers build fixtures: a local puzzle
 * config, a puzzle parsed from text that is UTF-8 encoded and Base64-wrapped into a JSON body, and
 * one placed word. Tests that need a running scene get it from Play and then call scene, grid and
 * manager methods in the order play would. Static state such as bb_.g_puzzleManager,
 * c_ProgressManager's reveal share and bb_random.g_Seed carries results from one call to the next
 * within a test.
 */
package com.valritor.funcrosswords;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The rules that play rests on: puzzle files, words and reveals, the puzzle order, the grid, hints, bonus,
// the interstitial counter, and the JSON, Base64 and UTF-8 readers.
class RulesTest{
	@TempDir
	Path dir;

	@BeforeEach
	void start(){
		Play.start(dir);
	}

	/**
	 * The id is string concatenation, so level 2 and index 0 give "t20", not a sum.
	 */
	static c_PuzzleConfig config(int level,int index){
		c_PuzzleConfig c=new c_PuzzleConfig().m_PuzzleConfig_new();
		c.m_id="t"+level+index;
		c.m_levelIndex=level;
		c.m_puzzleIndex=index;
		c.m_isLocal=true;
		return c;
	}

	/**
	 * The img argument must be a whole key/value pair with its trailing comma, or empty;
	 * puzzle("","") yields {"data":""}. Every puzzle gets the level 2, index 0 config, and the
	 * path puzzles/en/t.txt is the base that the photo path is resolved against.
	 */
	static c_PuzzleData puzzle(String img,String text){
		String data=Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
		return new c_PuzzleData().m_PuzzleData_new2(config(2,0),"puzzles/en/t.txt","{"+img+"\"data\":\""+data+"\"}");
	}

	/**
	 * Position and direction are set before p_setWord, whose last argument 0 leaves no letter
	 * shown; the "__E__" check below relies on that.
	 */
	static c_WordData word(String w,int col,int row,boolean across){
		c_WordData d=new c_WordData().m_WordData_new();
		d.m_col=col;
		d.m_row=row;
		d.m_isAcross=across;
		d.p_setWord(w,"clue",new c_JSONArray().m_JSONArray_new(),0);
		return d;
	}

	@Test
	void puzzleFileIsReadAndItsGridTrimmed(){
		// Declared 20 by 20, the grid is trimmed to the words' extent: CAT across and COW down
		// both start at 3,4, so the box is 3 by 3 and CAT moves to 1,1. BAD has no coordinates and
		// is dropped, and the "; comment" line is skipped.
		c_PuzzleData p=puzzle("\"img\":\"pic.jpg\",","Title: farm\nWidth: 20\nHeight: 20\n; comment\n* Across\n"
			+"CAT:3,4:a pet: it purrs\nBAD:3:no coordinates\n* Down\nCOW:3,4:Says moo?\n");
		assertEquals("Farm",p.m_title);
		assertEquals("puzzles/en/pic.jpg",p.m_photoPath);
		assertEquals(2,p.m_wordList.p_Size());
		c_WordData cat=p.m_wordList.p_Get2(0),cow=p.m_wordList.p_Get2(1);
		// A colon inside a clue stays in it; the clue is capitalised and gets a full stop, while
		// one ending in '?' is left as it is.
		assertEquals("A pet: it purrs.",cat.m_clue);
		assertEquals("Says moo?",cow.m_clue);
		assertEquals("1",cow.m_id);
		assertFalse(cow.m_isAcross);
		assertEquals(1,cat.m_col);
		assertEquals(1,cat.m_row);
		assertEquals(3,p.m_cols);
		assertEquals(3,p.m_rows);
		// With no img key the photo path is empty, and text that is not JSON gives no words
		// instead of an exception.
		assertEquals("",puzzle("","").m_photoPath);
		assertEquals(0,new c_PuzzleData().m_PuzzleData_new2(config(0,0),"x","not json").m_wordList.p_Size());
	}

	@Test
	void wordsCrossAndShareTheirRevealedLetters(){
		c_WordData across=word("HORSE",2,5,true),down=word("SHEEP",4,3,false);
		// HORSE spans columns 2 to 6 on row 5 and SHEEP spans rows 3 to 7 in column 4, so they
		// meet at 4,5, which is offset 2 in both words.
		c_PointInt x=across.p_getIntersection(down);
		assertEquals(2,x.m_x);
		assertEquals(2,x.m_y);
		// HEN runs the same way as HORSE, and PIG's column 9 lies outside HORSE's columns, so
		// neither crosses it.
		assertNull(across.p_getIntersection(word("HEN",1,1,true)));
		assertNull(across.p_getIntersection(word("PIG",9,1,false)));
		// the same word reveals the same letters every time, and the shared generator keeps its place
		bb_random.g_Seed=77;
		c_WordData a=word("ELEPHANT",1,1,true);
		a.p_setWord("ELEPHANT","c",null,.5f);
		c_WordData b=word("ELEPHANT",1,1,true);
		b.p_setWord("ELEPHANT","c",null,.5f);
		assertEquals(a.p_toString(),b.p_toString());
		assertTrue(a.p_revealedCount()>0);
		assertEquals(77,bb_random.g_Seed);
		c_PuzzleData p=new c_PuzzleData().m_PuzzleData_new3();
		// Revealing offset 2 of HORSE marks the crossing cell, and once both words are in the
		// puzzle SHEEP shows its own letter there.
		across.p_revealLetter(2);
		p.p_addWord(across);
		p.p_addWord(down);
		assertEquals("__E__",down.p_toString());
		for(int i=0;i<5;i++){
			down.p_revealLetter(i);
		}
		assertTrue(down.p_isSolved());
	}

	@Test
	void aSolvedWordRevealsLettersInOtherAcrossWordsAndFocusWraps(){
		// TIGER and ZEBRA are across, GIRAFFE and RHINO down, in list order 0 to 3. GIRAFFE
		// crosses ZEBRA at column 3, row 7, where both have an E.
		c_PuzzleData p=puzzle("","* Across\nTIGER:1,1:c\nZEBRA:2,7:c\n* Down\nGIRAFFE:3,1:c\nRHINO:5,1:c\n");
		// Clearing all four first means no word starts out solved.
		for(int i=0;i<4;i++){
			p.m_wordList.p_Get2(i).p_clearSolvedStatus();
		}
		c_WordData tiger=p.m_wordList.p_Get2(0),zebra=p.m_wordList.p_Get2(1),giraffe=p.m_wordList.p_Get2(2);
		c_ProgressManager.m_setRevealPercentage(.4f);
		p.p_revealLettersFrom(tiger,false);
		// 40% of ZEBRA at most, only letters of TIGER, and the shared E passes on to GIRAFFE
		assertTrue(zebra.p_revealedCount()>=1 && zebra.p_revealedCount()<=2);
		// Z is not a letter of TIGER, so ZEBRA's first cell stays hidden.
		assertEquals('_',zebra.p_toString().charAt(0));
		assertEquals("______E",giraffe.p_toString());
		assertSame(zebra,p.p_getFirstUnsolvedWordAfter(tiger,true));
		c_WordData rhino=p.m_wordList.p_Get2(3);
		assertSame(rhino,p.p_getFirstUnsolvedWordAfter(giraffe,true));
		// Once ZEBRA and RHINO have status 1 they drop out of the search, so it wraps round to
		// TIGER.
		zebra.m_status=1;
		rhino.m_status=1;
		assertSame(tiger,p.p_getFirstUnsolvedWordAfter(giraffe,true));
	}

	@Test
	void puzzlesGoInOrderThroughTheLevels(){
		c_PuzzleManager m=bb_.g_puzzleManager;
		assertEquals(2,m.p_getLevelCount());
		// each puzzle takes its token count from the config
		assertEquals(2,m.m_levelsByLanguage.p_Get("en").p_Get2(1).m_puzzles.p_Get2(0).m_tokens);
		assertEquals("p1",m.p_getNextUnsolvedPuzzle(0).m_id);
		c_ProgressManager.m_markPuzzleAsSolved("p1",4);
		assertEquals("p2",m.p_getNextUnsolvedPuzzle(0).m_id);
		// One solved puzzle gives a quarter of the game.
		assertEquals(.25f,m.p_getGameProgress());
		c_ProgressManager.m_markPuzzleAsSolved("p2",4);
		// With p1 and p2 solved, level 0 has nothing left, and level 2 does not exist.
		assertNull(m.p_getNextUnsolvedPuzzle(0));
		assertNull(m.p_getNextUnsolvedPuzzle(2));
		// Passing level 0's second puzzle pends p3, so the order runs on past the end of a level.
		assertTrue(m.p_loadNextPuzzleAsync(m.m_levelsByLanguage.p_Get("en").p_Get2(0).m_puzzles.p_Get2(1)));
		assertEquals("p3",m.m_pendingPuzzleConfig.m_id);
		c_PuzzleData p4=new c_PuzzleData().m_PuzzleData_new3();
		p4.m_puzzleConfig=m.m_levelsByLanguage.p_Get("en").p_Get2(1).m_puzzles.p_Get2(1);
		p4.m_status=2;
		// A passed puzzle with status 2 is counted as solved in its level, even though nothing in
		// level 1 was marked through the progress manager.
		assertEquals(1,m.p_getSolvedCount(1,p4));
	}

	@Test
	void theGridTakesAndGivesBackOnlyItsFreeLetters(){
		c_PuzzleScene s=Play.play();
		c_GridArea g=s.m_grid;
		String need=Play.missing();
		int free=need.length();
		// The grid accepts exactly as many letters as its free tiles, and one more is refused.
		assertTrue(g.p_canAddLetters(need));
		assertFalse(g.p_canAddLetters(need+"X"));
		g.p_addLetters("Q");
		assertTrue(g.p_canRemoveLetters("Q"));
		assertFalse(g.p_canRemoveLetters("QQ"));
		// Z is not in the grid, so this removal is refused.
		assertFalse(g.p_removeLetters2("QZ"));
		assertEquals(free,Play.missing().length());
		g.p_addLetters("QQ");
		assertTrue(g.p_removeLetters2("Q"));
		assertEquals("",g.m_focusedTiles[lastFree(g)].m_letter);
		// a revealed letter locks one free tile of the focused word
		g.p_removeLetters2("Q");
		int locked=lockedCount(g);
		g.p_revealLetters(false);
		assertEquals(locked+1,lockedCount(g));
		// filled again while its first unsolved word has focus, the grid focuses that word anew
		g.p_initWith2(s.m_currentPuzzle);
		assertTrue(g.m_focusedTiles[0].p_isInFocus());
	}

	/**
	 * Counts the locked tiles of the focused word.
	 */
	static int lockedCount(c_GridArea g){
		int n=0;
		for(c_GridTile t:g.m_focusedTiles){
			n+=t.m_isLetterLocked ? 1 : 0;
		}
		return n;
	}

	/**
	 * Gives the index of the focused word's last unlocked tile, or -1 if every tile is locked.
	 */
	static int lastFree(c_GridArea g){
		int last=-1;
		for(int i=0;i<g.m_focusedTiles.length;i++){
			last=g.m_focusedTiles[i].m_isLetterLocked ? last : i;
		}
		return last;
	}

	@Test
	void hintsRaiseTheRevealShareAndAReplayPaysNothing(){
		// Credits currency 0 so the two hints below can be paid for.
		bb_.g_currencyManager.p_addToBalance(0,1000);
		c_PuzzleScene s=Play.play();
		for(int i=0;i<2;i++){
			s.p_onButtonPressed(s.m_helpDialog,0);
		}
		Play.solvePuzzle();
		assertEquals(.31f,c_ProgressManager.m_getRevealPercentage(),1e-4f);
		c_ProgressManager.m_setRevealPercentage(.5f);
		int coins=Play.coins();
		// 416 is the back key.
		Play.key(416);
		bb_.g_puzzleManager.p_loadPuzzleAsync(bb_.g_puzzleManager.m_levelsByLanguage.p_Get("en").p_Get2(0).m_puzzles.p_Get2(0));
		// Loading is asynchronous, so two frames pass before the scene is read.
		Play.frames(2);
		s=Play.puzzle();
		Play.button(s.m_notificationPermissionPopup,0);
		assertTrue(s.m_isReplay);
		// In a replay a hint and the solve leave both the balance and the reveal share unchanged,
		// and p1 keeps status 2.
		s.p_onButtonPressed(s.m_helpDialog,1);
		Play.solvePuzzle();
		assertEquals(coins,Play.coins());
		assertEquals(.5f,c_ProgressManager.m_getRevealPercentage(),1e-4f);
		assertEquals(2,c_ProgressManager.m_getPuzzleStatus(c_ProgressManager.m_getPuzzleProgress("p1")));
	}

	@Test
	void theBonusIsPaidOnceItsTimeHasCome(){
		assertFalse(c_BonusManager.m_processBonusAlarm(1));
		c_BonusManager.m_setNextPeriodicAlarm(false);
		int alarm=c_BonusManager.m_loadData().p_GetItem3("alarm",0);
		// Setting the periodic alarm again does not move one that is already set, even to an
		// earlier time.
		c_BonusManager.m_loadData().p_AddPrim2("alarm",alarm-100);
		c_BonusManager.m_setNextPeriodicAlarm(false);
		assertEquals(alarm-100,c_BonusManager.m_loadData().p_GetItem3("alarm",0));
		assertFalse(c_BonusManager.m_processBonusAlarm(1));
		// With the alarm due now, only type 1 pays, and only once; the balance then reads 75.
		c_BonusManager.m_loadData().p_AddPrim2("alarm",nuts.getUnixTime());
		assertFalse(c_BonusManager.m_processBonusAlarm(2));
		assertTrue(c_BonusManager.m_processBonusAlarm(1));
		assertFalse(c_BonusManager.m_processBonusAlarm(1));
		assertEquals(75,Play.coins());
	}

	@Test
	void theAdListIsAskedForAgainUntilItComes(){
		String url=c_AdManager.m_dataURL;
		// Nothing listens on port 1, so the request fails and the list stays null.
		c_AdManager.m_dataURL="http://127.0.0.1:1/ads/";
		c_AdManager m=new c_AdManager().m_AdManager_new();
		for(int i=0;i<100 && m.m_requesting;i++){
			Play.run(20);
		}
		assertNull(m.m_ads);
		c_AdManager.m_dataURL=url;
		// With no list yet, choosing fails and a new request starts, this time to the restored
		// URL.
		assertFalse(m.p_chooseNextAd());
		for(int i=0;i<100 && m.m_requesting;i++){
			Play.run(20);
		}
		assertTrue(m.p_chooseNextAd());
		assertEquals("com.example.wordhunt",m.p_appId());
	}

	@Test
	void theInterstitialComesEveryFifthCallAfterTheFirstEight(){
		c_PuzzleScene s=Play.play();
		c_BonusManager.m_setRated(true);
		bb_.g_adManager.m_ads=new c_JSONArray().m_JSONArray_new();
		for(int round=0;round<2;round++){
			// The first round makes 7 calls that show nothing and the 8th shows something; the
			// second makes 4 and then the 5th. When the call that shows something comes while the
			// player has not rated the game, the rate-us dialog is the one shown.
			for(int i=round==0 ? 7 : 4;i>0;i--){
				assertFalse(s.p_showExitInterstitial(false));
			}
			c_BonusManager.m_setRated(false);
			assertTrue(s.p_showExitInterstitial(false));
			assertTrue(s.m_rateUsDialog.p_visible());
			c_BonusManager.m_setRated(true);
		}
	}

	@Test
	void jsonIsReadWrittenAndRejected(){
		c_JSONObject o=(c_JSONObject)c_JSONData.m_ReadJSON(" {\"a\": [1, -2.5e1, \"x\\n\\u00e9\"], \"b\": {\"c\": true, \"d\": null}} ");
		c_JSONArray a=(c_JSONArray)o.p_GetItem("a");
		assertEquals(1,a.p_Get(0).p_ToInt());
		assertEquals(-25f,a.p_Get(1).p_ToFloat());
		assertEquals("x\n\u00e9",a.p_Get(2).p_ToString());
		assertTrue(a.p_Contains3(1));
		assertTrue(a.p_Contains("x\n\u00e9"));
		c_JSONObject b=(c_JSONObject)o.p_GetItem("b");
		assertTrue(b.p_GetItem5("c",false));
		assertEquals(7,b.p_GetItem3("missing",7));
		assertEquals("dflt",b.p_GetItem2("missing","dflt"));
		o.p_AddItem("s",new c_JSONString().m_JSONString_new("a/\u00e9\""));
		String text=o.p_ToJSONString();
		assertTrue(text.contains("\"a\\/\\u00e9\\\"\""),text);
		assertEquals(text,((c_JSONObject)c_JSONData.m_ReadJSON(text)).p_ToJSONString());
		// Empty text, a bare word, an unclosed object, a trailing comma, a non-string key and
		// trailing data are each rejected with null.
		for(String bad:new String[]{"","hello","{\"a\":1","[1,]","{1:2}","[1] 2"}){
			assertNull(c_JSONData.m_ReadJSON(bad),bad);
		}
	}

	@Test
	void base64AndUtf8AreDecoded(){
		// The newline is skipped, and "=" padding shortens the output to 2 bytes.
		assertArrayEquals(new int[]{72,105,255},c_Base64.m_decode("SGn/\n"));
		assertArrayEquals(new int[]{77,97},c_Base64.m_decode("TWE="));
		// The three characters take 2, 3 and 4 UTF-8 bytes; the last lies outside the BMP, so it
		// decodes to one code point, not a surrogate pair.
		int[] bytes=c_Base64.m_decode(Base64.getEncoder().encodeToString("é€😀".getBytes(StandardCharsets.UTF_8)));
		assertEquals("é€😀",bb_std_lang.fromChars(c_UTF8.m_decode(bytes)));
		// A truncated 3-byte sequence makes the whole result empty, dropping the valid 'A' as
		// well.
		assertEquals(0,c_UTF8.m_decode(new int[]{65,0xe2,0x82}).length);
	}
}
