/*
 * Loads the click and success sounds once and plays them by index. Playback is guarded by a sound
 * switch that is stored in the shared preferences and committed on each change.
 */
package com.valritor.funcrosswords;

class c_SoundManager{
	c_Sound[] m_sounds=new c_Sound[0];
	public final c_SoundManager m_SoundManager_new(){
		m_sounds=new c_Sound[]{bb_audio.g_LoadSound("sounds/click.wav"),bb_audio.g_LoadSound("sounds/success.wav")};
		return this;
	}
	public final boolean p_isOn(){
		// Defaults to on while no "sound" entry is stored.
		return bb_director.g_sharedPreferences.p_GetItem5("sound",true);
	}
	public final void p_setOn(boolean t_on){
		bb_director.g_sharedPreferences.p_AddPrim("sound",t_on);
		// Committed at once, so the switch survives a restart.
		bb_director.g_sharedPreferences.p_commit(false);
	}
	// Channel -1 lets each sound play on its own channel.
	public final void p_playSound(int t_id,int t_channel,float t_volume){
		if(p_isOn()){
			// With channel -1 the sound id picks the channel, so sound 1 plays on channel 1.
			bb_audio.g_PlaySound(m_sounds[t_id],t_channel<0?t_id:t_channel,0);
		}
	}
}
