/*
 * Keeps key and touch state in fixed arrays fed by platform events. Touches are mirrored as key
 * codes from 384 upward, so touch i counts as down while key 384+i is. p_EndUpdate clears the hit
 * counts.
 */
package com.valritor.funcrosswords;

class c_InputDevice{
	int[] m__keyDown=new int[512];
	int[] m__keyHit=new int[512];
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	public final int p_BeginUpdate(){
		return 0;
	}
	// Hits last for exactly one update.
	public final int p_EndUpdate(){
		java.util.Arrays.fill(m__keyHit,0);
		return 0;
	}
	public final int p_KeyEvent(int t_event,int t_data){
		// Hits count presses since the last p_EndUpdate; the down state stays set until a release
		// event.
		if(t_event==1){
			m__keyDown[t_data]=1;
			m__keyHit[t_data]+=1;
		}else if(t_event==2){
			m__keyDown[t_data]=0;
		}
		return 0;
	}
	public final int p_MouseEvent(int t_event,int t_data,float t_x,float t_y){
		return 0;
	}
	public final int p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
		if(t_event==7){
			// Event 7 is recorded as a press and event 8 as a release of code 384 plus the touch
			// index. Index 3 gives 387, and the 512-slot arrays leave room for 128 such codes.
			p_KeyEvent(1,384+t_data);
		}else if(t_event==8){
			p_KeyEvent(2,384+t_data);
		}
		// Coordinates are stored for every touch event, not only 7 and 8, and the index must be
		// below 32.
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
		return 0;
	}
	public final int p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		return 0;
	}
	public final int p_KeyHit(int t_key){
		return m__keyHit[t_key];
	}
	public final int p_KeyDown(int t_key){
		return m__keyDown[t_key];
	}
	public final float p_TouchX(int t_index){
		return m__touchX[t_index];
	}
	public final float p_TouchY(int t_index){
		return m__touchY[t_index];
	}
}
