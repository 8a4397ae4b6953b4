/*
 * Plays the game through the delegate in each test and checks scene fields, coins, saved progress
 * and side effects such as the store request or the opened page. Each test starts from a fresh
 * state file in its own temporary folder, with a balance of 50 coins. The helpers find a word's
 * tiles and spell out the keyboard and the puzzle's words, so a test can compare text before and
 * after an action.
 */
package com.valritor.funcrosswords;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// One test for each thing a player does, played through the delegate as the launcher does.
class PlayerActionsTest{
	/**
	 * A folder per test keeps saved state from carrying over between tests.
	 */
	@TempDir
	Path dir;

	@BeforeEach
	void start(){
		// Points the state file into the folder and boots the game before each test.
		Play.start(dir);
	}

	/**
	 * Returns the first visible tile holding w whose second word slot is filled exactly when
	 * shared is true, or null if there is none.
	 */
	static c_GridTile tileOf(c_WordData w,boolean shared){
		for(int i=0;i<Play.puzzle().m_grid.m_tiles.p_Size();i++){
			c_GridTile t=Play.puzzle().m_grid.m_tiles.p_Get2(i);
			if(t.p_visible() && t.p_hasWordData(w) && (t.m_wordData[1]!=null)==shared){
				return t;
			}
		}
		return null;
	}

	/**
	 * Example: keys A, B and C with B used give "AB*C".
	 */
	static String keyLetters(c_PuzzleScene s){
		StringBuilder b=new StringBuilder();
		for(int i=0;i<s.m_keyboard.m_keys.p_Size();i++){
			b.append(s.m_keyboard.m_keys.p_Get2(i).m_letter).append(s.m_keyboard.m_keys.p_Get2(i).m_isUsed ? "*" : "");
		}
		return b.toString();
	}

	/**
	 * Tests count the characters other than "_" to see how many letters are shown.
	 */
	static String puzzleText(c_PuzzleData p){
		StringBuilder s=new StringBuilder();
		for(int i=0;i<p.m_wordList.p_Size();i++){
			s.append(p.m_wordList.p_Get2(i).p_toString()).append(' ');
		}
		return s.toString();
	}

	@Test
	void startShowsTheTitleScreen(){
		c_TitleScene t=Play.title();
		// The game runs at 30 updates per second.
		assertEquals(30,BBGame.Game().UpdateRate());
		assertTrue(t.m_playButton.p_visible() && t.m_soundButton.p_visible() && t.m_languageButton.p_visible());
		assertFalse(t.m_resetButton.p_visible());
		Play.d.RenderGame();
		BufferedImage img=((c_GameDelegate)Play.d).m__graphics.Image();
		assertEquals(540,img.getWidth());
		assertEquals(960,img.getHeight());
		// the white title image sits on its blue shaded band
		assertEquals(0xffffffff,img.getRGB((int)t.m_playButton.p_x(),(int)t.m_playButton.p_y()));
		// The pixel at x 2 on the button's row must have a larger blue byte than red byte.
		int band=img.getRGB(2,(int)t.m_playButton.p_y());
		assertTrue((band&0xff)>((band>>16)&0xff),Integer.toHexString(band));
	}

	@Test
	void playOpensTheFirstUnsolvedPuzzle(){
		// With p1 solved, Play must open p2.
		c_ProgressManager.m_markPuzzleAsSolved("p1",4);
		Play.tap(Play.title().m_playButton);
		c_PuzzleScene s=Play.puzzle();
		assertEquals("p2",s.m_currentPuzzle.m_puzzleConfig.m_id);
		assertTrue(s.m_instructionsPopup.p_visible());
		assertNotNull(s.m_clue);
		assertNull(s.m_picture);
		assertSame(s.m_currentPuzzle.p_getFirstUnsolvedWord(),s.m_grid.m_focusedWordData);
		// Exactly one tile of the focused word may show the cursor.
		int cursors=0;
		for(c_GridTile t:s.m_grid.m_focusedTiles){
			cursors+=t.m_cursor.p_visible() ? 1 : 0;
		}
		assertEquals(1,cursors);
		assertEquals("50",s.m_headerArea.m_coinCounter.m_label.p_text());
	}

