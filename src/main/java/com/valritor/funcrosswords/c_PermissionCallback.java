/*
 * Once local notification permission is granted, schedules the next periodic bonus alarm.
 */
package com.valritor.funcrosswords;

class c_PermissionCallback extends LocalNotificationPermissionCallback{
	public c_PermissionCallback m_PermissionCallback_new(){
		return this;
	}
	public void onGranted(){
		c_BonusManager.m_setNextPeriodicAlarm(false);
	}
}
