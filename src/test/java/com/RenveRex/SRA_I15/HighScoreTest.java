/*
 * Checks where a finished score lands: type t's top ten starts at (t-1)*10 of m_High and its last
 * ten at 20+t*10.
 */
package com.RenveRex.SRA_I15;

import static org.junit.Assert.*;

import org.junit.Test;

// p_LoadMenu puts a finished game's score into its type's top ten and last ten.
public class HighScoreTest extends GameHarness{
	void finish(int t_type,int t_score){
		app.m_GameType=t_type;
		app.m_Score=t_score;
		app.p_LoadMenu();
	}

	@Test public void aScoreMustStrictlyBeatAnEntryAndTiesRankBelow(){
		start();
		app.m_High[10]=900;
		app.m_High[11]=500;
		app.m_High[12]=300;
		finish(2,500);
		// 500 goes in after the 500 already there, pushing 300 down; a score of 50 later misses
		// the full top ten yet still enters the last ten.
		assertArrayEquals(new int[]{900,500,500,300,0},java.util.Arrays.copyOfRange(app.m_High,10,15));
		for(int t_i=0;t_i<10;t_i++){
			app.m_High[t_i]=1000-t_i*100;
		}
		finish(1,50);
		assertEquals(100,app.m_High[9]);
		assertEquals(50,app.m_High[30]);
	}

	@Test public void theLastTenTakesEveryScoreAndDropsTheOldest(){
		start();
		for(int t_i=0;t_i<10;t_i++){
			app.m_High[50+t_i]=t_i+1;
		}
		// The newest score enters at 50 and each older one moves up an index, so the oldest, 10,
		// falls off.
		finish(3,0);
		assertEquals(0,app.m_High[50]);
		assertEquals(1,app.m_High[51]);
		assertEquals(9,app.m_High[59]);
		assertEquals(0,app.m_High[20]);
	}
}