	@Test
	void fillingAWord(){
		c_PuzzleScene s=Play.play();
		c_WordData w=s.m_grid.m_focusedWordData;
		String need=Play.missing();
		c_Tile wrong=null;
		// Picks the first key whose letter the word does not need.
		for(int i=0;wrong==null;i++){
			c_Tile k=s.m_keyboard.m_keys.p_Get2(i);
			wrong=need.contains(k.m_letter) ? null : k;
		}
		Play.tap(wrong);
		// The wrong letter plus all but the first needed letter fill every tile, so the whole word
		// shows as wrong.
		Play.type(need.substring(1));
		for(c_GridTile t:s.m_grid.m_focusedTiles){
			assertTrue(t.m__showAsWrong);
		}
		assertFalse(w.p_isSolved());
		// a tap on the filled grid tile gives the wrong letter back to its key
		c_GridTile filled=null;
		for(c_GridTile t:s.m_grid.m_focusedTiles){
			filled=filled==null && t.m_letter.equals(wrong.m_letter) && !t.m_isLetterLocked ? t : filled;
		}
		Play.tap(filled);
		assertEquals("",filled.m_letter);
		assertFalse(wrong.m_isUsed);
		assertFalse(filled.m__showAsWrong);
		// a tap on a used key gives its letter back
		String last=need.substring(need.length()-1);
		// Tapping the used key frees its letter, so the missing letters end with it again.
		Play.tap(Play.key(last,true));
		assertTrue(Play.missing().endsWith(last));
		Play.type(Play.missing());
		assertTrue(w.p_isSolved());
		// A solved word pays 1 coin, taking 50 to 51.
		assertEquals(51,Play.coins());
		assertNotSame(w,s.m_grid.m_focusedWordData);
		assertFalse(s.m_grid.m_focusedWordData.p_isSolved());
	}

	@Test
	void changingWordAndScrolling(){
		c_ProgressManager.m_markPuzzleAsSolved("p1",4);
		c_PuzzleScene s=Play.play();
		c_WordData across=s.m_grid.m_focusedWordData;
		c_GridTile downOnly=null;
		// Finds the first unsolved down word and a tile that belongs to it alone.
		for(int i=0;downOnly==null;i++){
			c_WordData w=s.m_currentPuzzle.m_wordList.p_Get2(i);
			downOnly=w.m_isAcross || w.p_isSolved() ? null : tileOf(w,false);
		}
		Play.tap(downOnly);
		c_WordData down=s.m_grid.m_focusedWordData;
		assertSame(downOnly.m_wordData[0],down);
		assertEquals(down.m_clue,s.m_clue.m_label.p_text());
		// tapping a crossing tile of the focused word twice moves focus to the crossing word and back
		c_GridTile cross=tileOf(down,true);
		// After one tap, the focus has left the down word.
		Play.tap(cross);
		assertNotSame(down,s.m_grid.m_focusedWordData);
		assertTrue(s.m_grid.m_focusedWordData.m_isAcross || s.m_grid.m_focusedWordData.p_isSolved());
		// the tall grid of the next level scrolls with a drag
		c_ProgressManager.m_markPuzzleAsSolved("p2",4);
		// Key 416 acts as back; it returns to the title so that the next play opens p3.
		Play.key(416);
		s=Play.play();
		assertEquals("p3",s.m_currentPuzzle.m_puzzleConfig.m_id);
		c_Carousel c=s.m_gridCarousel;
		// The grid is taller than its carousel, so it can scroll.
		assertTrue(s.m_grid.p_height()>c.p_height());
		// focusing a word low in the grid scrolls it into view
		c_WordData low=s.m_currentPuzzle.m_wordList.p_Get2(2);
		Play.tap(tileOf(low,false));
		assertSame(low,s.m_grid.m_focusedWordData);
		// Gives the scroll animation time to finish.
		Play.run(1100);
		assertTrue(c.p_getScrollPosition()<0);
		// The tile's bottom must sit within 1 unit above the carousel's bottom.
		assertTrue(tileOf(low,false).p_toScene(0,tileOf(low,false).p_height()).m_y<=c.p_bottom()+1);
		assertTrue(c.m_upArrow.p_visible());
		// a drag scrolls it back
		float x=c.p_x(),y=c.p_top()+c.p_height()*.5f;
		// Touch codes 7, 9 and 8 are down, move and up; five 30-unit moves drag 150 down.
		Play.d.TouchEvent(7,0,x,y);
		Play.frames(1);
		for(int i=1;i<=5;i++){
			Play.d.TouchEvent(9,0,x,y+30*i);
			Play.frames(1);
		}
		Play.d.TouchEvent(8,0,x,y+150);
		Play.frames(1);
		// Scrolling stops at the top, so the up arrow hides and the down arrow shows.
		assertEquals(0,c.p_getScrollPosition());
		assertFalse(c.m_upArrow.p_visible());
		assertTrue(c.m_downArrow.p_visible());
	}

