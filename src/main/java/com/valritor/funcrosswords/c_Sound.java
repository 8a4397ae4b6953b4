/*
 * Holds one loaded sample so that playback can be given it.
 */
package com.valritor.funcrosswords;

class c_Sound{
	gxtkSample m_sample;
	public final c_Sound m_Sound_new(gxtkSample t_sample){
		m_sample=t_sample;
		return this;
	}
}
