/*
 * One tile child is moved vertically inside the carousel's bounds; scroll 0 puts the tile's top at
 * the carousel's top, and negative values move it up. A touch starts tracking only inside the
 * bounds, movement past the director's threshold turns it into a clamped drag, and release without
 * a drag becomes a tap. p_updateActions runs any tween started by p_autoScrollTo, and a new touch
 * stops it.
 */
package com.valritor.funcrosswords;

// Scrolls its one tile vertically: drag, or auto-scroll with a tween; a tap goes to the callback.
class c_Carousel extends c_Node2d implements c_IUserInputReceiver{
	int m_id=0;
	c_ICarouselCallback m_callback=null;
	boolean m_useScissor=false;
	/**
	 * Padding left, right, top, bottom, added around the clip rectangle in p_draw.
	 */
	float[] m_scissorPadding=new float[]{0.0f,0.0f,0.0f,0.0f};
	c_Node2d m_tile=null;
	c_Sprite m_upArrow=null;
	c_Sprite m_downArrow=null;
	float m_scroll=0.0f;
	boolean m_tracking=false;
	boolean m_dragging=false;
	float m_touchStartY=0.0f;
	float m_scrollStart=0.0f;
	boolean m_autoScrolling=false;
	int m_autoTime=0;
	int m_autoDuration=0;
	int m_autoTween=0;
	float m_autoFrom=0.0f;
	float m_autoTo=0.0f;
	public final c_Carousel m_Carousel_new(int t_id,c_ICarouselCallback t_callback,float t_w,float t_h,boolean t_vertical){
		super.m_Node2d_new();
		m_id=t_id;
		m_callback=t_callback;
		p_setSize(t_w,t_h,true,true);
		return this;
	}
	/**
	 * Must be called before p_addTile, since p_setScroll shows or hides both arrows.
	 */
	public final void p_setScrollArrows(c_Sprite t_up,c_Sprite t_down){
		m_upArrow=t_up;
		m_downArrow=t_down;
	}
	public final void p_addTile(c_Node2d t_tile){
		m_tile=t_tile;
		m_tile.p_setAnchorPoint(0.5f,0.0f);
		p_addChild(m_tile);
		p_setScroll(0.0f);
	}
	public final float p_getScrollPosition(){
		return m_scroll;
	}
	public final float p_clampScroll(float t_pos){
		// Allowed range is min(0, height minus tile height) to 0: a 400-high carousel with a
		// 1000-high tile gives -600..0, and a tile shorter than the carousel can only sit at 0.
		return bb_math.g_Clamp2(t_pos,bb_math.g_Min2(0.0f,p_height()-m_tile.p_height()),0.0f);
	}
	public final void p_setScroll(float t_pos){
		m_scroll=t_pos;
		m_tile.p_setPosition(p_width()*0.5f,t_pos);
		m_upArrow.p_visible2(t_pos<0.0f);
		// The down arrow shows while the tile's bottom is below the carousel's bottom.
		m_downArrow.p_visible2(t_pos+m_tile.p_height()>p_height());
	}
	public final void p_stop(){
		m_autoScrolling=false;
	}
	public final void p_autoScrollTo(float t_pos,int t_ms,int t_tween){
		m_autoFrom=m_scroll;
		m_autoTo=p_clampScroll(t_pos);
		m_autoTime=0;
		m_autoDuration=t_ms;
		m_autoTween=t_tween;
		m_autoScrolling=true;
	}
	public void p_updateActions(int t_dt){
		super.p_updateActions(t_dt);
		if(m_autoScrolling){
			m_autoTime+=t_dt;
			if(m_autoTime>=m_autoDuration){
				m_autoScrolling=false;
				// Snaps to the target, since frame steps rarely land exactly on the duration.
				p_setScroll(m_autoTo);
			}else{
				p_setScroll(bb_tweening.g_Tween(m_autoTween,(float)m_autoTime,m_autoFrom,m_autoTo-m_autoFrom,(float)m_autoDuration));
			}
		}
	}
	public final boolean p_receiveInput(){
		float t_x=bb_input.g_TouchX(0);
		float t_y=bb_input.g_TouchY(0);
		if(bb_input.g_TouchHit(0)!=0){
			if(!p_containsPoint(t_x,t_y)){
				return false;
			}
			p_stop();
			m_tracking=true;
			m_dragging=false;
			m_touchStartY=t_y;
			m_scrollStart=m_scroll;
			return true;
		}
		if(!m_tracking){
			return false;
		}
		if(bb_input.g_TouchDown(0)!=0){
			if(!m_dragging && Math.abs(t_y-m_touchStartY)>bb_director.g_scrollThreshold){
				m_dragging=true;
			}
			if(m_dragging){
				// Offset is taken from where the touch began, so the tile follows the finger from
				// the scroll it had at touch start.
				p_setScroll(p_clampScroll(m_scrollStart+t_y-m_touchStartY));
			}
		}else{
			// Released: without a drag it was a tap, reported in carousel coordinates.
			m_tracking=false;
			if(!m_dragging){
				c_Point t_origin=p_toScene(0.0f,0.0f);
				m_callback.p_onCarouselTileTap(m_id,m_tile,t_x-t_origin.m_x,t_y-t_origin.m_y);
			}
		}
		// A touch that began inside is consumed until release, even when the finger moves outside.
		return true;
	}
	public void p_draw(){
		if(!m_useScissor){
			super.p_draw();
			return;
		}
		c_Point t_origin=p_toScene(0.0f,0.0f);
		bb_graphics.g_SetScissor(t_origin.m_x-m_scissorPadding[0],t_origin.m_y-m_scissorPadding[2],p_width()+m_scissorPadding[0]+m_scissorPadding[1],p_height()+m_scissorPadding[2]+m_scissorPadding[3]);
		super.p_draw();
		// Resets to the full device so later drawing is not clipped.
		bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
	}
}