	@Test
	void photoZoomsAndReturns(){
		c_PuzzleScene s=Play.play();
		c_Sprite photo=s.m_picture.m_photo;
		float w=photo.p_width();
		Play.tap(photo);
		Play.run(700);
		// State 1 is the zoomed photo, reparented to the scene and more than 1.5 times wider.
		assertEquals(1,s.m_picture.m_state);
		assertSame(s,photo.p_parent2());
		assertTrue(photo.p_width()>w*1.5f);
		Play.key(416);
		Play.run(700);
		assertEquals(0,s.m_picture.m_state);
		assertSame(s.m_picture,photo.p_parent2());
		assertEquals(w,photo.p_width(),0.5f);
		// Back only undoes the zoom; the puzzle stays active.
		assertSame(s,bb_director.g_activeScene);
	}

	@Test
	void hints(){
		c_PuzzleScene s=Play.play();
		String before=puzzleText(s.m_currentPuzzle);
		Play.tap(Play.key(Play.missing().substring(0,1),false));
		String keys=keyLetters(s);
		// the help button's question mark takes the colour the keyboard asks for
		c_Node2d mark=s.m_keyboard.m_helpButton.m_bg.m_children.p_Get2(0);
		assertSame(c_UIGraphics.m_COLOR_WHITE,mark.p_getColor());
		Play.tap(s.m_keyboard.m_helpButton);
		Play.run(300);
		assertTrue(s.m_helpDialog.p_visible());
		Play.tap(s.m_helpDialog.m_buttons[0]);
		Play.run(300);
		// Revealing a letter costs 25 coins, taking 50 to 25, and shows one more letter.
		assertEquals(25,Play.coins());
		assertEquals(before.replace("_","").length()+1,puzzleText(s.m_currentPuzzle).replace("_","").length());
		// the keys stay as they were, all free again
		assertEquals(keys.replace("*",""),keyLetters(s));
		// a word costs 100 coins: too few, so the purchase dialog opens
		Play.tap(s.m_keyboard.m_helpButton);
		Play.run(300);
		// The second help button asks for a word, which 25 coins cannot pay for.
		Play.tap(s.m_helpDialog.m_buttons[1]);
		Play.run(300);
		assertTrue(s.m_purchaseDialog.p_visible());
		assertEquals(25,Play.coins());
		// Key 27 closes the purchase dialog.
		Play.key(27);
		Play.run(300);
		// shuffling is free and moves the keys
		c_Tile k=s.m_keyboard.m_keys.p_Get2(0);
		float kx=k.p_x();
		// Shuffles up to three times, because a shuffle may leave the first key in place.
		for(int i=0;i<3 && k.p_x()==kx;i++){
			Play.tap(s.m_keyboard.m_helpButton);
			Play.run(300);
			Play.tap(s.m_helpDialog.m_buttons[2]);
			Play.run(300);
		}
		assertNotEquals(kx,k.p_x());
		assertEquals(25,Play.coins());
	}

