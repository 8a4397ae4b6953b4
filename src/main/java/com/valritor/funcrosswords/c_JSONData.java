/*
 * Static entry points for parsing text into c_JSONDataItem trees and for escaping strings.
 * m_ReadJSON drives a tokeniser through recursive descent in m_ReadItem. That method builds
 * objects and arrays from punctuation tokens and takes scalar values ready-made from value tokens.
 * Any syntax error surfaces as a runtime exception, which m_ReadJSON turns into null.
 */
package com.valritor.funcrosswords;

class c_JSONData{
	static boolean m_humanReadable;
	static int m_tabCount;
	static boolean m_escapeUnicode;
	static boolean m_escapeForwardSlash;
	// Returns null when the text is not JSON.
	public static c_JSONDataItem m_ReadJSON(String t_text){
		try{
			c_JSONTokeniser t_tokeniser=new c_JSONTokeniser().m_JSONTokeniser_new(t_text);
			c_JSONDataItem t_item=m_ReadItem(t_tokeniser,t_tokeniser.p_NextToken());
			// Any token after the top value, as in "1 2", makes the whole result null.
			return t_tokeniser.p_NextToken().m_tokenType==c_JSONToken.m_END ? t_item : null;
		}catch(RuntimeException t_e){
			return null;
		}
	}
	// The token is reused by the tokeniser, so its contents are read before the next token.
	static c_JSONDataItem m_ReadItem(c_JSONTokeniser t_tokeniser,c_JSONToken t_token){
		int t_type=t_token.m_tokenType;
		if(t_type==c_JSONToken.m_VALUE){
			return (c_JSONDataItem)t_token.m_value;
		}
		if(t_type=='{'){
			c_JSONObject t_obj=new c_JSONObject().m_JSONObject_new();
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType=='}'){
				return t_obj;
			}
			while(true){
				// A key must be a string token; any other token fails here, and parsing ends in
				// null.
				String t_key=((c_JSONString)t_token.m_value).m_value;
				if(t_tokeniser.p_NextToken().m_tokenType!=':'){
					throw new IllegalArgumentException("JSON: ':' expected");
				}
				t_obj.p_AddItem(t_key,m_ReadItem(t_tokeniser,t_tokeniser.p_NextToken()));
				t_type=t_tokeniser.p_NextToken().m_tokenType;
				if(t_type=='}'){
					return t_obj;
				}
				if(t_type!=','){
					throw new IllegalArgumentException("JSON: ',' expected");
				}
				t_token=t_tokeniser.p_NextToken();
			}
		}
		if(t_type=='['){
			c_JSONArray t_arr=new c_JSONArray().m_JSONArray_new();
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==']'){
				return t_arr;
			}
			while(true){
				// The element starts at the token already read, and the recursion consumes all of
				// that element's tokens.
				t_arr.p_AddItem(m_ReadItem(t_tokeniser,t_token));
				t_type=t_tokeniser.p_NextToken().m_tokenType;
				if(t_type==']'){
					return t_arr;
				}
				if(t_type!=','){
					throw new IllegalArgumentException("JSON: ',' expected");
				}
				t_token=t_tokeniser.p_NextToken();
			}
		}
		throw new IllegalArgumentException("JSON: value expected");
	}
	static String m_Escape(String t_s){
		StringBuilder t_sb=new StringBuilder("\"");
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			// && binds tighter than ||, so a slash is escaped only when m_escapeForwardSlash is
			// set, while quotes and backslashes always are.
			if(t_c=='"' || t_c=='\\' || t_c=='/' && m_escapeForwardSlash){
				t_sb.append('\\').append(t_c);
			}else if(t_c=='\n'){
				t_sb.append("\\n");
			}else if(t_c=='\r'){
				t_sb.append("\\r");
			}else if(t_c=='\t'){
				t_sb.append("\\t");
			}else if(t_c<' ' || t_c>127 && m_escapeUnicode){
				t_sb.append(String.format("\\u%04x",(int)t_c));
			}else{
				t_sb.append(t_c);
			}
		}
		return t_sb.append('"').toString();
	}
}
