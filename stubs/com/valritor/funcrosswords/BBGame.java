package com.valritor.funcrosswords;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

// Stand-in for the Monkey-X Java target's native BBGame: device size, clock, data files, saved state, URLs, exit.
class BBGame{
	static final BBGame game=new BBGame();
	final long start=System.nanoTime();
	BBGameDelegate delegate;
	int updateRate;
	String lastUrl="";
	boolean exited;

	static BBGame Game(){
		return game;
	}
	void SetDelegate(BBGameDelegate d){
		delegate=d;
	}
	BBGameDelegate Delegate(){
		return delegate;
	}
	/**
	 * In this stub the device is fixed at 540 by 960, unlike the real target, which reports the
	 * display's size.
	 */
	int GetDeviceWidth(){
		return 540;
	}
	int GetDeviceHeight(){
		return 960;
	}
	void SetUpdateRate(int hz){
		updateRate=hz;
	}
	int UpdateRate(){
		return updateRate;
	}
	int Millisecs(){
		return (int)((System.nanoTime()-start)/1000000L);
	}
	String LoadString(String path){
		try(InputStream in=BBGame.class.getResourceAsStream("/"+path)){
			return in==null ? "" : new String(in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException e){
			return "";
		}
	}
	Path statePath(){
		String p=System.getProperty("funcrosswords.state");
		return p!=null ? Paths.get(p) : Paths.get(System.getProperty("user.home"),".funcrosswords","state.txt");
	}
	void SaveState(String s){
		Path p=statePath().toAbsolutePath();
		try{
			Files.createDirectories(p.getParent());
			Files.writeString(p,s,StandardCharsets.UTF_8);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	String LoadState(){
		try{
			return Files.readString(statePath(),StandardCharsets.UTF_8);
		}catch(IOException e){
			return "";
		}
	}
	/**
	 * In this stub this only prints and records the URL; the real target opens it in a browser.
	 */
	void OpenUrl(String url){
		System.out.println("OpenUrl: "+url);
		lastUrl=url;
	}
	String LastUrl(){
		return lastUrl;
	}
	void ExitApp(){
		exited=true;
	}
	boolean Exited(){
		return exited;
	}
}
