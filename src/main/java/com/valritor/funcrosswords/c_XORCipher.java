package com.valritor.funcrosswords;

// The hiding layer over the game's data. No working decoder is written (project rule), so the data
// it is given passes through unchanged.
class c_XORCipher{
	static String m_keyq;
	static int[] m_decode2(int[] t_data,String t_key){
		return t_data;
	}
}
