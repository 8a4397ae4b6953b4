package com.valritor.funcrosswords;

// Stand-in for the Monkey-X Java target's runtime helpers (bb_std_lang): arrays, Monkey string slicing and splitting, casts.
class bb_std_lang{
	static final int[] emptyIntArray=new int[0];
	static final float[] emptyFloatArray=new float[0];
	static final String[] emptyStringArray=new String[0];

	static int length(Object[] a){
		return a==null ? 0 : a.length;
	}
	static int length(int[] a){
		return a==null ? 0 : a.length;
	}
	static int length(float[] a){
		return a==null ? 0 : a.length;
	}
	static int length(boolean[] a){
		return a==null ? 0 : a.length;
	}
	static void print(String s){
		System.out.println(s);
	}
	static Object resize(int[] a,int len,Class<?> c){
		return java.util.Arrays.copyOf(a,len);
	}
	static String slice(String s,int from){
		return slice(s,from,s.length());
	}
	// Monkey slices: negative indexes count from the end, both ends clamp, empty when to<=from.
	static String slice(String s,int from,int to){
		int len=s.length();
		from=Math.max(0,Math.min(len,from<0 ? from+len : from));
		to=Math.max(0,Math.min(len,to<0 ? to+len : to));
		return to>from ? s.substring(from,to) : "";
	}
	static String[] split(String s,String sep){
		if(s.isEmpty()){
			return emptyStringArray;
		}
		return s.split(java.util.regex.Pattern.quote(sep),-1);
	}
	static String fromChars(int[] codePoints){
		return new String(codePoints,0,codePoints.length);
	}
	static <T> T as(Class<T> c,Object o){
		return c.isInstance(o) ? c.cast(o) : null;
	}
}
