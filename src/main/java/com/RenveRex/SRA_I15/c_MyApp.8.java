package com.RenveRex.SRA_I15;

// This file holds part 8 of 11 of the c_MyApp class: the pause menu, in-game key handling,
// player reset, game loading, high-score ranking and game-over drawing. The members it uses
// that are declared in other parts of the class are listed below:
//   public final int p_PlayKeyAll(int t_fn, int t_fAllowStick)
//   public final int p_ResetDraw()
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_Alpha(float t_fa)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy)
//   public final int p_SetRot(float t_fr)
//   public final int p_Rand(float t_fa, float t_fb)
//   public final int p_MouseIn_Centered(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_StopTune()
//   public final int p_ResetStars(int t_newfigure)
//   public final int p_ResetParticles(int t_newfigure)
//   public final int p_BuildMap(int t_flev)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_KeyPadMouse;
	int m_GameMode;
	int m_GameType;
	int m_MenuIn;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	int m_n;
	int m_Set[]=new int[25];
	int m_High[]=new int[150];
	int m_r;
	int m_Orientation;
	int m_ScreenshotMode;
	int m_mdis;
	int m_kdis;
	int m_OptionsOn;
	int m_m;
	float m_CogSpin;
	int m_y;
	int m_x;
	int m_Score;
	float m_scrx;
	float m_aimx;
	float m_scry;
	float m_aimy;
	public final int p_PauseMenu()
	{
		p_ResetDraw();
		// Overlay darkness follows how far the panel has slid in: with jscrh 480 and PausedIn 240,
		// alpha is 240/384 = 0.625.
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && (float)m_PausedIn<bb_.g_jscrh/2.0f)
		{
			m_PausedIn+=24;
		}
		// Sliding out stops at -64, and m_Paused clears once PausedIn drops below -32, so closing
		// takes a few frames of animation.
		if(m_PausedMove==-1 && m_PausedIn>-64)
		{
			m_PausedIn-=24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32)
		{
			m_Paused=0;
		}
		p_ResetDraw();
		if(m_Orientation==1)
		{
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-64),256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-140.0f,(float)(m_PausedIn-52),280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn+56),256.0f,8.0f);
		}
		if(m_Orientation==0)
		{
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn-92),192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-80),256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn+84),192.0f,8.0f);
		}
		if(bb_.g_isOuya==1)
		{
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// Knob offset is Set[14]*2.67, so the range 1..96 spans about the 256-pixel track.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14]*2.67f),(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0)
			{
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f)
				{
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f)
				{
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0)
			{
				m_Set[14]-=16;
				// Setting kdis or mdis makes later checks in this frame ignore the same press.
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96)
			{
				m_Set[14]+=16;
				m_kdis=1;
			}
			// Key steps of 16 can land on 0 (for example 96 minus six steps), so the value is
			// clamped back into 1..96 before it becomes the overscan.
			if(m_Set[14]<1)
			{
				m_Set[14]=1;
			}
			if(m_Set[14]>96)
			{
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		if(p_Button(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),3)!=0 && m_mdis==0)
		{
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		// PausedMenu picks the highlighted button for key control: 0 is the centre resume button,
		// -1 the left quit button, 1 the right options cog.
		if(m_PausedMenu==0)
		{
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0)
			{
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(0,1)!=0) && m_kdis==0)
			{
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(5,1)!=0 && m_kdis==0)
			{
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f-140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0)
		{
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0)
		{
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1)
		{
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0)
			{
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0)
			{
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f+140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0)
		{
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		if(m_OptionsOn==0)
		{
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0)
		{
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1)
		{
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0)
			{
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0)
			{
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0)
		{
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame()
	{
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so key 13 pauses only on Ouya while key 99 pauses anywhere.
		// The m_Paused check stops a press from reopening a menu that is already open.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0)
		{
			if(m_kdis==0)
			{
				m_kdis=1;
				m_Paused=1;
				// PausedMove 1 slides the panel in; PauseMenu stops it once PausedIn reaches half
				// the screen height.
				m_PausedMove=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
		}
		if(m_ScreenshotMode==0)
		{
			if(m_KeyPadMouse!=2)
			{
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0)
			{
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1)
		{
			p_PauseMenu();
		}
		return 0;
	}
	/**
	 * Only indices 0..499 are cleared; 500..511 keep their old values.
	 */
	public final int p_ResetPlayers()
	{
		m_n=0;
		while(m_n<=499)
		{
			m_plr[m_n]=0.0f;
			m_n=m_n+1;
		}
		return 0;
	}
	float m_plr[]=new float[512];
	public final int p_LoadGame()
	{
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		if(bb_.g_HasMusicStream==1)
		{
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		// The generator is seeded from the clock, and the first 21 draws are thrown away.
		bb_random.g_Seed=bb_app.g_Millisecs();
		m_n=0;
		while(m_n<=20)
		{
			m_r=(int)(bb_random.g_Rnd2(0.0f,1.0f));
			m_n=m_n+1;
		}
		// Each player n (1..5) owns slots n*10 onward: +0 holds n, +1 and +2 start at 0, +6 gets a
		// random 0..23 and +8 a random 0..7.
		m_n=1;
		while(m_n<=5)
		{
			m_plr[m_n*10]=(float)(m_n);
			m_plr[m_n*10+1]=0.0f;
			m_plr[m_n*10+2]=0.0f;
			m_plr[m_n*10+8]=p_Rand(0.0f,7.0f);
			m_plr[m_n*10+6]=p_Rand(0.0f,23.0f);
			m_n=m_n+1;
		}
		// Slot 499 holds the level number that is passed to BuildMap.
		m_plr[499]=1.0f;
		p_BuildMap((int)(m_plr[499]));
		return 0;
	}
	/**
	 * Scans the GameType row of ten scores, starting at index (GameType-1)*10, for the first entry
	 * the score reaches. m_n becomes that 1-based rank, or 0 if the score reaches none; GameOver
	 * reads m_n after the call. A GameType outside 1..15 runs past the 150-entry table.
	 */
	public final String p_MyNth()
	{
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9)
		{
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0)
			{
				m_n=m_m+1;
			}
			m_m=m_m+1;
		}
		int t_3=m_n;
		if(t_3==1)
		{
			t_fout="1st!";
		}else{
			if(t_3==2)
			{
				t_fout="2nd";
			}else{
				if(t_3==3)
				{
					t_fout="3rd";
				}else{
					if(t_3==4)
					{
						t_fout="4th";
					}else{
						if(t_3==5)
						{
							t_fout="5th";
						}else{
							if(t_3==6)
							{
								t_fout="6th";
							}else{
								if(t_3==7)
								{
									t_fout="7th";
								}else{
									if(t_3==8)
									{
										t_fout="8th";
									}else{
										if(t_3==9)
										{
											t_fout="9th";
										}else{
											if(t_3==10)
											{
												t_fout="10th";
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_fout;
	}
	int m_EndofGame;
	int m_PausedMenu;
	int m_Ending;
	public final int p_GameOver()
	{
		// While the overlay is showing, kdis and mdis are held at 1 so no menu input gets through.
		if(m_Ending>0)
		{
			m_kdis=1;
			m_mdis=1;
			// Fade reaches its 0.7 cap at Ending 28.
			float t_floaty=(float)(m_Ending)/40.0f;
			if(t_floaty>0.7f)
			{
				t_floaty=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_floaty);
			p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			// Banners slide 12 pixels per frame up to 45% of the screen height: with jscrh 480
			// they stop at 216 when Ending reaches 18.
			m_y=m_Ending*12;
			if((float)m_y>bb_.g_jscrh*0.45f)
			{
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect(bb_.g_jscrw-(float)(m_y*2),bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"GAME",1.0f,1.0f);
			p_Text(bb_.g_jscrw*0.65f,(float)(bb_.g_jscrh-(float)(m_y)),"OVER",1.0f,1.0f);
			p_MyNth();
			if(m_n>0)
			{
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)(m_y)/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f);
			}
		}
		if(m_GameMode==10)
		{
			// Ending counts up while GameMode is 10. At 90 the game switches to mode 2 and Ending
			// drops to 75, then counts down by 2 per frame to 0 so the overlay fades out.
			m_Ending+=1;
			if(m_Ending==90)
			{
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1)
				{
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10)
		{
			m_Ending-=2;
			if(m_Ending<0)
			{
				m_Ending=0;
			}
		}
		return 0;
	}
}
