/*
 * Checks p_PlayKey(action, stick allowed, unit), where unit -1 is the keyboard and 0 upward a
 * joypad.
 */
package com.RenveRex.SRA_I15;

import static org.junit.Assert.*;

import org.junit.Test;

// p_PlayKey: keys, joypads, the stick threshold and the iCade branches.
public class PlayKeyTest extends GameHarness{
	@Test public void keyboardActionsAnswerTheirKeysOnly(){
		start();
		assertEquals(0,app.p_PlayKey(10,1,-1));
		hold(90);
		assertEquals(1,app.p_PlayKey(10,1,-1));
		assertEquals(0,app.p_PlayKey(11,1,-1));
		hold(87);
		assertEquals(1,app.p_PlayKey(0,1,-1));
		assertEquals(4,app.p_PlayKeyAll(0,1));
	}

	@Test public void joypadButtonsCountForTheirOwnUnit(){
		start();
		// Joypad buttons are 256+unit*32+button, here unit 2 button 0, code 320.
		hold(256+2*32+0);
		assertEquals(1,app.p_PlayKey(10,1,2));
		assertEquals(0,app.p_PlayKey(10,1,1));
		assertEquals(0,app.p_PlayKey(10,1,-1));
		assertEquals(1,app.p_PlayKeyAll(10,1));
	}

	@Test public void theStickCountsPastPointFourWhenAllowed(){
		start();
		bb_input.g_JoyX[0][0]=0.5f;
		assertEquals(1,app.p_PlayKey(5,1,0));
		assertEquals(0,app.p_PlayKey(5,0,0));
		assertEquals(0,app.p_PlayKey(3,1,0));
		// The threshold is strict: 0.4 itself does not count, and the stick is ignored when the
		// second argument is 0.
		bb_input.g_JoyX[0][0]=0.4f;
		assertEquals(0,app.p_PlayKey(5,1,0));
		bb_input.g_JoyY[1][0]=-0.5f;
		assertEquals(1,app.p_PlayKey(0,1,1));
	}

	@Test public void iCadeDropsTheLetterKeysAndReadsItsButtons(){
		start();
		app.p_iCade(1);
		// With iCade on, key 87 stops counting for action 0 and key 38 counts on unit 0; an m_but
		// value of 2 comes back unchanged.
		hold(87);
		assertEquals(0,app.p_PlayKey(0,1,-1));
		assertEquals(0,app.p_PlayKey(0,1,0));
		hold(38);
		assertEquals(1,app.p_PlayKey(0,1,0));
		app.m_but[13]=2;
		assertEquals(2,app.p_PlayKey(13,1,-1));
		app.p_iCade(0);
		assertEquals(0,app.m_but[13]);
		assertEquals(0,bb_.g_iCadeControls);
	}
}
