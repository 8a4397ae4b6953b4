/*
 * Caches loaded images by path, so repeated requests for a path return the same image object.
 */
package com.valritor.funcrosswords;

class c_ImagePool{
	java.util.HashMap<String,c_Image> m_images=new java.util.HashMap<String,c_Image>();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_getCached(String t_path,String t_alt,int t_frames,int t_flags){
		c_Image t_image=m_images.get(t_path);
		// A null load result is stored, but get returns null for it too, so that path is loaded
		// again next time.
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage(t_path,t_frames,t_flags);
			m_images.put(t_path,t_image);
		}
		return t_image;
	}
}
