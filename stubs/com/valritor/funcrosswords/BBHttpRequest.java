/*
 * Sends a GET on a daemon thread; running is cleared last, so once IsRunning is false, status and
 * text are set (status -1 on failure).
 */
package com.valritor.funcrosswords;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

// Stand-in for the Monkey-X brl.httprequest module's native BBHttpRequest: a GET on a background thread.
class BBHttpRequest{
	volatile boolean running;
	volatile int status;
	volatile String text="";

	void SendAsync(String url){
		running=true;
		Thread t_thread=new Thread(()->{
			try{
				HttpURLConnection t_c=(HttpURLConnection)URI.create(url).toURL().openConnection();
				t_c.setConnectTimeout(5000);
				t_c.setReadTimeout(5000);
				int t_status=t_c.getResponseCode();
				InputStream t_in=t_status<400 ? t_c.getInputStream() : t_c.getErrorStream();
				text=t_in==null ? "" : new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
				status=t_status;
			}catch(IOException|IllegalArgumentException e){
				status=-1;
			}
			running=false;
		});
		t_thread.setDaemon(true);
		t_thread.start();
	}
	boolean IsRunning(){
		return running;
	}
	int Status(){
		return status;
	}
	String ResponseText(){
		return text;
	}
}
