/*
 * Connects the platform's game callbacks to the app object. StartGame creates the graphics, audio
 * and input devices, registers each with its global module, then calls the app's OnCreate. The
 * other methods forward lifecycle, frame and input events to the app or to the input device, so
 * StartGame must run before any of them.
 */
package com.valritor.funcrosswords;

class c_GameDelegate extends BBGameDelegate{
	gxtkGraphics m__graphics;
	gxtkAudio m__audio;
	c_InputDevice m__input;
	
	public final void StartGame(){
		m__graphics=new gxtkGraphics();
		bb_graphics.g_SetGraphicsDevice(m__graphics);
		bb_graphics.g_SetFont(null,32);
		m__audio=new gxtkAudio();
		bb_audio.g_SetAudioDevice(m__audio);
		m__input=new c_InputDevice().m_InputDevice_new();
		bb_input.g_SetInputDevice(m__input);
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		bb_app.g__app.p_OnCreate();
	}
	
	public final void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
		m__audio.Suspend();
	}
	
	public final void ResumeGame(){
		m__audio.Resume();
		bb_app.g__app.p_OnResume();
	}
	
	public final void UpdateGame(){
		bb_app.g_ValidateDeviceWindow(true);
		// The app's OnUpdate runs between the input device's BeginUpdate and EndUpdate calls.
		m__input.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate();
		m__input.p_EndUpdate();
	}
	
	public final void RenderGame(){
		bb_app.g_ValidateDeviceWindow(true);
		// BeginRender returns a mode: 0 skips the global render bracket, any nonzero mode wraps
		// the app call in g_BeginRender/g_EndRender, and mode 2 calls OnLoading instead of
		// OnRender.
		int t_mode=m__graphics.BeginRender();
		if((t_mode)!=0){
			bb_graphics.g_BeginRender();
		}
		if(t_mode==2){
			bb_app.g__app.p_OnLoading();
		}else{
			bb_app.g__app.p_OnRender();
		}
		if((t_mode)!=0){
			bb_graphics.g_EndRender();
		}
		m__graphics.EndRender();
	}
	
	public final void KeyEvent(int t_event,int t_data){
		m__input.p_KeyEvent(t_event,t_data);
		// Every key event reaches the input device, but only events of type 1 are checked against
		// the two key codes that call OnClose or OnBack.
		if(t_event!=1){
			return;
		}
		if(t_data==432){
			bb_app.g__app.p_OnClose();
		}else if(t_data==416){
			bb_app.g__app.p_OnBack();
		}
	}
	
	public final void MouseEvent(int t_event,int t_data,float t_x,float t_y){
		m__input.p_MouseEvent(t_event,t_data,t_x,t_y);
	}
	
	public final void TouchEvent(int t_event,int t_data,float t_x,float t_y){
		m__input.p_TouchEvent(t_event,t_data,t_x,t_y);
	}
	
	public final void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		m__input.p_MotionEvent(t_event,t_data,t_x,t_y,t_z);
	}
	
	public final void DiscardGraphics(){
		m__graphics.DiscardGraphics();
	}
	
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
}
