package com.valritor.funcrosswords;

/**
 * Nine-slice sprite: corners keep their size (scaled down when the node is smaller than the
 * slices), edges and centre stretch. Slices are left, top, right, bottom in image pixels.
 */
class c_NineSlice extends c_Sprite{
	int[] m_slices=null;
	public final c_NineSlice m_NineSlice_new(c_Image t_image,int[] t_slices,boolean t_x){
		super.m_Sprite_new(t_image);
		m_slices=t_slices;
		return this;
	}
	public void p_drawSelf(){
		int t_iw=m_image.p_Width();
		int t_ih=m_image.p_Height();
		int t_l=m_slices[0];
		int t_t=m_slices[1];
		int t_r=m_slices[2];
		int t_b=m_slices[3];
		float t_k=bb_math.g_Min2(1.0f,bb_math.g_Min2(m_width/(float)(t_l+t_r),m_height/(float)(t_t+t_b)));
		int[] t_srcX=new int[]{0,t_l,t_iw-t_r};
		int[] t_srcW=new int[]{t_l,t_iw-t_l-t_r,t_r};
		int[] t_srcY=new int[]{0,t_t,t_ih-t_b};
		int[] t_srcH=new int[]{t_t,t_ih-t_t-t_b,t_b};
		float[] t_dstX=new float[]{0.0f,t_l*t_k,m_width-t_r*t_k};
		float[] t_dstW=new float[]{t_l*t_k,m_width-(t_l+t_r)*t_k,t_r*t_k};
		float[] t_dstY=new float[]{0.0f,t_t*t_k,m_height-t_b*t_k};
		float[] t_dstH=new float[]{t_t*t_k,m_height-(t_t+t_b)*t_k,t_b*t_k};
		for(int t_j=0;t_j<3;t_j=t_j+1){
			for(int t_i=0;t_i<3;t_i=t_i+1){
				// Empty pieces are skipped: the scale below divides by their size.
				if(t_srcW[t_i]<=0 || t_srcH[t_j]<=0 || t_dstW[t_i]<=0.0f || t_dstH[t_j]<=0.0f){
					continue;
				}
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate(t_dstX[t_i],t_dstY[t_j]);
				bb_graphics.g_Scale(t_dstW[t_i]/(float)t_srcW[t_i],t_dstH[t_j]/(float)t_srcH[t_j]);
				bb_graphics.g_DrawImageRect(m_image,0.0f,0.0f,t_srcX[t_i],t_srcY[t_j],t_srcW[t_i],t_srcH[t_j],0);
				bb_graphics.g_PopMatrix();
			}
		}
	}
}
