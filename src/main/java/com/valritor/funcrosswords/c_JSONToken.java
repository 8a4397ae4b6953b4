package com.valritor.funcrosswords;

// Type: a punctuation char ('{' '}' '[' ']' ',' ':'), m_VALUE (m_value holds the c_JSONDataItem)
// or m_END. The tokeniser hands out the one m_reusableToken.
class c_JSONToken{
	static final int m_END=-1;
	static final int m_VALUE=0;
	static c_JSONToken m_reusableToken;
	int m_tokenType;
	Object m_value;
	public final c_JSONToken m_JSONToken_new(int t_type,Object t_value){
		m_tokenType=t_type;
		m_value=t_value;
		return this;
	}
}
