package com.valritor.funcrosswords;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

// Stand-in for the house-ad web server: serves ads.json on 127.0.0.1 at a free port, under /ads/.
class AdServer{
	static String url;

	// One server per process: every boot() gets the same URL.
	static String start(){
		if(url!=null){
			return url;
		}
		try{
			byte[] t_body=AdServer.class.getResourceAsStream("ads.json").readAllBytes();
			HttpServer t_server=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),0),0);
			t_server.createContext("/ads/",ex->{
				ex.getResponseHeaders().set("Content-Type","application/json");
				ex.sendResponseHeaders(200,t_body.length);
				try(OutputStream t_out=ex.getResponseBody()){
					t_out.write(t_body);
				}
			});
			t_server.setExecutor(Executors.newCachedThreadPool(r->{
				Thread t_thread=new Thread(r);
				t_thread.setDaemon(true);
				return t_thread;
			}));
			// The dispatcher thread takes its creator's daemon flag: start it from a daemon thread so it never keeps the JVM up.
			Thread t_starter=new Thread(t_server::start);
			t_starter.setDaemon(true);
			t_starter.start();
			t_starter.join();
			url="http://127.0.0.1:"+t_server.getAddress().getPort()+"/ads/";
			return url;
		}catch(IOException|InterruptedException e){
			throw new RuntimeException(e);
		}
	}
}
