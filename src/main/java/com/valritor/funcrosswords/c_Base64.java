/*
 * Decodes Base64 text into byte values 0..255 held as ints, using a lookup table built from
 * m_ALPHABET on first use.
 */
package com.valritor.funcrosswords;

class c_Base64{
	static String m_ALPHABET;
	static int[] m_toInt;
	// Skips characters outside the alphabet (line breaks); '=' ends the data.
	public static int[] m_decode(String t_s){
		if(m_toInt.length==0){
			m_toInt=new int[128];
			java.util.Arrays.fill(m_toInt,-1);
			for(int t_i=0;t_i<m_ALPHABET.length();t_i=t_i+1){
				m_toInt[m_ALPHABET.charAt(t_i)]=t_i;
			}
		}
		// Upper bound on the output size; the result is trimmed to the bytes actually written.
		int[] t_out=new int[t_s.length()*3/4+1];
		int t_n=0;
		int t_acc=0;
		int t_bits=0;
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			if(t_c=='='){
				break;
			}
			if(t_c>=128 || m_toInt[t_c]<0){
				continue;
			}
			// Bits collect six per character, and once eight are there the top byte is emitted:
			// two characters give 12 bits, one byte, and 4 bits kept.
			t_acc=(t_acc<<6)|m_toInt[t_c];
			t_bits+=6;
			if(t_bits>=8){
				t_bits-=8;
				t_out[t_n]=(t_acc>>t_bits)&255;
				t_n+=1;
			}
		}
		return java.util.Arrays.copyOf(t_out,t_n);
	}
}
