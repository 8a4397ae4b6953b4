package com.valritor.funcrosswords;

// Stand-in for the phone's local-notification plugin callback: told when notification permission is granted.
abstract class LocalNotificationPermissionCallback{
	public void onGranted(){}
}
