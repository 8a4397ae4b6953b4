/*
 * Receives carousel tile taps with the pack id, the tile's contents and the tap position.
 */
package com.valritor.funcrosswords;

interface c_ICarouselCallback{
	void p_onCarouselTileTap(int t_packId,c_Node2d t_tileContents,float t_carouselX,float t_carouselY);
}
