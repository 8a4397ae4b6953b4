package com.valritor.funcrosswords;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

// Stand-in for the Monkey-X Java target's gxtkGraphics: draws with Java2D into an ARGB image of the device size
// (matrix, colour tint, alpha, scissor, images and image parts).
class gxtkGraphics{
	final BufferedImage image=new BufferedImage(BBGame.Game().GetDeviceWidth(),BBGame.Game().GetDeviceHeight(),BufferedImage.TYPE_INT_ARGB);
	final Graphics2D g=image.createGraphics();
	int r=255,gr=255,b=255;

	gxtkGraphics(){
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
	}
	BufferedImage Image(){
		return image;
	}
	int Width(){
		return image.getWidth();
	}
	int Height(){
		return image.getHeight();
	}
	int BeginRender(){
		g.setTransform(new AffineTransform());
		g.setClip(null);
		g.setComposite(AlphaComposite.SrcOver);
		r=gr=b=255;
		return 1;
	}
	void EndRender(){
	}
	void DiscardGraphics(){
	}
	gxtkSurface LoadSurface(String path){
		try(InputStream in=gxtkGraphics.class.getResourceAsStream("/"+path)){
			if(in==null){
				return null;
			}
			BufferedImage src=ImageIO.read(in);
			BufferedImage argb=new BufferedImage(src.getWidth(),src.getHeight(),BufferedImage.TYPE_INT_ARGB);
			Graphics2D t_g=argb.createGraphics();
			t_g.drawImage(src,0,0,null);
			t_g.dispose();
			return new gxtkSurface(argb);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		g.setTransform(new AffineTransform(ix,iy,jx,jy,tx,ty));
	}
	void SetColor(float r,float g,float b){
		this.r=(int)Math.max(0,Math.min(255,r));
		this.gr=(int)Math.max(0,Math.min(255,g));
		this.b=(int)Math.max(0,Math.min(255,b));
	}
	// Alpha goes through the composite, so the tinted copies are cached per colour only.
	void SetAlpha(float a){
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,Math.max(0,Math.min(1,a))));
	}
	void SetScissor(int x,int y,int w,int h){
		AffineTransform t_m=g.getTransform();
		g.setTransform(new AffineTransform());
		g.setClip(x,y,w,h);
		g.setTransform(t_m);
	}
	void Cls(float r,float g,float b){
		AffineTransform t_m=this.g.getTransform();
		java.awt.Shape t_clip=this.g.getClip();
		java.awt.Composite t_comp=this.g.getComposite();
		this.g.setTransform(new AffineTransform());
		this.g.setClip(null);
		this.g.setComposite(AlphaComposite.Src);
		this.g.setColor(new Color((int)r,(int)g,(int)b));
		this.g.fillRect(0,0,image.getWidth(),image.getHeight());
		this.g.setComposite(t_comp);
		this.g.setClip(t_clip);
		this.g.setTransform(t_m);
	}
	/**
	 * Tinting here makes a rescaled copy of the whole image for each colour, where the real target
	 * tints while drawing. For example, colour 255,128,0 halves green and removes blue. Each
	 * surface keeps up to 33 tinted copies before its cache is emptied.
	 */
	BufferedImage tinted(gxtkSurface s){
		int t_key=(r<<16)|(gr<<8)|b;
		if(t_key==0xffffff){
			return s.image;
		}
		BufferedImage t_img=s.tinted.get(t_key);
		if(t_img==null){
			if(s.tinted.size()>32){
				s.tinted.clear();
			}
			t_img=new RescaleOp(new float[]{r/255f,gr/255f,b/255f,1f},new float[4],null).filter(s.image,null);
			s.tinted.put(t_key,t_img);
		}
		return t_img;
	}
	void DrawSurface(gxtkSurface s,float x,float y){
		g.drawImage(tinted(s),AffineTransform.getTranslateInstance(x,y),null);
	}
	void DrawSurface2(gxtkSurface s,float x,float y,int srcx,int srcy,int srcw,int srch){
		AffineTransform t_m=g.getTransform();
		g.translate(x,y);
		g.drawImage(tinted(s),0,0,srcw,srch,srcx,srcy,srcx+srcw,srcy+srch,null);
		g.setTransform(t_m);
	}
}
