/*
 * Splits JSON text into tokens one at a time, moving m_pos forward. Scalars are built into
 * c_JSONDataItem objects here, so the parser only handles structure. Each token is returned in the
 * shared c_JSONToken.m_reusableToken, so a caller must read its fields before asking for the next
 * token.
 */
package com.valritor.funcrosswords;

class c_JSONTokeniser{
	String m_text="";
	/**
	 * Index of the next unread char; it only moves forward.
	 */
	int m_pos;
	public final c_JSONTokeniser m_JSONTokeniser_new(String t_text){
		m_text=t_text;
		return this;
	}
	// Throws on text that is not JSON; c_JSONData.m_ReadJSON catches it.
	public final c_JSONToken p_NextToken(){
		// Any char at or below space counts as whitespace, control chars included.
		while(m_pos<m_text.length() && m_text.charAt(m_pos)<=' '){
			m_pos+=1;
		}
		if(m_pos>=m_text.length()){
			// Once the end is reached, every later call returns END again.
			return c_JSONToken.m_reusableToken.m_JSONToken_new(c_JSONToken.m_END,null);
		}
		char t_c=m_text.charAt(m_pos);
		if("{}[],:".indexOf(t_c)!=-1){
			m_pos+=1;
			return c_JSONToken.m_reusableToken.m_JSONToken_new(t_c,null);
		}
		c_JSONDataItem t_item;
		if(t_c=='"'){
			t_item=new c_JSONString().m_JSONString_new(p_ReadString());
		}else if(t_c=='-' || t_c>='0' && t_c<='9'){
			int t_start=m_pos;
			// Takes the longest run of number chars without checking their order, so a run like
			// 1-2 makes the parse below throw.
			while(m_pos<m_text.length() && "+-.eE0123456789".indexOf(m_text.charAt(m_pos))!=-1){
				m_pos+=1;
			}
			String t_num=m_text.substring(t_start,m_pos);
			// A dot or exponent makes a float, so 2.0 is a float and 2 an integer.
			if(t_num.indexOf('.')!=-1 || t_num.indexOf('e')!=-1 || t_num.indexOf('E')!=-1){
				t_item=new c_JSONFloat().m_JSONFloat_new(Float.parseFloat(t_num));
			}else{
				// The number is parsed as a long and then cast, so values beyond int range wrap;
				// 4294967297 becomes 1.
				t_item=new c_JSONInteger().m_JSONInteger_new((int)Long.parseLong(t_num));
			}
		}else if(m_text.startsWith("true",m_pos)){
			m_pos+=4;
			t_item=new c_JSONBool().m_JSONBool_new(true);
		}else if(m_text.startsWith("false",m_pos)){
			m_pos+=5;
			t_item=new c_JSONBool().m_JSONBool_new(false);
		}else if(m_text.startsWith("null",m_pos)){
			m_pos+=4;
			t_item=new c_JSONNull().m_JSONNull_new();
		}else{
			throw new IllegalArgumentException("JSON: unexpected "+t_c);
		}
		return c_JSONToken.m_reusableToken.m_JSONToken_new(c_JSONToken.m_VALUE,t_item);
	}
	/**
	 * Starts on the opening quote and returns with m_pos just past the closing one.
	 */
	final String p_ReadString(){
		StringBuilder t_sb=new StringBuilder();
		m_pos+=1;
		while(true){
			// Without a closing quote this reads past the end and throws, and m_ReadJSON catches
			// that.
			char t_c=m_text.charAt(m_pos);
			m_pos+=1;
			if(t_c=='"'){
				return t_sb.toString();
			}
			if(t_c=='\\'){
				t_c=m_text.charAt(m_pos);
				m_pos+=1;
				// An escaped quote, backslash, slash or any other char falls through and is
				// appended as it is.
				switch(t_c){
				case 'b': t_c='\b'; break;
				case 'f': t_c='\f'; break;
				case 'n': t_c='\n'; break;
				case 'r': t_c='\r'; break;
				case 't': t_c='\t'; break;
				case 'u':
					// Four hex digits give one UTF-16 unit, so 0041 gives A.
					t_c=(char)Integer.parseInt(m_text.substring(m_pos,m_pos+4),16);
					m_pos+=4;
					break;
				}
			}
			t_sb.append(t_c);
		}
	}
}