	@Test
	void buyingCoins(){
		c_PuzzleScene s=Play.play();
		Play.tap(s.m_headerArea.m_coinCounter);
		Play.run(300);
		assertTrue(s.m_purchaseDialog.p_visible());
		Play.tap(s.m_purchaseDialog.m_buttons[0]);
		Play.run(300);
		assertEquals("com.valritor.funcrosswords.coins0",c_MonkeyStore.m_instance.m_store.lastSku);
		// The default store result is cancelled, so the balance stays at 50.
		assertTrue(s.m_msgPopup.p_visible());
		assertEquals(c_UIText.m_cancelled[0],s.m_msgPopup.m_headerLabel.p_text());
		assertEquals(50,Play.coins());
		Play.button(s.m_msgPopup,0);
		assertTrue(s.m_helpDialog.p_visible());
		Play.key(27);
		Play.run(300);
		// a store that pays: the stand-in never does
		c_MonkeyStore.m_instance.m_store=new BBMonkeyStore(){
			int GetResult(){
				return 0;
			}
		};
		Play.tap(s.m_headerArea.m_coinCounter);
		Play.run(300);
		Play.tap(s.m_purchaseDialog.m_buttons[1]);
		Play.run(300);
		// The second pack adds 300, taking 50 to 350.
		assertEquals(350,Play.coins());
		assertEquals("350",s.m_headerArea.m_coinCounter.m_label.p_text());
		assertEquals(c_UIText.m_success[0],s.m_msgPopup.m_headerLabel.p_text());
	}

	@Test
	void finishingPuzzlesAndLevels(){
		c_PuzzleScene s=Play.play();
		Play.solvePuzzle();
		assertTrue(s.m_nextButton.p_visible());
		assertTrue(s.m_starEmitters[0].m_emitting);
		assertEquals(s.m_currentPuzzle.m_title,s.m_titleLabel.p_text());
		// After p1 its status is 2, 29% is revealed and level 1 is still 0.
		assertEquals(2,c_ProgressManager.m_getPuzzleStatus(c_ProgressManager.m_getPuzzleProgress("p1")));
		assertEquals(.29f,c_ProgressManager.m_getRevealPercentage(),1e-4f);
		assertEquals(0,c_ProgressManager.m_getLevelStatus2(1));
		Play.tap(s.m_nextButton);
		Play.frames(2);
		assertEquals("p2",Play.puzzle().m_currentPuzzle.m_puzzleConfig.m_id);
		Play.button(Play.puzzle().m_instructionsPopup,0);
		Play.solvePuzzle();
		// Solving p2 as well sets level 1 to 1.
		assertEquals(1,c_ProgressManager.m_getLevelStatus2(1));
		Play.tap(Play.puzzle().m_nextButton);
		Play.frames(2);
		assertEquals("p3",Play.puzzle().m_currentPuzzle.m_puzzleConfig.m_id);
	}

	@Test
	void leavingShowsTheInterstitialEveryFifthTime(){
		c_PuzzleScene s=Play.play();
		Play.tap(s.m_headerArea.m_exitButton);
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
		s=Play.play();
		// With the counter at 1, leaving opens the rate dialog and the counter then reads 5.
		bb_director.g_sharedPreferences.p_AddPrim2("PEACD",1);
		Play.key(416);
		assertTrue(s.m_rateUsDialog.p_visible());
		assertEquals(5,bb_director.g_sharedPreferences.p_GetItem3("PEACD",0));
		Play.button(s.m_rateUsDialog,0);
		// Rating pays 50 coins, taking 50 to 100, and opens the store page.
		assertEquals(100,Play.coins());
		assertEquals("market://details?id=com.valritor.funcrosswords",BBGame.Game().LastUrl());
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
		// once rated, the house ad takes the place of the invitation
		for(int i=0;i<200 && bb_.g_adManager.m_ads==null;i++){
			Play.run(10);
		}
		s=Play.play();
		bb_director.g_sharedPreferences.p_AddPrim2("PEACD",1);
		Play.key(416);
		assertTrue(s.m_adDialog.p_visible());
		Play.button(s.m_adDialog,0);
		// The house ad pays 20, taking 100 to 120.
		assertEquals(120,Play.coins());
		assertEquals("market://details?id=com.example.wordhunt",BBGame.Game().LastUrl());
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
	}

