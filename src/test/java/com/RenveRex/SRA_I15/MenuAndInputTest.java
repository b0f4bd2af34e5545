/*
 * Four input cases: menu highlight, the iCade toggle, the Ouya back button and the pad pinch.
 */
package com.RenveRex.SRA_I15;

import static org.junit.Assert.*;

import org.junit.Test;

// Menu selection, the iCade option, the Ouya back button and the pad pinch, each driven through
// p_OnUpdate as the game runs.
public class MenuAndInputTest extends GameHarness{
	@Test public void highlightingItemOneMakesItTheGameType(){
		loaded();
		assertEquals(1,app.m_MenuSelect);
		assertEquals(1,app.m_GameType);
	}

	@Test public void holdingConfirmOnTheICadeRowFlipsItOnce(){
		loaded();
		tap(40);
		tap(40);
		tap(40);
		tap(13);
		frames(30);
		tap(40);
		tap(40);
		hold(13);
		// Four frames with confirm held still leave it at 1, so holding does not flip it back and
		// forth.
		frames(4);
		assertEquals(1,bb_.g_iCadeControls);
	}

	@Test public void ouyaBackActionTakesJoystickButtonSeven(){
		bb_.g_isOuya=1;
		start();
		hold(256+7);
		assertEquals(1,app.p_PlayKey(98,1,0));
	}

	@Test public void pinchChangesThePadSizeByTheChangeInSpread(){
		bb_.g_OnScreenControls=1;
		playing(1);
		tap(27);
		frames(15);
		finger(0,100,400,true);
		finger(1,164,400,true);
		frames(1);
		finger(1,260,400,true);
		frames(1);
		// The spread grows from 64 to 160 and the pad size moves from its default 10 to 16.
		assertEquals(16,app.m_Set[12]);
	}
}
