package com.valritor.funcrosswords;

import java.nio.file.Path;

// Drives the game through its delegate as the launcher does, without a window: the player's taps and keys.
class Play{
	static BBGameDelegate d;

	static void start(Path dir){
		System.setProperty("funcrosswords.state",dir.resolve("state.txt").toString());
		BBGame.Game().exited=false;
		restart();
	}
	static void restart(){
		d=MonkeyGame.boot();
		frames(2);
	}
	static void frames(int n){
		for(int i=0;i<n;i++){
			d.UpdateGame();
		}
	}
	// Lets animations and timers run for about ms milliseconds.
	static void run(int ms){
		long end=System.currentTimeMillis()+ms;
		while(System.currentTimeMillis()<end){
			d.UpdateGame();
			try{
				Thread.sleep(10);
			}catch(InterruptedException e){
				throw new RuntimeException(e);
			}
		}
		d.UpdateGame();
	}
	static void tap(float x,float y){
		d.TouchEvent(7,0,x,y);
		d.UpdateGame();
		d.TouchEvent(8,0,x,y);
		d.UpdateGame();
	}
	static void tap(c_Node2d n){
		c_Point p=n.p_toScene(n.p_width()*.5f,n.p_height()*.5f);
		tap(p.m_x,p.m_y);
	}
	static void key(int code){
		d.KeyEvent(1,code);
		d.UpdateGame();
		d.KeyEvent(2,code);
		d.UpdateGame();
	}
	static c_TitleScene title(){
		return (c_TitleScene)bb_director.g_activeScene;
	}
	static c_PuzzleScene puzzle(){
		return (c_PuzzleScene)bb_director.g_activeScene;
	}
	static int coins(){
		return bb_.g_currencyManager.p_getBalance(0);
	}
	// Play on the title; the rules or the notification popup that opens with the puzzle is answered with its button.
	static c_PuzzleScene play(){
		tap(title().m_playButton);
		frames(2);
		for(c_TextPopup p:new c_TextPopup[]{puzzle().m_instructionsPopup,puzzle().m_notificationPermissionPopup}){
			if(p!=null && p.p_visible()){
				button(p,0);
			}
		}
		return puzzle();
	}
	static void button(c_TextPopup popup,int i){
		run(300);
		tap(popup.m_buttons.p_Get2(i));
		run(300);
	}
	static c_Tile key(String letter,boolean used){
		c_ArrayList11 keys=puzzle().m_keyboard.m_keys;
		for(int i=0;i<keys.p_Size();i++){
			c_Tile k=keys.p_Get2(i);
			if(k.p_visible() && k.m_isUsed==used && k.m_letter.equals(letter)){
				return k;
			}
		}
		return null;
	}
	// The letters the focused word still lacks, in word order.
	static String missing(){
		StringBuilder s=new StringBuilder();
		for(c_GridTile t:puzzle().m_grid.m_focusedTiles){
			if(t.p_isEmpty()){
				s.append(t.m_correctLetter);
			}
		}
		return s.toString();
	}
	static void type(String letters){
		for(char c:letters.toCharArray()){
			tap(key(String.valueOf(c),false));
		}
	}
	static c_WordData solveWord(){
		c_WordData w=puzzle().m_grid.m_focusedWordData;
		type(missing());
		return w;
	}
	static void solvePuzzle(){
		c_PuzzleScene s=puzzle();
		while(s.m_nextButton==null || !s.m_nextButton.p_visible()){
			solveWord();
		}
	}
}
