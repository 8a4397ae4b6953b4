package com.valritor.funcrosswords;

// Stand-in for the Monkey-X Java target's BBGameDelegate: the engine calls these; c_GameDelegate overrides them.
abstract class BBGameDelegate{
	public void StartGame(){}
	public void SuspendGame(){}
	public void ResumeGame(){}
	public void UpdateGame(){}
	public void RenderGame(){}
	public void KeyEvent(int ev,int data){}
	public void MouseEvent(int ev,int data,float x,float y){}
	public void TouchEvent(int ev,int data,float x,float y){}
	public void MotionEvent(int ev,int data,float x,float y,float z){}
	public void DiscardGraphics(){}
}
