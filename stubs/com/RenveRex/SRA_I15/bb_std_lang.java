package com.RenveRex.SRA_I15;

import java.util.regex.Pattern;

// Stands in for the Monkey/mojo engine's language runtime.
class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	public static void print(String t_text){
		System.out.println(t_text);
	}
	// An empty message is how the game asks to quit; the host ends the program normally then.
	public static void error(String t_message){
		throw new RuntimeException(t_message);
	}
	public static String[] split(String t_text,String t_separator){
		return t_text.split(Pattern.quote(t_separator),-1);
	}
	public static int length(String[] t_array){
		return t_array.length;
	}
	public static String slice(String t_text,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_text.length()+t_from);
		}
		return t_text.substring(Math.min(t_from,t_text.length()));
	}
}
