/*
 * Saved state is UTF-8 text in g_StateFile; any read failure gives "" and a failed write is only
 * printed.
 */
package com.RenveRex.SRA_I15;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

// Stands in for the Monkey/mojo engine's app module: the registered app, device size, update rate,
// clock and the saved state, which is kept in a file.
class bb_app{
	static c_App g_App;
	// The device is the host's canvas; 640x480 until a host sets it.
	static int g_Width=640;
	static int g_Height=480;
	static int g_UpdateRate=0;
	static String g_StateFile="savestate.txt";
	static final long g_Start=System.currentTimeMillis();
	public static int g_DeviceWidth(){
		return g_Width;
	}
	public static int g_DeviceHeight(){
		return g_Height;
	}
	public static int g_SetUpdateRate(int t_hertz){
		g_UpdateRate=t_hertz;
		return 0;
	}
	public static int g_Millisecs(){
		return (int)(System.currentTimeMillis()-g_Start);
	}
	public static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(Paths.get(g_StateFile)),StandardCharsets.UTF_8);
		}catch(IOException e){
			return "";
		}
	}
	public static int g_SaveState(String t_state){
		try{
			Files.write(Paths.get(g_StateFile),t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException e){
			bb_std_lang.print("SaveState failed: "+e.getMessage());
		}
		return 0;
	}
}
