package com.valritor.funcrosswords;

// Stand-in for the Monkey-X Java target's gxtkAudio: silent; it only checks that sounds exist and counts plays.
class gxtkAudio{
	int plays;

	void Suspend(){
	}
	void Resume(){
	}
	gxtkSample LoadSample(String path){
		return gxtkAudio.class.getResource("/"+path)!=null ? new gxtkSample() : null;
	}
	int PlaySample(gxtkSample s,int channel,int flags){
		plays+=1;
		return 0;
	}
	int PlayCount(){
		return plays;
	}
}