	@Test
	void progressIsKeptAcrossRestarts(){
		c_PuzzleScene s=Play.play();
		Play.solveWord();
		Play.tap(s.m_keyboard.m_helpButton);
		Play.run(300);
		Play.tap(s.m_helpDialog.m_buttons[0]);
		Play.run(300);
		String shown=puzzleText(s.m_currentPuzzle);
		Play.restart();
		s=Play.play();
		assertNull(s.m_instructionsPopup);
		assertEquals(shown,puzzleText(s.m_currentPuzzle));
		// A solved word and a revealed letter give 50 + 1 − 25 = 26, read back from the state file
		// after the restart.
		assertEquals(26,Play.coins());
	}

	@Test
	void dailyBonus(){
		// With tut0 stored, the notification permission popup is the one that opens with the
		// puzzle.
		bb_director.g_sharedPreferences.p_AddPrim("tut0",true);
		Play.tap(Play.title().m_playButton);
		Play.frames(1);
		c_PuzzleScene s=Play.puzzle();
		assertTrue(s.m_notificationPermissionPopup.p_visible());
		assertEquals(0,bb_globals.g_localNotifications.ScheduledCount());
		Play.button(s.m_notificationPermissionPopup,0);
		assertTrue(bb_globals.g_localNotifications.isPermissionGranted());
		assertEquals(1,bb_globals.g_localNotifications.ScheduledCount());
		// The alarm is set one day ahead, within 5 seconds.
		assertEquals(nuts.getUnixTime()+24*3600,c_BonusManager.m_loadData().p_GetItem3("alarm",0),5);
		Play.d.SuspendGame();
		// Resuming before the alarm pays nothing.
		Play.d.ResumeGame();
		assertEquals(50,Play.coins());
		// Moves the alarm into the past.
		c_BonusManager.m_loadData().p_AddPrim2("alarm",nuts.getUnixTime()-1);
		Play.d.SuspendGame();
		// While suspended the game updates 4 times per second; on resume it returns to 30.
		assertEquals(4,BBGame.Game().UpdateRate());
		Play.d.ResumeGame();
		assertEquals(30,BBGame.Game().UpdateRate());
		// The bonus pays 25, taking 50 to 75, and a new alarm is set.
		assertEquals(75,Play.coins());
		assertTrue(s.m_bonusPopup.p_visible());
		assertEquals("75",s.m_headerArea.m_coinCounter.m_label.p_text());
		assertTrue(c_BonusManager.m_loadData().p_GetItem3("alarm",0)>nuts.getUnixTime());
		Play.restart();
		// After a restart the permission popup is not created again.
		assertNull(Play.play().m_notificationPermissionPopup);
	}

	@Test
	void resetErasesProgress(){
		c_ProgressManager.m_markPuzzleAsSolved("p1",4);
		c_ProgressManager.m_unlockLevel(1);
		c_ProgressManager.m_saveData();
		Play.restart();
		c_TitleScene t=Play.title();
		assertTrue(t.m_resetButton.p_visible());
		Play.tap(t.m_resetButton);
		// Button 1 keeps the progress; button 0 erases it and hides the reset button.
		Play.button(t.m_resetDialog,1);
		assertEquals(1,c_ProgressManager.m_getLevelStatus2(1));
		Play.tap(t.m_resetButton);
		Play.button(t.m_resetDialog,0);
		assertFalse(t.m_resetButton.p_visible());
		Play.restart();
		assertEquals(0,c_ProgressManager.m_getLevelStatus2(1));
		assertNull(c_ProgressManager.m_getPuzzleProgress("p1"));
		assertEquals("p1",Play.play().m_currentPuzzle.m_puzzleConfig.m_id);
	}

