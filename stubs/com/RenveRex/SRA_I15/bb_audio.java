/*
 * Calls only record into the arrays and strings below, which tests read back.
 */
package com.RenveRex.SRA_I15;

// Stands in for the Monkey/mojo engine's audio module: there is no sound device here, so nothing
// is heard, but what the game asked for is kept: the sound and settings of each channel, and the
// music and its state.
class bb_audio{
	static c_Sound[] g_ChannelSound=new c_Sound[33];
	static float[] g_ChannelRate=new float[33];
	static float[] g_ChannelVolume=new float[33];
	static float[] g_ChannelPan=new float[33];
	static String g_Music="";
	// 0 stopped, 1 playing, 2 paused.
	static int g_MusicState=0;
	public static c_Sound g_LoadSound(String t_path){
		if(bb_audio.class.getResource("/"+t_path)==null){
			return null;
		}
		c_Sound t_sound=new c_Sound();
		t_sound.m_path=t_path;
		return t_sound;
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		// t_flags is ignored here; mojo loops the sound when bit 1 is set.
		g_ChannelSound[t_channel]=t_sound;
		return 0;
	}
	public static int g_StopChannel(int t_channel){
		g_ChannelSound[t_channel]=null;
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_ChannelRate[t_channel]=t_rate;
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_ChannelVolume[t_channel]=t_volume;
		return 0;
	}
	public static int g_SetChannelPan(int t_channel,float t_pan){
		g_ChannelPan[t_channel]=t_pan;
		return 0;
	}
	public static int g_PlayMusic(String t_path,int t_flags){
		g_Music=t_path;
		g_MusicState=1;
		return 0;
	}
	public static int g_StopMusic(){
		g_MusicState=0;
		return 0;
	}
	public static int g_PauseMusic(){
		if(g_MusicState==1){
			g_MusicState=2;
		}
		return 0;
	}
	public static int g_ResumeMusic(){
		if(g_MusicState==2){
			g_MusicState=1;
		}
		return 0;
	}
}
