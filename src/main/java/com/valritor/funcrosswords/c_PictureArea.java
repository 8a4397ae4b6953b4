/*
 * Shows a framed photo fitted inside this area and lets the user toggle it between that view and
 * an animated, nearly full-screen view. p_setPhoto (local puzzles only) or p_initPhoto supply the
 * image. p_receiveInput turns a touch on the photo, or back while open, into p_changeState calls.
 * m_state runs 0 (in area), 2 (opening), 1 (open), 3 (closing). p_changeState starts the tweens,
 * and p_onActionComplete settles the state; after closing, it puts the photo back into this node.
 */
package com.valritor.funcrosswords;

class c_PictureArea extends c_Node2d implements c_IActionCallback, c_IUserInputReceiver{
	c_PuzzleScene m_puzzleScene = null;
	c_Sprite m_frame = null;
	c_Sprite m_photo = null;
	boolean m_needsRotation = false;
	int m_state = 0;
	/**
	 * Photo height and scene position from before opening, saved so closing can tween back to
	 * them.
	 */
	float m_origHeight = .0f;
	float m_startX = .0f, m_startY = .0f;
	public c_PictureArea m_PictureArea_new(float w,float h,c_PuzzleScene puzzleScene){
		super.m_Node2d_new();
		m_puzzleScene = puzzleScene;
		p_setSize(w, h, true, true);
		//frame
		m_frame = (new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		m_frame.p_setPosition(w*.5f,h*.5f);
		p_addChild2(m_frame, -1);
		m_frame.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		return this;
	}
	
	public c_PictureArea m_PictureArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	
	public void p_initPhoto(c_Image image){
		if (m_photo==null){
			m_photo = (new c_Sprite()).m_Sprite_new(image);
			m_photo.p_setPosition(p_width()*.5f, p_height()*.5f);
			p_addChild(m_photo);
		}else{
			m_photo.p_setImage(image, true, true);
		}
		// Wide images turn a quarter turn when opened: 800x600 gives 0.75, below 0.8, so it
		// rotates.
		m_needsRotation = ((float)image.p_Height() / (float)image.p_Width()) < .8f;
		// One uniform factor makes the photo fit both the area's height and width while keeping
		// its aspect ratio.
		m_photo.p_resizeBy2(bb_math.g_Min2(p_height() / m_photo.p_height(), p_width() / m_photo.p_width()), true, true);
		// The frame border is 0.8% of device height, but at least 1 on each side.
		float thickness = bb_math.g_Max2(1.0f, bb_app.g_DeviceHeight()*0.008f);
		m_frame.p_setSize(m_photo.p_width() + (thickness*2.0f), m_photo.p_height() + (thickness*2.0f), true, true);
	}

	public void p_setPhoto(c_PuzzleData puzzleData){
		//check it is a local puzzle
		if (puzzleData.m_puzzleConfig.m_isLocal){
			c_Image image = bb_graphics.g_LoadImage(puzzleData.m_photoPath, 1, c_Image.m_DefaultFlags);
			p_initPhoto(image);
		}
	}
	
	public void p_changeState(){
		// Without a photo there is nothing to open or close.
		if (m_photo==null)return;
		if (m_state==0){
			//open photo
			m_state = 2;
			m_origHeight = m_photo.p_height();
			c_Point origPosInScene = p_toScene(m_photo.p_x(), m_photo.p_y());
			m_startX = origPosInScene.m_x;
			m_startY = origPosInScene.m_y;
		//TWEEN TO FULL SCREEN
			p_removeChild(m_photo);
			m_puzzleScene.p_showZoomedClue(m_photo,true);
			m_photo.p_setPosition(origPosInScene.m_x,origPosInScene.m_y);
			m_photo.p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(bb_app.g_DeviceWidth()*0.5f, bb_app.g_DeviceHeight()*0.5f, 500, this, 23, -1));

			if (m_needsRotation){
				//need to rotate
				m_photo.p_addAction((new c_RotateToAction()).m_RotateToAction_new(-90.0f, 360.0f, null, 0));
				// Rotated, the photo's width lies along the screen height, so the axes swap in the
				// fit, each at 95% of the device size.
				m_photo.p_addAction((new c_ScaleAction()).m_ScaleAction_new(bb_math.g_Min2(bb_app.g_DeviceHeight()*0.95f / m_photo.p_width(), bb_app.g_DeviceWidth()*0.95f / m_photo.p_height()), 500,null,23));
			}else{
				m_photo.p_addAction((new c_ScaleAction()).m_ScaleAction_new(bb_math.g_Min2(bb_app.g_DeviceWidth()*0.95f / m_photo.p_width(), bb_app.g_DeviceHeight()*0.95f / m_photo.p_height()), 500,null, 23));
			}
		}else if (m_state==1){
			//close photo
			m_state = 3;
		//TWEEN BACK TO ORIGINAL POSITION, then remove
			m_photo.p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(m_startX, m_startY, 500, this, 22, -1));
			if (m_needsRotation){
				//need to rotate
				m_photo.p_addAction((new c_RotateToAction()).m_RotateToAction_new(0.0f, 180.0f, null, 22));
			}
			// This factor brings the height back to the value saved when opening.
			m_photo.p_addAction((new c_ScaleAction()).m_ScaleAction_new(m_origHeight / m_photo.p_height(), 500,null, 22));
		}
	}
	
	public boolean p_receiveInput(){
		if (m_state > 1) return true;	//animating - ignore input
		if (m_state==1){
			//back key to close photo
			if (bb_input.g_KeyHit(27) != 0 || bb_input.g_JoyHit(6,0) != 0 || bb_director.g_activity.p_isBackPressed(false)){
				p_changeState();
				return true;
			}
		}
		//touch to open or close photo
		if (bb_input.g_TouchHit(0)!=0 && m_photo!=null){
			if (m_photo.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
				p_changeState();
				return true;
			}
		}
		return false;
	}
	/**
	 * Only the move tween gets this as its callback, so this runs once per opening or closing.
	 */
	public void p_onActionComplete(c_Action action,c_Node2d target){
		if (m_state==2){
			//animation complete - just opened photo
			m_state = 1;
		}else if (m_state==3){
			//animation complete - just closed photo
			m_state = 0;
			m_puzzleScene.p_showZoomedClue(m_photo,false);
			p_addChild(m_photo);
			m_photo.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			// Refit to the area, undoing the full-screen scale.
			m_photo.p_resizeBy2(bb_math.g_Min2(p_height() / m_photo.p_height(), p_width() / m_photo.p_width()), true, true);
		}
	}
	public void p_onDestroy(){
	}
}
