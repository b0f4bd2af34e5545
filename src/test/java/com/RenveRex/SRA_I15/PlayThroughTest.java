/*
 * Most tests begin from loaded() or playing(), drive keys or touches frame by frame, and check
 * fields of app, the saved file or the audio globals; GameMode 1 is the menu and 10 a running
 * game.
 */
package com.RenveRex.SRA_I15;

import static org.junit.Assert.*;

import org.junit.Test;

// One short test for each thing a player can do, run through the game as the host runs it.
public class PlayThroughTest extends GameHarness{
	@Test public void startCreatesTheAppAndLoadsTheSavedState() throws Exception{
		// A settings block alone: 25 fields with field 5 at 2, then its checksum at field 25.
		save("0|0|0|0|0|2|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|10|");
		start();
		assertTrue(bb_app.g_App instanceof c_MyApp);
		assertEquals(60,bb_app.g_UpdateRate);
		assertEquals(1,app.m_GameMode);
		assertEquals(2,app.m_Set[5]);
		assertEquals(32,app.m_chan[32]);
		frames(1);
		assertTrue(app.m_sprtup>0);
	}

	@Test public void assetLoadingLoadsEveryStageAndReloadsOnResize(){
		start();
		frames(3);
		// While loading, each frame queues a spinner of at least 22 oval records, kind -3716.
		assertTrue("spinner",sprites(-3716)>=22);
		frames(30);
		assertEquals(0,app.m_J_Loader);
		for(int t_i:new int[]{1,2,80,90,91,93,94,95,96,97,98,99}){
			assertNotNull("image "+t_i,app.m_img[t_i]);
		}
		for(int t_s:new int[]{1,2,3,4,5,6,7,8,9,11,12,13,14,15,95,96,98,99}){
			assertNotNull("sound "+t_s,app.m_sfx[t_s]);
		}
		assertEquals("jingle once",1,app.m_FirstLoad_Jingle);
		bb_app.g_Width=1280;
		bb_app.g_Height=720;
		// 1280 wide passes 1230, so the loader picks scale 4 again, yet frame 97 keeps its 128
		// width.
		frames(40);
		assertEquals(4,app.m_J_Retina);
		assertEquals(128,app.m_img[97].m_frames[0].getWidth());
	}

	@Test public void frameDrawingClearsAndDrawsTheQueuedRecords(){
		loaded();
		// The clear colour is 0x000050; under the bar, 0x50 times 0.6 leaves 0x30.
		assertEquals(0x000050,pixel(10,10));
		// The right bar is black at 0.4 alpha over the clear colour.
		assertEquals(0x000030,pixel(630,10));
	}

	@Test public void mainMenuMovesStartsByKeyAndClickAndQuitsOnBack(){
		loaded();
		assertEquals(1,app.m_MenuSelect);
		tap(40);
		assertEquals(2,app.m_MenuSelect);
		assertEquals(2,app.m_GameType);
		tap(37);
		assertEquals(1,app.m_MenuSelect);
		// A click on another item highlights it; after 60 frames a click at (250,384) starts the
		// game with type 2.
		click(338,384);
		assertEquals(2,app.m_MenuSelect);
		frames(60);
		click(250,384);
		assertEquals(10,app.m_GameMode);
		assertEquals(2,app.m_GameType);
		loaded();
		hold(27);
		// Back on the main menu raises error(""), the game's way to quit.
		assertEquals("",errorOf(()->frames(1)));
	}

	@Test public void creditsSlideInAndCloseOnClick(){
		loaded();
		tap(78);
		frames(30);
		assertEquals(1,app.m_CreditsOn);
		assertEquals(30,app.m_CreditsIn);
		// Over 100 rect records show the credits panel being drawn.
		assertTrue(sprites(-3717)>100);
		click(300,200);
		assertEquals(0,app.m_CreditsOn);
	}

	@Test public void optionsCycleSoundAndSaveOnBack() throws Exception{
		loaded();
		tap(40);
		tap(40);
		tap(40);
		tap(13);
		assertEquals(1,app.m_OptionsOn);
		frames(30);
		tap(40);
		assertEquals(1,app.m_OptionsSelect);
		// Enter on option 1 steps the sound setting from 1 to 2, and on option 2 turns iCade on.
		tap(13);
		assertEquals(2,app.m_Set[5]);
		tap(40);
		tap(13);
		assertEquals(1,bb_.g_iCadeControls);
		tap(27);
		assertEquals(0,app.m_OptionsOn);
		// Closing options saves, and field 5 of the settings block holds the new sound value.
		assertTrue(saved().startsWith("0|0|0|0|0|2|"));
	}

	@Test public void playingWalksTheWalkersHomeForScore(){
		playing(2);
		assertEquals(10,app.m_GameMode);
		assertEquals(1,(int)app.m_plr[499]);
		assertEquals("sfx/grounded.ogg",bb_audio.g_Music);
		assertEquals(1,bb_audio.g_MusicState);
		hold(90);
		frames(60);
		assertTrue(app.m_Score>0);
	}

