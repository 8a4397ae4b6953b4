/*
 * Loads and plays sounds through the audio device, which g_SetAudioDevice must set before either
 * call.
 */
package com.valritor.funcrosswords;

class bb_audio{
	static gxtkAudio g_device;
	public static int g_SetAudioDevice(gxtkAudio t_dev){
		g_device=t_dev;
		return 0;
	}
	public static c_Sound g_LoadSound(String t_path){
		gxtkSample t_sample=g_device.LoadSample(t_path);
		if(t_sample==null){
			return null;
		}
		return new c_Sound().m_Sound_new(t_sample);
	}
	/**
	 * A null sound, which g_LoadSound returns when the sample fails to load, is skipped silently.
	 */
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
		return 0;
	}
}
