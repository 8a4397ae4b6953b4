package com.valritor.funcrosswords;

import java.awt.image.BufferedImage;
import java.util.HashMap;

// Stand-in for the Monkey-X Java target's gxtkSurface: a loaded image, with its colour-tinted copies cached.
class gxtkSurface{
	final BufferedImage image;
	final HashMap<Integer,BufferedImage> tinted=new HashMap<>();

	gxtkSurface(BufferedImage image){
		this.image=image;
	}
	int Width(){
		return image.getWidth();
	}
	int Height(){
		return image.getHeight();
	}
}
