/*
 * A base for the game tests: each test gets a fresh device and its own state file, and helpers
 * press keys and touches, step frames and read back sprite records, pixels, saved state and
 * errors.
 */
package com.RenveRex.SRA_I15;

import java.io.IOException;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

// Runs the game as the host does: bbInit, bbMain, p_OnCreate, then p_OnUpdate and p_OnRender per
// frame with the hits cleared between, input set on the bb_input stand-in.
abstract class GameHarness{
	@Rule public TemporaryFolder tmp=new TemporaryFolder();
	c_MyApp app;

	/**
	 * The engine globals are static and live on from test to test, so every input array, audio
	 * slot and size is reset here, and bbInit runs last to restore the game's own globals.
	 */
	@Before public void freshDevice() throws IOException{
		bb_app.g_StateFile=tmp.newFile("state.txt").getPath();
		bb_app.g_Width=640;
		bb_app.g_Height=480;
		Arrays.fill(bb_input.g_Down,0);
		Arrays.fill(bb_input.g_Hits,0);
		Arrays.fill(bb_input.g_TouchX,0);
		Arrays.fill(bb_input.g_TouchY,0);
		bb_input.g_JoyX=new float[4][2];
		bb_input.g_JoyY=new float[4][2];
		bb_input.g_AccelX=0;
		bb_input.g_AccelY=0;
		bb_input.g_DisableKeyboard();
		Arrays.fill(bb_audio.g_ChannelSound,null);
		bb_audio.g_Music="";
		bb_audio.g_MusicState=0;
		bb_.bbInit();
	}
	c_MyApp start(){
		bb_.bbMain();
		app=(c_MyApp)bb_app.g_App;
		app.p_OnCreate();
		return app;
	}
	c_MyApp loaded(){
		start();
		frames(40);
		return app;
	}
	void frames(int t_count){
		for(int t_i=0;t_i<t_count;t_i++){
			app.p_OnUpdate();
			// Clearing the hits between update and render, as the host does, makes a tap count
			// once; without it the next update would see the same hit again.
			Arrays.fill(bb_input.g_Hits,0);
			app.p_OnRender();
		}
	}
	void hold(int t_code){
		bb_input.g_Press(t_code,true);
	}
	void release(int t_code){
		bb_input.g_Press(t_code,false);
	}
	void tap(int t_code){
		hold(t_code);
		frames(1);
		release(t_code);
		frames(1);
	}
	void finger(int t_n,float t_x,float t_y,boolean t_down){
		bb_input.g_TouchX[t_n]=t_x;
		bb_input.g_TouchY[t_n]=t_y;
		// Touch n is code 384+n; finger 0 also presses code 1, matching the host, where the left
		// mouse button is both.
		bb_input.g_Press(384+t_n,t_down);
		if(t_n==0){
			bb_input.g_Press(1,t_down);
		}
	}
	void click(float t_x,float t_y){
		finger(0,t_x,t_y,true);
		frames(1);
		finger(0,t_x,t_y,false);
		frames(1);
	}
	// Starts a game of the given type from the menu with the keyboard, and runs the episode
	// countdown.
	void playing(int t_type){
		loaded();
		for(int t_i=1;t_i<t_type;t_i++){
			tap(40);
		}
		tap(13);
		frames(125);
	}
	String saved(){
		return bb_app.g_LoadState();
	}
	void save(String t_state){
		bb_app.g_SaveState(t_state);
	}
	// Counts queued sprite records of one kind: an image index, or -3717 rect, -3716 oval.
	int sprites(float t_kind){
		int t_count=0;
		// Records are 15 floats with the kind first; stopping at m_sprtup-15 counts whole records
		// only.
		for(int t_n=0;t_n<=app.m_sprtup-15;t_n+=15){
			if(app.m_sprt[t_n]==t_kind){
				t_count++;
			}
		}
		return t_count;
	}
	int pixel(int t_x,int t_y){
		return bb_graphics.g_Canvas.getRGB(t_x,t_y)&0xffffff;
	}
	String errorOf(Runnable t_run){
		try{
			t_run.run();
		}catch(RuntimeException e){
			return e.getMessage();
		}
		return null;
	}
}
