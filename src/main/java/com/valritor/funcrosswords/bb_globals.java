/*
 * Static holders for local notifications and per-index market URI and package id arrays.
 */
package com.valritor.funcrosswords;

class bb_globals{
	static LocalNotificationManager g_localNotifications;
	static String[] g_marketUriBase;
	static String[] g_packageId;
}
