/*
 * Checks the glyph records p_Text queues, 15 floats each, and the number strings.
 */
package com.RenveRex.SRA_I15;

import static org.junit.Assert.*;

import org.junit.Test;

// p_Text's glyph records, and the number strings p_rstr, p_Nth and p_MyNth.
public class TextTest extends GameHarness{
	float[] glyphs(String t_text,float t_align){
		app.m_sprtup=0;
		app.p_ResetDraw();
		app.p_Text(100,50,t_text,t_align,1);
		return java.util.Arrays.copyOf(app.m_sprt,app.m_sprtup);
	}

	@Test public void textAlignsLeftCentreAndRight(){
		start();
		// Each alignment step moves the first glyph 7 left: 107, 100, 93; field 6 holds frame 33
		// for A.
		assertEquals(107,glyphs("AB",0)[1],0.01f);
		assertEquals(100,glyphs("AB",1)[1],0.01f);
		assertEquals(93,glyphs("AB",2)[1],0.01f);
		assertEquals(33,glyphs("AB",0)[6],0.0f);
	}

	@Test public void aBackslashNStartsANewLine(){
		start();
		// A backslash then n, not a newline character, breaks the line: two records, with B back
		// at x 100 and 10 lower.
		float[] t_g=glyphs("A\\nB",0);
		assertEquals(30,t_g.length);
		assertEquals(100,t_g[16],0.01f);
		assertEquals(60,t_g[17],0.01f);
	}

	@Test public void thePrefixPicksASpecialGlyphByControlType(){
		start();
		app.m_KeyPadMouse=1;
		assertEquals(96,glyphs("\u00acJ",0)[6],0.0f);
		app.m_KeyPadMouse=0;
		assertEquals(112,glyphs("\u00acJ",0)[6],0.0f);
		assertEquals(15,glyphs("\u00acJ",0).length);
	}

	@Test public void numberStrings(){
		start();
		assertEquals("007",app.p_rstr(7,3,"0"));
		// rstr pads on the left to the width and keeps only the last digits when too long: 12345
		// in 3 gives 345.
		assertEquals("345",app.p_rstr(12345,3," "));
		assertEquals("        500",app.p_rstr(500,11," "));
		assertEquals("3rd",app.p_Nth(3));
		assertEquals("10th",app.p_Nth(10));
		assertEquals("",app.p_Nth(11));
		app.m_GameType=2;
		app.m_High[10]=900;
		app.m_High[11]=500;
		app.m_Score=500;
		assertEquals("2nd",app.p_MyNth());
		app.m_Score=901;
		assertEquals("1st!",app.p_MyNth());
		assertEquals(1,app.m_n);
	}
}
