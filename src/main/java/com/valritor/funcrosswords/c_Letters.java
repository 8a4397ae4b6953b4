/*
 * Returns one random letter of the current language as a one-character string, weighted by a
 * frequency table: Russian when the language id is 2, English otherwise.
 */
package com.valritor.funcrosswords;

class c_Letters{
	static float[] m_freqEN;
	// Ё comes last: m_freqRU's bounds follow the code-point order А..Я, then Ё.
	static float[] m_freqRU;
	public static String m_randomLetter(){
		float[] t_freq=m_freqEN;
		String t_letters="ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		if(bb_director.g_uiLanguageId==2){
			t_freq=m_freqRU;
			t_letters="\u0410\u0411\u0412\u0413\u0414\u0415\u0416\u0417\u0418\u0419\u041a\u041b\u041c\u041d\u041e\u041f\u0420\u0421\u0422\u0423\u0424\u0425\u0426\u0427\u0428\u0429\u042a\u042b\u042c\u042d\u042e\u042f\u0401";
		}
		float t_v=bb_random.g_Rnd();
		int t_i=0;
		// The table holds cumulative lower bounds. The loop stops at the first i with v below
		// freq[i+1], and the last letter takes everything above its bound. With bounds 0, 0.08,
		// 0.1 and v = 0.09, i ends at 1.
		while(t_i<t_letters.length()-1 && t_v>=t_freq[t_i+1]){
			t_i=t_i+1;
		}
		return bb_std_lang.slice(t_letters,t_i,t_i+1);
	}
}