	@Test
	void soundSwitchIsKept(){
		gxtkAudio audio=((c_GameDelegate)Play.d).m__audio;
		// Turns sound off, so the taps that follow play nothing.
		Play.tap(Play.title().m_soundButton);
		int plays=audio.PlayCount();
		Play.tap(Play.title().m_languageButton);
		Play.key(416);
		assertEquals(plays,audio.PlayCount());
		Play.restart();
		assertFalse(bb_director.g_soundManager.p_isOn());
		// The restarted delegate has its own audio object.
		audio=((c_GameDelegate)Play.d).m__audio;
		Play.tap(Play.title().m_soundButton);
		Play.tap(Play.title().m_playButton);
		// With sound back on, the play tap plays a sound.
		assertTrue(audio.PlayCount()>0);
	}

	@Test
	void languageHasItsOwnPuzzlesAndProgress(){
		c_PuzzleScene s=Play.play();
		String englishTitle=s.m_currentPuzzle.m_title;
		Play.solveWord();
		Play.key(416);
		Play.tap(Play.title().m_languageButton);
		c_LanguageScene l=(c_LanguageScene)bb_director.g_activeScene;
		// Two languages are offered; choosing the second sets language id 1, which is kept after a
		// restart.
		assertEquals(2,l.m_buttons.p_Size());
		Play.tap(l.m_buttons.p_Get2(1));
		assertEquals(1,bb_director.g_uiLanguageId);
		Play.restart();
		assertEquals(1,bb_director.g_uiLanguageId);
		assertEquals("langue",Play.title().m_langLabel.p_text());
		s=Play.play();
		// The second language opens its own p1, with a different title and no solved words.
		assertEquals("p1",s.m_currentPuzzle.m_puzzleConfig.m_id);
		assertNotEquals(englishTitle,s.m_currentPuzzle.m_title);
		for(int i=0;i<s.m_currentPuzzle.m_wordList.p_Size();i++){
			assertEquals(0,s.m_currentPuzzle.m_wordList.p_Get2(i).m_status);
		}
	}

	@Test
	void houseAdOnTheTitle(){
		// There is no ad area until level 1 is unlocked.
		assertNull(Play.title().m_adArea);
		c_ProgressManager.m_unlockLevel(1);
		c_ProgressManager.m_saveData();
		Play.restart();
		c_TitleScene t=Play.title();
		// Waits up to 100 runs of 50 ms for the ad to be ready.
		for(int i=0;i<100 && !t.m_adArea.m_ready;i++){
			Play.run(50);
		}
		assertTrue(t.m_adArea.p_visible());
		Play.tap(t.m_adArea);
		assertEquals("market://details?id=com.example.wordhunt",BBGame.Game().LastUrl());
	}

	@Test
	void backClosesADialogThenQuits(){
		c_ProgressManager.m_unlockLevel(1);
		c_ProgressManager.m_saveData();
		Play.restart();
		c_TitleScene t=Play.title();
		Play.tap(t.m_resetButton);
		Play.run(300);
		// The first back closes the reset dialog without quitting; the second quits.
		Play.key(416);
		Play.run(300);
		assertFalse(t.m_resetDialog.p_visible());
		assertFalse(BBGame.Game().Exited());
		Play.key(416);
		assertTrue(BBGame.Game().Exited());
		BBGame.Game().exited=false;
		// Key 432 quits on key-down alone.
		Play.d.KeyEvent(1,432);
		assertTrue(BBGame.Game().Exited());
	}
}
