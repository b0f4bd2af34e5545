package com.RenveRex.SRA_I15;

import java.util.ArrayDeque;

// Stands in for the Monkey/mojo engine's input module. Every input is a code in one table: keys by
// their Monkey code, mouse buttons 1-3, joypad unit u button b at 256+u*32+b, touch n at 384+n.
// Touch 0 follows the mouse. No joypad or accelerometer is here: their fields read 0 unless set.
class bb_input{
	static int[] g_Down=new int[512];
	/**
	 * Unlike mojo, where KeyHit counts presses only since the last OnUpdate, nothing in this stub
	 * ever resets these counts, so they keep growing.
	 */
	static int[] g_Hits=new int[512];
	static float[] g_TouchX=new float[10];
	static float[] g_TouchY=new float[10];
	static float[][] g_JoyX=new float[4][2];
	static float[][] g_JoyY=new float[4][2];
	static float g_AccelX=0.0f;
	static float g_AccelY=0.0f;
	static boolean g_Keyboard=false;
	static ArrayDeque<Integer> g_Chars=new ArrayDeque<Integer>();
	static void g_Press(int t_code,boolean t_down){
		if(t_code>=0 && t_code<512){
			if(t_down && g_Down[t_code]==0){
				g_Hits[t_code]+=1;
			}
			g_Down[t_code]=t_down?1:0;
		}
	}
	public static int g_KeyDown(int t_key){
		return g_Down[t_key];
	}
	public static int g_KeyHit(int t_key){
		return g_Hits[t_key];
	}
	public static int g_JoyDown(int t_button,int t_unit){
		return g_Down[256+t_unit*32+t_button];
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return g_Hits[256+t_unit*32+t_button];
	}
	public static float g_JoyX(int t_stick,int t_unit){
		return g_JoyX[t_unit][t_stick];
	}
	public static float g_JoyY(int t_stick,int t_unit){
		return g_JoyY[t_unit][t_stick];
	}
	public static float g_MouseX(){
		return g_TouchX[0];
	}
	public static float g_MouseY(){
		return g_TouchY[0];
	}
	public static int g_MouseDown(int t_button){
		return g_Down[1+t_button];
	}
	public static int g_MouseHit(int t_button){
		return g_Hits[1+t_button];
	}
	public static int g_TouchDown(int t_finger){
		return g_Down[384+t_finger];
	}
	public static float g_TouchX(int t_finger){
		return g_TouchX[t_finger];
	}
	public static float g_TouchY(int t_finger){
		return g_TouchY[t_finger];
	}
	public static float g_AccelX(){
		return g_AccelX;
	}
	public static float g_AccelY(){
		return g_AccelY;
	}
	public static int g_EnableKeyboard(){
		g_Keyboard=true;
		return 0;
	}
	public static int g_DisableKeyboard(){
		g_Keyboard=false;
		g_Chars.clear();
		return 0;
	}
	public static int g_GetChar(){
		Integer t_char=g_Chars.poll();
		return t_char==null?0:t_char;
	}
}
