package com.valritor.funcrosswords;

/**
 * What the grid and the keyboard ask of the puzzle screen.
 */
interface c_IPuzzleScene{
	boolean p_canAddLetters(String t_letters);
	void p_addLetters(String t_letters);
	boolean p_canRemoveLetters(String t_letters);
	boolean p_removeLetters(String t_letters,c_IUserInputReceiver t_sender);
	void p_onWordFocusChanged(c_WordData t_word);
	void p_onTileCursorUpdated(c_Node2d t_tile);
	void p_onWordSolved(c_WordData t_word);
	void p_showHelpDialog();
}
