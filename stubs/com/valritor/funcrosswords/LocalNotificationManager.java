package com.valritor.funcrosswords;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

// Stand-in for the phone's local-notification plugin: permission asked is granted, and the phone remembers it
// (a file beside the saved state); scheduled notifications are printed.
class LocalNotificationManager{
	boolean asked;
	int scheduled;
	LocalNotificationPermissionCallback callback;

	Path grantFile(){
		return BBGame.Game().statePath().toAbsolutePath().resolveSibling("notifications-granted");
	}
	boolean shouldAskPermission(){
		return !asked && !isPermissionGranted();
	}
	void askPermission(){
		asked=true;
		try{
			Files.createDirectories(grantFile().getParent());
			Files.writeString(grantFile(),"granted");
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
		callback.onGranted();
	}
	boolean isPermissionGranted(){
		return Files.exists(grantFile());
	}
	void setPermissionCallback(LocalNotificationPermissionCallback cb){
		callback=cb;
	}
	void scheduleNotification(int id,String title,String message,int delaySeconds){
		System.out.println("Notification in "+delaySeconds+" s: "+title+" - "+message);
		scheduled+=1;
	}
	int ScheduledCount(){
		return scheduled;
	}
}
