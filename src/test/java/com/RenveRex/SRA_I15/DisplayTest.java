/*
 * Checks the loader's asset scale of 1, 2 or 4 from the window size, and how p_OnRender fits the
 * 640x480 raw screen to the window.
 */
package com.RenveRex.SRA_I15;

import static org.junit.Assert.*;

import org.junit.Test;

// p_Loader's asset scale from the window size, and p_OnRender's scaling and overscan.
public class DisplayTest extends GameHarness{
	/**
	 * Sets the device size and puts the loader back at stage 1, so p_Loader runs again from its
	 * first stage.
	 */
	int retinaAt(int t_width,int t_height){
		bb_app.g_Width=t_width;
		bb_app.g_Height=t_height;
		app.m_J_Loader=1;
		app.p_Loader();
		return app.m_J_Retina;
	}

	@Test public void theLoaderPicksTheAssetScaleFromTheWindow(){
		// The cases pin the bounds: 630 square stays 1, a side of 631 or 700 gives 2, one of 1231
		// gives 4 with m_J_RetinaD at 1/4, and frame 97 stays 128 wide.
		start();
		assertEquals(1,retinaAt(630,630));
		assertEquals(2,retinaAt(631,480));
		assertEquals(2,retinaAt(480,700));
		assertEquals(4,retinaAt(1231,100));
		assertEquals(0.25f,app.m_J_RetinaD,0.0f);
		assertEquals(128,app.m_img[97].m_frames[0].getWidth());
	}

	@Test public void renderScalesTheRawScreenToTheWindow(){
		bb_app.g_Width=1280;
		bb_app.g_Height=960;
		loaded();
		frames(40);
		assertEquals(2.0f,app.m_scaleX,0.0f);
		assertEquals(0x000050,pixel(990,10));
		assertEquals(0x000030,pixel(1010,10));
		bb_app.g_Width=1280;
		bb_app.g_Height=480;
		frames(1);
		// The larger scale wins, so the raw screen's height is cut to 240.
		assertEquals(2.0f,app.m_scaleY,0.0f);
		assertEquals(640.0f,bb_.g_jscrw,0.0f);
		assertEquals(240.0f,bb_.g_jscrh,0.0f);
	}

	@Test public void overscanInsetsTheDrawing(){
		loaded();
		// With a 32 inset each side, the scale is (640-64)/640=0.9, x starts at 32 and y at
		// (480-432)/2=24, so the 100-square spans x 32 to 122 and y 24 to 114.
		bb_.g_overscan=32;
		app.m_sprtup=0;
		app.p_ResetDraw();
		app.p_SetCol(255,0,0,1);
		app.p_Rect(0,0,100,100);
		app.p_OnRender();
		assertEquals(0.9f,app.m_scaleX,0.0001f);
		assertEquals(0xff0000,pixel(33,25));
		assertEquals(0x000050,pixel(31,25));
		assertEquals(0x000050,pixel(33,23));
		assertEquals(0xff0000,pixel(120,113));
		assertEquals(0x000050,pixel(123,116));
	}
}
