/*
 * Base of the scene graph: each node keeps a size, anchor, rotation, colour, alpha, layer-ordered
 * children and running actions. p_draw pushes a transform, draws the node and then its children,
 * so child coordinates are in the parent's top-left-origin space. p_toScene and p_toLocal convert
 * points through the same chain of transforms for hit tests. Attaching a node passes the parent's
 * scene down its whole subtree, and p_updateActions recurses through the children the same way
 * p_draw does.
 */
package com.valritor.funcrosswords;

/**
 * Scene-graph node. (m_x,m_y) is where the anchor point sits in the parent's space; the node's own
 * space has its origin at its top-left corner.
 */
class c_Node2d{
	/**
	 * The effective alpha of the node being drawn, which is the product of all its ancestors'
	 * m_alpha. p_draw multiplies it in and restores it on the way out.
	 */
	static float m_DrawAlpha=1.0f;
	float m_x=.0f,m_y=.0f,m_width=.0f,m_height=.0f;
	float m_anchorX=.5f,m_anchorY=.5f,m_rotation=.0f;
	c_Node2d m_parent=null;
	c_Scene m_scene=null;
	int m_layer=0;
	boolean m_visible=true;
	float m_alpha=1.0f;
	/**
	 * Null draws untinted (white); otherwise the values are red, green and blue in 0-255.
	 */
	int[] m_color=null;
	c_ArrayList4 m_children=new c_ArrayList4().m_ArrayList_new();
	c_ArrayList5 m_actions=new c_ArrayList5().m_ArrayList_new();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public void p_addChild(c_Node2d t_node){
		p_addChild2(t_node,0);
	}
	/**
	 * A node already in another parent is removed there first, so a node has at most one parent.
	 */
	public void p_addChild2(c_Node2d t_node,int t_layer){
		if(t_node.m_parent!=null){
			t_node.m_parent.p_removeChild(t_node);
		}
		// Kept sorted by layer; equal layers stay in add order.
		int t_i=0;
		// The new child goes after every child of an equal or lower layer. With layers [0,0,1] and
		// a new layer-0 child, it goes at index 2, before the layer-1 child, so higher layers draw
		// later and appear on top.
		while(t_i<m_children.p_Size() && m_children.p_Get2(t_i).m_layer<=t_layer){
			t_i+=1;
		}
		t_node.m_layer=t_layer;
		t_node.m_parent=this;
		m_children.p_Insert(t_i,t_node);
		// The scene is set here only when this node already belongs to one; otherwise the subtree
		// gets it when this node is itself attached.
		if(m_scene!=null){
			t_node.p_setScene(m_scene);
		}
	}
	public void p_removeChild(c_Node2d t_node){
		// The parent link is cleared only if the node really was a child here.
		if(m_children.p_Remove3(t_node)){
			t_node.m_parent=null;
		}
	}
	public final c_Node2d p_parent2(){
		return m_parent;
	}
	public final c_Scene p_scene(){
		return m_scene;
	}
	public void p_setScene(c_Scene t_scene){
		m_scene=t_scene;
		c_Node2d[] t_children=m_children.p_ToArray();
		for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
			t_children[t_i].p_setScene(t_scene);
		}
	}
	/**
	 * Children are scaled by the same factors as this node. Example: width 100 to 50 gives factor
	 * 0.5, so a child 40 wide at x 60 becomes 20 wide at x 30 when both flags are set.
	 */
	public void p_setSize(float t_w,float t_h,boolean t_resizeChildren,boolean t_moveChildren){
		// An axis that was 0 just takes the new size.
		float t_fx=m_width!=0.0f?t_w/m_width:1.0f;
		float t_fy=m_height!=0.0f?t_h/m_height:1.0f;
		m_width=t_w;
		m_height=t_h;
		// With neither flag set, only this node's size changes.
		if(!t_resizeChildren && !t_moveChildren){
			return;
		}
		c_Node2d[] t_children=m_children.p_ToArray();
		for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
			c_Node2d t_c=t_children[t_i];
			if(t_resizeChildren){
				// Recursing with the same flags scales the whole subtree.
				t_c.p_setSize(t_c.m_width*t_fx,t_c.m_height*t_fy,t_resizeChildren,t_moveChildren);
			}
			if(t_moveChildren){
				t_c.p_setPosition(t_c.m_x*t_fx,t_c.m_y*t_fy);
			}
		}
	}
	public final void p_resizeBy2(float t_f,boolean t_resizeChildren,boolean t_moveChildren){
		p_setSize(m_width*t_f,m_height*t_f,t_resizeChildren,t_moveChildren);
	}
	public void p_setAnchorPoint(float t_ax,float t_ay){
		m_anchorX=t_ax;
		m_anchorY=t_ay;
	}
	public void p_setPosition(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
	}
	public final float p_x(){
		return m_x;
	}
	public final float p_y(){
		return m_y;
	}
	public final float p_width(){
		return m_width;
	}
	public final float p_height(){
		return m_height;
	}
	/**
	 * Edges are in the parent's space and ignore rotation: x 100, width 40 and anchor 0.5 give
	 * left 80 and right 120.
	 */
	public final float p_left(){
		return m_x-m_width*m_anchorX;
	}
	public final float p_right(){
		return p_left()+m_width;
	}
	public final float p_top(){
		return m_y-m_height*m_anchorY;
	}
	public final float p_bottom(){
		return p_top()+m_height;
	}
	public final float p_centerX(){
		return p_left()+m_width*.5f;
	}
	public final float p_centerY(){
		return p_top()+m_height*.5f;
	}
	public final c_Point p_toScene(float t_lx,float t_ly){
		// Same mapping as p_draw: about the anchor, rotated as bb_graphics.g_Rotate does.
		for(c_Node2d t_n=this;t_n!=null;t_n=t_n.m_parent){
			float t_dx=t_lx-t_n.m_width*t_n.m_anchorX;
			float t_dy=t_ly-t_n.m_height*t_n.m_anchorY;
			if(t_n.m_rotation!=0.0f){
				float t_c=(float)Math.cos(Math.toRadians(t_n.m_rotation));
				float t_s=(float)Math.sin(Math.toRadians(t_n.m_rotation));
				float t_rx=t_c*t_dx+t_s*t_dy;
				t_dy=t_c*t_dy-t_s*t_dx;
				t_dx=t_rx;
			}
			t_lx=t_n.m_x+t_dx;
			t_ly=t_n.m_y+t_dy;
		}
		return new c_Point().m_Point_new2(t_lx,t_ly);
	}
	final c_Point p_toLocal(float t_sx,float t_sy){
		// The parent's conversion runs first, so the root's transform is undone before this
		// node's.
		c_Point t_p=m_parent!=null?m_parent.p_toLocal(t_sx,t_sy):new c_Point().m_Point_new2(t_sx,t_sy);
		float t_dx=t_p.m_x-m_x;
		float t_dy=t_p.m_y-m_y;
		if(m_rotation!=0.0f){
			float t_c=(float)Math.cos(Math.toRadians(m_rotation));
			float t_s=(float)Math.sin(Math.toRadians(m_rotation));
			// This rotation is the inverse of the one in p_toScene.
			float t_rx=t_c*t_dx-t_s*t_dy;
			t_dy=t_s*t_dx+t_c*t_dy;
			t_dx=t_rx;
		}
		// Adding the anchor offset puts the origin back at the top-left corner, the space that
		// p_containsPoint2 tests.
		t_p.m_x=t_dx+m_width*m_anchorX;
		t_p.m_y=t_dy+m_height*m_anchorY;
		return t_p;
	}
	public final boolean p_containsPoint(float t_sx,float t_sy){
		return p_containsPoint2(t_sx,t_sy,0.0f,0.0f);
	}
	public final boolean p_containsPoint2(float t_sx,float t_sy,float t_mx,float t_my){
		c_Point t_p=p_toLocal(t_sx,t_sy);
		// Margins widen the box on each side, and with zero margins the edges themselves count as
		// inside.
		return t_p.m_x>=-t_mx && t_p.m_x<=m_width+t_mx && t_p.m_y>=-t_my && t_p.m_y<=m_height+t_my;
	}
	public final boolean p_visible(){
		return m_visible;
	}
	public void p_visible2(boolean t_visible){
		m_visible=t_visible;
	}
	public void p_setAlpha(float t_alpha,boolean t_x){
		m_alpha=t_alpha;
	}
	public void p_setColor2(int[] t_color){
		m_color=t_color;
	}
	public final void p_clearColor(){
		m_color=null;
	}
	public final int[] p_getColor(){
		return m_color;
	}
	public final void p_addAction(c_Action t_action){
		// Adding the same action twice is ignored. p_start runs when the action is added, so its
		// start values are read at that moment.
		if(!m_actions.p_Contains6(t_action)){
			m_actions.p_Add3(t_action);
			t_action.p_start(this);
		}
	}
	public final void p_removeAction(c_Action t_action){
		if(t_action!=null){
			m_actions.p_Remove2(t_action);
		}
	}
	public final boolean p_hasAction(c_Action t_action){
		return m_actions.p_Contains6(t_action);
	}
	public void p_updateActions(int t_dt){
		// A copy is iterated because completions and callbacks can change the list.
		c_Action[] t_actions=m_actions.p_ToArray();
		for(int t_i=0;t_i<t_actions.length;t_i=t_i+1){
			c_Action t_a=t_actions[t_i];
			// Skip actions that an earlier callback removed.
			if(m_actions.p_Contains6(t_a) && t_a.p_update(t_dt)){
				// The action is removed before its callback runs, so the callback can add it again
				// to restart it.
				p_removeAction(t_a);
				if(t_a.m_callback!=null){
					t_a.m_callback.p_onActionComplete(t_a,this);
				}
			}
		}
		// Children update after this node's own actions.
		c_Node2d[] t_children=m_children.p_ToArray();
		for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
			t_children[t_i].p_updateActions(t_dt);
		}
	}
	public void p_draw(){
		if(!m_visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		// Moves to the anchor point, rotates about it, then shifts back so the node's origin is
		// its top-left corner.
		bb_graphics.g_Translate(m_x,m_y);
		if(m_rotation!=0.0f){
			bb_graphics.g_Rotate(m_rotation);
		}
		bb_graphics.g_Translate(-m_width*m_anchorX,-m_height*m_anchorY);
		float t_alpha=m_DrawAlpha;
		m_DrawAlpha=t_alpha*m_alpha;
		if(m_color!=null){
			bb_graphics.g_SetColor((float)m_color[0],(float)m_color[1],(float)m_color[2]);
		}else{
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		bb_graphics.g_SetAlpha(m_DrawAlpha);
		p_drawSelf();
		// Children draw after the node itself and in layer order, so they appear above it.
		c_Node2d[] t_children=m_children.p_ToArray();
		for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
			t_children[t_i].p_draw();
		}
		// Restoring the alpha keeps this node's value from reaching its siblings.
		m_DrawAlpha=t_alpha;
		bb_graphics.g_PopMatrix();
	}
	public void p_drawSelf(){
	}
}
