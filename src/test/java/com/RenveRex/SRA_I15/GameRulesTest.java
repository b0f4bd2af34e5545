/*
 * Checks the map builder and three rules of play: walkers step home cell by cell, a bullet kills
 * one walker, and an episode's end pays a bonus per survivor.
 */
package com.RenveRex.SRA_I15;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

// p_BuildMap's map, and the walkers, bullets and episode bonus of p_Game.
public class GameRulesTest extends GameHarness{
	float cell(int t_x,int t_y){
		// A cell is 10 floats, rows are 256 cells wide and the kind is the first float, so (3,2)
		// reads m_grid[5150].
		return app.m_grid[(t_y*256+t_x)*10];
	}

	@Test public void theSameLevelAndTypeBuildTheSameMap(){
		start();
		app.m_GameType=2;
		app.p_BuildMap(3);
		float[] t_first=app.m_grid.clone();
		app.p_BuildMap(4);
		assertFalse(Arrays.equals(t_first,app.m_grid));
		app.p_BuildMap(3);
		// Building level 3 again after level 4 must give the very same grid, so the map depends on
		// its level and type and not on what was built before.
		assertArrayEquals(t_first,app.m_grid,0.0f);
	}

	@Test public void walkersRetraceThePathCodesToTheStart(){
		start();
		app.m_GameType=3;
		app.p_BuildMap(2);
		// Direction codes step the way walkers move: 1 to x-1, 2 to y-1, 3 to x+1, 4 to y+1; a
		// path cell holding 1 to 4 sets the next step, and 5000 steps bound a broken path.
		int[][] t_back={{0,0},{-1,0},{0,-1},{1,0},{0,1}};
		for(int t_w=1;t_w<=5;t_w++){
			int t_x=(int)app.m_plr[t_w*10+1];
			int t_y=(int)app.m_plr[t_w*10+2];
			int t_d=(int)app.m_plr[t_w*10+5];
			int t_steps=0;
			while(!(t_x==100 && t_y==100) && t_steps<5000){
				t_x+=t_back[t_d][0];
				t_y+=t_back[t_d][1];
				if(cell(t_x,t_y)>0 && cell(t_x,t_y)<5){
					t_d=(int)cell(t_x,t_y);
				}
				t_steps++;
			}
			assertTrue("walker "+t_w+" reaches (100,100)",t_x==100 && t_y==100);
		}
	}

	@Test public void noTurretTouchesThePathOrStandsNearTheStart(){
		start();
		app.m_GameType=2;
		app.p_BuildMap(5);
		int t_turrets=0;
		for(int t_x=8;t_x<=192;t_x++){
			for(int t_y=8;t_y<=192;t_y++){
				if(cell(t_x,t_y)!=11){
					continue;
				}
				t_turrets++;
				// Turrets are kind 11; none may stand within 9 cells of (100,100) on both axes or
				// have a path cell among its eight neighbours.
				assertFalse(Math.abs(t_x-100)<10 && Math.abs(t_y-100)<10);
				for(int t_i=-1;t_i<=1;t_i++){
					for(int t_j=-1;t_j<=1;t_j++){
						float t_c=cell(t_x+t_i,t_y+t_j);
						assertFalse(t_c>0 && t_c<5);
					}
				}
			}
		}
		assertTrue(t_turrets>0);
	}

	void walkersAt(int t_x,int t_y,int t_dir){
		Arrays.fill(app.m_bul,0);
		for(int t_w=1;t_w<=5;t_w++){
			// Each walker has 10 floats at w*10: alive (its own number), cell x and y, offsets
			// within the cell, direction, and at 9 a flag that is 1 once home and below 0 once
			// shot.
			app.m_plr[t_w*10]=t_w;
			app.m_plr[t_w*10+1]=t_x;
			app.m_plr[t_w*10+2]=t_y;
			app.m_plr[t_w*10+3]=0;
			app.m_plr[t_w*10+4]=0;
			app.m_plr[t_w*10+5]=t_dir;
			app.m_plr[t_w*10+9]=0;
		}
	}

	@Test public void walkersStepACellAtATimeAndStopAtTheStart(){
		playing(1);
		walkersAt(101,100,1);
		int t_score=app.m_Score;
		hold(88);
		frames(12);
		// One cell left brings all five to (100,100) for 1 point each, and staying there adds
		// nothing more.
		assertEquals(t_score+5,app.m_Score);
		for(int t_w=1;t_w<=5;t_w++){
			assertEquals(100,(int)app.m_plr[t_w*10+1]);
			assertEquals(1,(int)app.m_plr[t_w*10+9]);
		}
		frames(12);
		assertEquals(t_score+5,app.m_Score);
	}

	@Test public void aBulletHitKillsOneWalker(){
		playing(1);
		walkersAt(150,150,1);
		app.m_bul[0]=1;
		// Bullet fields 1 and 2 are pixels, 16 per cell: x 2400 and y 2399.8 lie on the walkers'
		// cell at (150,150).
		app.m_bul[1]=150*16;
		app.m_bul[2]=(150-0.2f)*16+3;
		app.m_bul[7]=5;
		frames(1);
		int t_dead=0;
		for(int t_w=1;t_w<=5;t_w++){
			if(app.m_plr[t_w*10]==0){
				t_dead++;
				assertTrue(app.m_plr[t_w*10+9]<0);
			}
		}
		assertEquals(1,t_dead);
		assertEquals(0.0f,app.m_bul[0],0.0f);
		int t_particles=0;
		for(int t_p=0;t_p<=250;t_p++){
			t_particles+=app.m_Part[t_p*10]>0?1:0;
		}
		assertTrue(t_particles>=17);
	}

	@Test public void anEpisodeEndsWithABonusForEachSurvivor(){
		playing(1);
		walkersAt(100,100,1);
		for(int t_w=1;t_w<=5;t_w++){
			app.m_plr[t_w*10+9]=1;
		}
		app.m_plr[10]=0;
		app.m_plr[20]=0;
		int t_score=app.m_Score;
		frames(120);
		// Three survivors give 300, 100 each, and plr[499] counts the episode up to 2.
		assertEquals(t_score+300,app.m_Score);
		assertEquals(2,(int)app.m_plr[499]);
		int t_walking=0;
		for(int t_w=1;t_w<=5;t_w++){
			t_walking+=app.m_plr[t_w*10]>0?1:0;
		}
		assertEquals(4,t_walking);
	}
}
