/*
 * Told when a puzzle has loaded, with its data, and when levels have been added.
 */
package com.valritor.funcrosswords;

interface c_IPuzzleManagerCallback{
	void p_onPuzzleLoaded(c_PuzzleData t_puzzle);
	void p_onLevelsAdded();
}
