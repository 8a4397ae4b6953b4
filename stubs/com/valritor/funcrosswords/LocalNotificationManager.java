package com.valritor.funcrosswords;

// Stand-in for the phone's local-notification plugin: permission asked is granted (kept for the process);
// scheduled notifications are printed.
class LocalNotificationManager{
	static boolean granted;
	boolean asked;
	int scheduled;
	LocalNotificationPermissionCallback callback;

	boolean shouldAskPermission(){
		return !asked && !granted;
	}
	void askPermission(){
		asked=true;
		granted=true;
		callback.onGranted();
	}
	boolean isPermissionGranted(){
		return granted;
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
