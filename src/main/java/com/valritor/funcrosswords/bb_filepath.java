/*
 * Returns the path before its last slash: "a/b/c.png" gives "a/b", "c.png" gives empty.
 */
package com.valritor.funcrosswords;

class bb_filepath{
	public static String g_ExtractDir(String t_path){
		int t_i=t_path.lastIndexOf("/");
		return t_i==-1 ? "" : t_path.substring(0,t_i);
	}
}