	@Test public void pauseSlidesInAndResumes(){
		playing(1);
		tap(27);
		frames(15);
		assertEquals(1,app.m_Paused);
		// The pause panel slides to at least 240 and the music is paused, state 2.
		assertTrue(app.m_PausedIn>=240);
		assertEquals(2,bb_audio.g_MusicState);
		// A bullet heading down at the walkers from two cells above stays put while paused.
		float t_y=(app.m_plr[12]+app.m_plr[14]-2)*16;
		app.m_bul[0]=1;
		// Pixel position is (cell + offset)*16, taken from walker 1's own fields.
		app.m_bul[1]=(app.m_plr[11]+app.m_plr[13])*16;
		app.m_bul[2]=t_y;
		app.m_bul[3]=180;
		app.m_bul[7]=5;
		frames(15);
		assertEquals(1.0f,app.m_bul[0],0.0f);
		assertEquals(t_y,app.m_bul[2],0.0f);
		tap(13);
		frames(15);
		assertEquals(0,app.m_Paused);
		assertEquals(1,bb_audio.g_MusicState);
	}

	@Test public void quittingAGameRecordsItsScore() throws Exception{
		playing(3);
		app.m_Score=123;
		tap(27);
		frames(15);
		tap(37);
		// From the pause menu, left then enter picks quit; after 95 frames the game is back on the
		// menu with 123 in type 3's top ten at 20 and last ten at 50.
		tap(13);
		assertEquals(1,app.m_EndofGame);
		frames(95);
		assertEquals(1,app.m_GameMode);
		assertEquals(123,app.m_High[20]);
		assertEquals(123,app.m_High[50]);
		assertTrue(saved().contains("|123|"));
	}

	@Test public void savedHighScoresComeBackAtTheNextStart(){
		loaded();
		app.m_High[0]=900;
		app.m_High[30]=40;
		app.p_Save();
		start();
		assertEquals(900,app.m_High[0]);
		assertEquals(40,app.m_High[30]);
	}

	@Test public void suspendPausesARunningGameAndResumeRestoresTheRate() throws Exception{
		playing(1);
		app.p_OnSuspend();
		assertEquals(1,app.m_Paused);
		// Suspend drops the rate to 5 and saves; resume restores 60 but leaves the game paused.
		assertEquals(5,bb_app.g_UpdateRate);
		assertTrue(saved().length()>0);
		app.p_OnResume();
		assertEquals(60,bb_app.g_UpdateRate);
		assertEquals(1,app.m_Paused);
	}

	@Test public void controlsReachTheGameFromKeysPadsAndICade(){
		loaded();
		tap(112);
		assertEquals(1,bb_.g_DebugMode);
		tap(113);
		assertEquals(1,app.m_ScreenshotMode);
		// Code 256+32+11 is joypad unit 1, button 11.
		tap(256+32+11);
		assertEquals(2,app.m_MenuSelect);
		app.p_iCade(1);
		bb_input.g_Chars.add((int)'x');
		frames(1);
		bb_input.g_Chars.add((int)'z');
		frames(1);
		assertEquals(3,app.m_MenuSelect);
	}

	@Test public void onScreenPadPressesButtonsAndMovesWhilePaused(){
		bb_.g_OnScreenControls=1;
		playing(1);
		finger(0,32,416,true);
		frames(1);
		assertEquals(1,app.m_but[3]);
		finger(0,32,416,false);
		tap(27);
		frames(15);
		finger(0,64,416,true);
		frames(1);
		finger(0,90,400,true);
		frames(1);
		// While paused the drag moves the pad: 90 is the finger's x and 80 its height above the
		// 480 bottom, 480-400.
		assertEquals(90,app.m_Set[10]);
		assertEquals(80,app.m_Set[11]);
	}

	@Test public void tiltReadoutFollowsTheAccelerometerAndItsButtonLevels(){
		bb_.g_AccelerometerControls=1;
		loaded();
		bb_input.g_AccelX=0.5f;
		frames(30);
		assertEquals(0.5f,app.m_J_AXU,0.0f);
		finger(0,24,456,true);
		frames(1);
		assertEquals(0.5f,app.m_J_AX_Level,0.0f);
	}

	@Test public void ouyaBackOpensTheQuitScreen(){
		bb_.g_isOuya=1;
		loaded();
		// On Ouya the overscan becomes 64.
		assertEquals(64.0f,bb_.g_overscan,0.0f);
		tap(38);
		frames(20);
		assertEquals(0,app.m_MenuSelect);
		tap(27);
		assertEquals(4,app.m_GameMode);
		tap(13);
		assertEquals(1,app.m_GameMode);
		tap(27);
		hold(88);
		assertEquals("",errorOf(()->frames(1)));
	}

	@Test public void musicPlaysOnlyWhenTheSoundSettingAllows() throws Exception{
		save("0|0|0|0|0|2|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|10|");
		playing(1);
		// Sound setting 2, loaded from the file, plays no music; setting 3 does.
		assertEquals(0,bb_audio.g_MusicState);
		app.m_Set[5]=3;
		app.p_PlayTune("grounded",1);
		assertEquals(1,bb_audio.g_MusicState);
		app.p_StopTune();
		assertEquals(0,bb_audio.g_MusicState);
	}
}
