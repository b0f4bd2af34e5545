/*
 * Keeps the game's settings as static globals that bbInit resets to fixed values, such as a
 * 640x480 raw screen with music streaming on, and builds the app in bbMain; both hosts call bbInit
 * first.
 */
package com.RenveRex.SRA_I15;

// The game's own module: its globals, set by bbInit, and bbMain, which creates the game.
class bb_{
	static int g_DebugMode;
	static int g_isOuya;
	static int g_iCadeControls;
	static int g_HasMusicStream;
	static int g_OnScreenControls;
	static int g_AccelerometerControls;
	static float g_overscan;
	static float g_rawscrw;
	static float g_rawscrh;
	static float g_jscrw;
	static float g_jscrh;
	static String[] g_CreditText;
	public static int bbInit(){
		g_DebugMode=0;
		g_isOuya=0;
		g_iCadeControls=0;
		g_HasMusicStream=1;
		g_OnScreenControls=0;
		g_AccelerometerControls=0;
		g_overscan=0.0f;
		g_rawscrw=640.0f;
		g_rawscrh=480.0f;
		g_jscrw=640.0f;
		g_jscrh=480.0f;
		g_CreditText=new String[]{"Design and code","RenveRex","","Guide the walkers home","Dodge the turrets","","Thanks for playing",""};
		return 0;
	}
	/**
	 * Only constructs c_MyApp; the hosts then reach it through bb_app.g_App and call p_OnCreate
	 * themselves.
	 */
	public static int bbMain(){
		(new c_MyApp()).m_MyApp_new();
		return 0;
	}
}
