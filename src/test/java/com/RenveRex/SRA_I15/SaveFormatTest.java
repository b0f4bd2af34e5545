/*
 * Checks the saved string: 25 settings fields with a checksum at 25, badge words up to a checksum
 * at 34, then the high-score tables, each block dropped alone when its checksum fails.
 */
package com.RenveRex.SRA_I15;

import static org.junit.Assert.*;

import org.junit.Test;

// p_Save and p_Load: settings, badge words and high scores, each block with its checksum.
public class SaveFormatTest extends GameHarness{
	String savedGame() throws Exception{
		start();
		app.m_Set[5]=3;
		app.m_Set[12]=20;
		app.m_Badge[33]=true;
		app.m_Badge[255]=true;
		app.m_High[5]=77;
		app.m_High[35]=9;
		app.m_High[14]=50;
		app.p_Save();
		return saved();
	}
	String corrupt(String t_state,int t_field){
		String[] t_bits=t_state.split("\\|");
		t_bits[t_field]=String.valueOf(Integer.parseInt(t_bits[t_field])+1);
		// The trailing bar is put back because the saved string ends with one and split drops the
		// empty field after it.
		return String.join("|",t_bits)+"|";
	}

	@Test public void aSavedGameComesBackWhole() throws Exception{
		savedGame();
		start();
		assertEquals(3,app.m_Set[5]);
		assertEquals(20,app.m_Set[12]);
		assertTrue(app.m_Badge[33]);
		assertTrue(app.m_Badge[255]);
		// Badges 33 and 255 come back but 32 does not, so each flag keeps its own place in the
		// words.
		assertFalse(app.m_Badge[32]);
		assertEquals(77,app.m_High[5]);
		assertEquals(9,app.m_High[35]);
		assertEquals(50,app.m_High[14]);
	}

	@Test public void aBadChecksumResetsOnlyItsOwnBlock() throws Exception{
		String t_good=savedGame();
		save(corrupt(t_good,25));
		start();
		assertEquals(1,app.m_Set[5]);
		assertTrue(app.m_Badge[33]);
		save(corrupt(t_good,34));
		start();
		assertEquals(3,app.m_Set[5]);
		assertFalse(app.m_Badge[33]);
		assertEquals(77,app.m_High[5]);
		// The second high-score table starts after the first one's 20 fields and checksum.
		save(corrupt(t_good,35+21+20));
		start();
		assertEquals(77,app.m_High[5]);
		assertEquals(0,app.m_High[14]);
	}

	@Test public void loadAppliesTheDefaults(){
		start();
		assertEquals(1,app.m_Set[5]);
		assertEquals(64,app.m_Set[10]);
		assertEquals(64,app.m_Set[11]);
		assertEquals(10,app.m_Set[12]);
		assertEquals(1,app.m_Set[14]);
		assertEquals(0.0f,bb_.g_overscan,0.0f);
	}

	@Test public void aSavedStateOfTwentyFiveFieldsFallsBackToDefaults() throws Exception{
		// Twenty-five fields leave no checksum field, so the settings get their defaults.
		save("0|0|0|0|0|3|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0");
		start();
		assertEquals(1,app.m_Set[5]);
	}
}
