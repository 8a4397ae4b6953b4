/*
 * Converts UTF-8 byte values into an array of code points. On truncated input it returns an empty
 * array.
 */
package com.valritor.funcrosswords;

class c_UTF8
{
	
	public c_UTF8()
	{
	}
	/**
	 * Each lead byte's high bits choose a sequence length of 1 to 6. For each following byte, the
	 * low 6 bits are shifted in. Example: 195,169 gives ((195&31)<<6)|(169&63) = 192|41 = 233. The
	 * output is sized for the worst case (one code point per byte) and trimmed to t_num at the
	 * end.
	 */
	public static int[] m_decode(int[] t_bytes){
		int[] t_codePoints=new int[bb_std_lang.length(t_bytes)];
		int t_num=0;
		boolean t_error=false;
		for(int t_i=0;t_i<bb_std_lang.length(t_bytes);t_i=t_i+1){
			int t_val=t_bytes[t_i];
			if((t_val&128)==0){
				t_codePoints[t_num]=t_val;
				t_num+=1;
				continue;
			}
			if((t_val&224)==192){
				if(t_i+1>=bb_std_lang.length(t_bytes)){
					t_error=true;
					break;
				}
				t_val=((t_val&31)<<6) | (t_bytes[t_i+1]&63);
				t_codePoints[t_num]=t_val;
				t_num+=1;
				t_i+=1;
				continue;
			}
			if((t_val&240)==224){
				if(t_i+2>=bb_std_lang.length(t_bytes)){
					t_error=true;
					break;
				}
				t_val=((t_val&15)<<12) | ((t_bytes[t_i+1]&63)<<6) | (t_bytes[t_i+2]&63);
				t_codePoints[t_num]=t_val;
				t_num+=1;
				t_i+=2;
				continue;
			}
			if((t_val&248)==240){
				if(t_i+3>=bb_std_lang.length(t_bytes)){
					t_error=true;
					break;
				}
				t_val=((t_val&7)<<18) | ((t_bytes[t_i+1]&63)<<12) | ((t_bytes[t_i+2]&63)<<6) | (t_bytes[t_i+3]&63);
				t_codePoints[t_num]=t_val;
				t_num+=1;
				t_i+=3;
				continue;
			}
			if((t_val&252)==248){
				if(t_i+4>=bb_std_lang.length(t_bytes)){
					t_error=true;
					break;
				}
				t_val=((t_val&3)<<24) | ((t_bytes[t_i+1]&63)<<18) | ((t_bytes[t_i+2]&63)<<12) | ((t_bytes[t_i+3]&63)<<6) | (t_bytes[t_i+4]&63);
				t_codePoints[t_num]=t_val;
				t_num+=1;
				t_i+=4;
				continue;
			}
			// Lead bytes that match none of the patterns above are decoded as six-byte sequences.
			if(t_i+5>=bb_std_lang.length(t_bytes)){
				t_error=true;
				break;
			}
			t_val=((t_val&3)<<30) | ((t_bytes[t_i+1]&63)<<24) | ((t_bytes[t_i+2]&63)<<18) | ((t_bytes[t_i+3]&63)<<12) | ((t_bytes[t_i+4]&63)<<6)  | (t_bytes[t_i+5]&63);
			t_codePoints[t_num]=t_val;
			t_num+=1;
			t_i+=5;
		}
		if(!t_error){
			// An error discards everything decoded so far. Callers cannot tell an empty input from
			// a truncated one.
			t_codePoints=(int[])bb_std_lang.resize(t_codePoints,t_num,int.class);
		}else{
			bb_std_lang.print("ERROR: invalid UTF in UTF8.decode");
			t_codePoints=bb_std_lang.emptyIntArray;
		}
		return t_codePoints;
	}
}
