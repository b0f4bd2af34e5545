package com.RenveRex.SRA_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_MenuOrientation=0;
	int m_Orientation=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_mdAll=0;				//All buttons
	int m_mdis=0;//mouse disabled
	int m_kdis=0;//key disabled
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_OptionsSelect=0;		//Which option is selected
	int m_BadgesOn=0;
	float m_MenuPush=0;
	float m_MenuScrollAim=0;
	float m_MenuAccel=0;
	float m_MenuScroll=0;
	int m_MenuFocus=0;
	int m_MenuSelect=0;			//Selected menu item
	float m_CogSpin=0;			//Spinning cog
	float m_J_Scale_Y=0;
	int m_PrimaryController=0;	//Last used controller (0=kb,1=gamepad1,2=gamepad2 ... 
	int m_KeyPadMouse=0;		//Last used controller type (key or mouse or pad)
	float m_BarWide=0;
	int m_High[] = new int[150];
	int m_J_Font=0;
	int[] m_imgd = new int[300];
	int m_n=0;
	int m_c=0;
	int m_b=0;
	int m_g=0;
	int m_a=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	int m_y=0;
	int m_x=0;
	int m_j=0;
	int m_k=0;
	int m_d=0;
	
	public final int p_Menu(){ 
		p_CLS2D(0.0f,0.0f,80.0f,1.0f);
		if(m_MenuIn<0){
			// Truncation toward zero moves a negative value one step toward 0 per frame: -3 + 0.25
			// = -2.75 becomes -2.
			m_MenuIn=(int)(m_MenuIn+0.25f);
		}
		String t_ftxto="";
		float t_fr=0.0f;
		int t_fexit=0;
		t_fexit=1;
		if(bb_.g_isOuya==1){
			t_fexit=0;
		}
		m_BarWide=140.0f;
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
			bb_std_lang.error("");
		}
		if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
			m_GameMode=4;
			m_kdis=1;
			m_mdis=1;
		}
		p_ResetDraw();
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(99,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f+m_MenuIn*16,0.0f);
		p_SetSize(3.0f,-3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(99,bb_.g_jscrw/2.0f,bb_.g_jscrh*0.5f-m_MenuIn*24,1.0f);
		p_SetSize(2.0f,-3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(99,bb_.g_jscrw*0.4f+m_MenuIn*20,bb_.g_jscrh*0.5f,2.0f);
		p_SetSize(1.5f,-3717.0f);
		p_DrawImg(98,bb_.g_jscrw*0.4f,m_MenuIn*12+96,0.0f);
		//Right bits
		p_SetCol(0.0f,0.0f,0.0f,0.4f);
		p_Rect(bb_.g_jscrw-m_BarWide-m_MenuIn*4,0.0f,m_BarWide,bb_.g_jscrh);
		p_ResetDraw();
		p_SetCol(255.0f,255.0f,255.0f,0.75f);
		p_SetSize(1.0f,-3717.0f);
		//Highscores!
		p_SetCol(255.0f,200.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		// Top scores use blocks of ten per game type and last scores sit 30 further on: type 2
		// reads indices 10 to 19, then 40 to 49.
		m_g=(m_GameType-1)*10;		
		if(m_GameType>0){
			m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
			m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
			// The division is already an int division, so the floor changes nothing. With a screen
			// height of 480, m_s is 150, so a step of 20 gives 7 rows, clamped to 1..10.
			m_l=(int)(float)(Math.floor((float)((m_s/m_t))));
			if(m_l<1){
				m_l=1;
			}
			if(m_l>10){
				m_l=10;
			}
			t_ftxto="Top "+String.valueOf(m_l);
			if(m_l==1){
				t_ftxto="Highscore";
			}
			for(m_m=0;m_m<=m_l-1;m_m=m_m+1){
				// This literal is a backslash followed by n, not a newline character.
				t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			}
			if(m_CreditsOn==0 && m_BadgesOn==0 && m_OptionsOn==0 && m_MenuSelect<4 && m_MenuSelect>0){
				p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60.0f,t_ftxto,0.0f,0.0f);
			}
			p_SetCol(200.0f,255.0f,100.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			m_g+=30;
			t_ftxto="Last "+String.valueOf(m_l);
			if(m_l==1){
				t_ftxto="Last";
			}
			for(m_m=0;m_m<=m_l-1;m_m=m_m+1){
				t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			}
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_MenuSelect<4 && m_MenuSelect>0){
				p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f);
			}
		}
		//Start menu.
		if(m_MenuSelect<t_fexit || m_MenuSelect>4){
			// Valid selections run from t_fexit to 4; item 0 exists only when t_fexit is 0.
			m_MenuSelect=t_fexit;
		}
		if(m_MenuSelect==4){
			m_CogSpin+=0.5f;
		}
		m_g=88;
		if(m_MenuSelect<4 && m_MenuSelect>t_fexit){
			m_GameType=m_MenuSelect;
		}
		if(m_mdAll==0){
			m_MenuPush=0.0f;
		}
		m_MenuScrollAim+=m_MenuAccel;
		// Scroll closes 1/8 of the gap each frame: a gap of 80 moves 10.
		m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
		if(m_MenuAccel!=0.0f){
			// An accel of 20 adds 20, then 4 to the aim; the next value, 0.8, is under 3 and
			// zeroed.
			m_MenuAccel=m_MenuAccel*0.2f;
		}
		if(bb_math.g_Abs2(m_MenuAccel)<3.0f){
			m_MenuAccel=0.0f;
		}
		m_MenuOrientation=1-m_Orientation;
		// With t_fexit at 0, item 0 is drawn one spacing before item 1, so shifting back by m_g
		// keeps item 1 at the same spot either way.
		m_y=(int)(bb_.g_jscrh*0.6f+(m_MenuScroll-m_g*(1-t_fexit)));
		m_x=(int)((bb_.g_jscrw-m_BarWide)/2.0f);
		m_j=m_x;
		m_k=(int)(bb_.g_jscrh*0.6f);
		if(m_MenuOrientation==0){
			m_y=(int)(bb_.g_jscrh-96.0f);
			m_x=(int)((bb_.g_jscrw-m_BarWide)*0.5f+(m_MenuScroll-m_g*(1-t_fexit)));
			m_j=(int)((bb_.g_jscrw-m_BarWide)*0.5f);
			m_k=m_y;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_b=0;
		m_c=-1;
		// m_c of -1 means no candidate; items 1024 or more from the centre never become one.
		m_d=1024;
		if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			for(m_n=t_fexit;m_n<=4;m_n=m_n+1){
		
				//Push the menu back when scrolled past its ends
				if(m_MenuOrientation==1){
					if(m_n==t_fexit && m_y>bb_.g_jscrh*0.75f){
						m_MenuScrollAim-=8.0f;
						m_MenuSelect=m_n;
					}
					if(m_n==4 && m_y<bb_.g_jscrh*0.45f){
						m_MenuScrollAim+=8.0f;
						m_MenuSelect=m_n;
					}
				}
				if(m_MenuOrientation==0){
					if(m_n==t_fexit && m_x>(bb_.g_jscrw-m_BarWide)*0.75f){
						m_MenuScrollAim-=8.0f;
						m_MenuSelect=m_n;
					}
					if(m_n==4 && m_x<bb_.g_jscrw*0.25f){
						m_MenuScrollAim+=8.0f;
						m_MenuSelect=m_n;
					}
				}
				p_SetSize(1.0f,-3717.0f);
				if(m_n==m_MenuSelect){
					p_SetSize(1.75f,-3717.0f);
				}
				p_SetRot(0.0f);
				//Distance from the menu centre; the nearest item becomes the focus candidate
				t_fr=(float)(Math.sqrt((float)((m_x-m_j)*(m_x-m_j)+(m_y-m_k)*(m_y-m_k))));
				if(t_fr<m_d){
					m_d=(int)(t_fr);
					m_c=m_n;
				}
				// Alpha falls from 1 to a floor of 0.5: 240 away gives 1 - 0.5 = 0.5 ... 120 away
				// gives 0.75.
				t_fr=t_fr/480.0f;
				if(t_fr<0.0f){
					t_fr=0.0f;
				}
				if(t_fr>0.5f){
					t_fr=0.5f;
				}
				t_fr=1.0f-t_fr;
				p_Alpha(t_fr);
				if(m_MenuSelect==m_n){
					p_Alpha(1.0f);
				}
				m_s=m_n-1;
				if(m_n==4){
					p_SetRot(0.0f-m_CogSpin*0.66f);
					p_DrawImg(95,m_x,m_y,8.0f);
					p_SetRot(m_CogSpin*0.33f);
					p_DrawImg(95,m_x,m_y,9.0f);
					m_s=10;
					p_SetRot(m_CogSpin);
				}
				if(m_n>0){
					m_a=p_Button(95,m_x,m_y,m_s);
				}
				if(m_n==0){
					m_a=p_Button(97,m_x,m_y,1);
				}
				//Indicate selected menu by selecting box.
				if(m_a!=0 && m_mdis==0 && m_kdis==0 && m_MenuSelect!=m_n){
					m_MenuSelect=m_n;				
					// The aim places item n at the centre: item 3 gives -176 with a spacing of 88.
					m_MenuScrollAim=0-((m_n-1)*m_g);
					m_MenuAccel=0.0f;
					m_MenuPush=0.0f;
					m_MenuFocus=m_n;
					m_mdis=1;
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);		
				}
				// m_b lets the play button be drawn once per frame; adding its press into m_a lets
				// either one confirm.
				if(m_MenuSelect==m_n && m_n<4 && m_b==0){
					m_b+=1;
					p_SetSize(3.0f,2.5f);
					p_SetCol(100.0f,255.0f,100.0f,0.3f);
					m_a+=p_Button(97,bb_.g_jscrw-70.0f,bb_.g_jscrh-48.0f-m_MenuIn*4,3);
					p_SetSize(1.0f,-3717.0f);
					p_SetCol(255.0f,255.0f,255.0f,1.0f);
				}
				// Only an item that is already selected can be confirmed here. A press on any
				// other item is handled above, which sets m_mdis to 1, so the first click selects
				// and a second click confirms.
				if(m_a!=0 && m_mdis==0 && m_kdis==0 && m_MenuSelect==m_n){
					if(m_MenuSelect<4){
						m_GameType=m_MenuSelect;
						m_GameMode=11;
						m_mdis=1;
						m_kdis=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						m_PrimaryController=0;
						m_KeyPadMouse=2;
					}
					if(m_MenuSelect==4){
						m_mdis=1;
						m_kdis=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						m_OptionsOn=1;
						m_OptionsSelect=0;
					}
					if(m_MenuSelect==0){
						bb_std_lang.error("");
					}
				}
				if(m_MenuOrientation==1){
					m_y+=m_g;
				}
				if(m_MenuOrientation==0){
					m_x+=m_g;
				}
			}
			//Select focus item (nearest to the menu centre).
			if(m_c>-1 && m_c!=m_MenuSelect && m_MenuFocus==0){
				m_MenuSelect=m_c;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			//Disable focus on item after it has come to rest.
			if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<32.0f && m_MenuFocus>0){
				m_MenuFocus=0;
			}
		}
		//Up
		if((p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_MenuSelect>t_fexit && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_kdis=1;
			m_MenuSelect-=1;
			m_MenuFocus=m_MenuSelect;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_MenuScrollAim=0-((m_MenuSelect-1)*m_g);
			m_MenuAccel=0.0f;
			m_MenuPush=0.0f;
		}
		//Down
		if((p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_MenuSelect<4 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_kdis=1;
			m_MenuSelect+=1;	
			m_MenuFocus=m_MenuSelect;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_MenuScrollAim=0-((m_MenuSelect-1)*m_g);
			m_MenuAccel=0.0f;
			m_MenuPush=0.0f;
		}
		//Confirm the selected item
		if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || (p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==0) || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			if(m_MenuSelect==0){
				bb_std_lang.error("");
			}
			if(m_MenuSelect<4 && m_MenuSelect>0){
				m_GameType=m_MenuSelect;
				m_GameMode=11;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				m_PrimaryController=0;
				m_KeyPadMouse=0;
				if(bb_.g_isOuya==1){
					m_KeyPadMouse=1;
				}
				if(p_PlayKey(10,1,3)!=0 || p_PlayKey(11,1,3)!=0 || p_PlayKey(12,1,3)!=0 || (p_PlayKey(13,1,3)!=0 && bb_.g_isOuya==0) || p_PlayKey(16,1,3)!=0 || p_PlayKey(17,1,3)!=0){
					m_PrimaryController=3;
					m_KeyPadMouse=1;
				}
				if(p_PlayKey(10,1,2)!=0 || p_PlayKey(11,1,2)!=0 || p_PlayKey(12,1,2)!=0 || (p_PlayKey(13,1,2)!=0 && bb_.g_isOuya==0) || p_PlayKey(16,1,2)!=0 || p_PlayKey(17,1,2)!=0){
					m_PrimaryController=2;
					m_KeyPadMouse=1;
				}
				if(p_PlayKey(10,1,1)!=0 || p_PlayKey(11,1,1)!=0 || p_PlayKey(12,1,1)!=0 || (p_PlayKey(13,1,1)!=0 && bb_.g_isOuya==0) || p_PlayKey(16,1,1)!=0 || p_PlayKey(17,1,1)!=0){
					m_PrimaryController=1;
					m_KeyPadMouse=1;
				}
				if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || (p_PlayKey(13,1,0)!=0 && bb_.g_isOuya==0) || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
					m_PrimaryController=0;
					m_KeyPadMouse=1;
				}
				// Later checks overwrite earlier ones, so the lowest controller index that pressed
				// wins, and -1 beats them all with m_KeyPadMouse of 0.
				if(p_PlayKey(10,1,-1)!=0 || p_PlayKey(11,1,-1)!=0 || p_PlayKey(12,1,-1)!=0 || (p_PlayKey(13,1,-1)!=0 && bb_.g_isOuya==0) || p_PlayKey(16,1,-1)!=0 || p_PlayKey(17,1,-1)!=0){
					m_PrimaryController=0;
					m_KeyPadMouse=0;
				}
			}
			if(m_MenuSelect==4){
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				m_OptionsOn=1;
				m_OptionsSelect=0;
			}
		}
		p_ResetDraw();		
		p_SetSize(0.5f,-3717.0f);
		if(m_kdis==0 && (p_PlayKeyAll(15,1)!=0) && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_kdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CreditsOn=1;
		}
		p_SetSize(0.35f,-3717.0f);
		if(p_Button(93,bb_.g_jscrw-70.0f,m_MenuIn*4+32,0)!=0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CreditsOn=1;		
		}		
		//menu scrolling.
		if(m_mdis!=1 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_mdAll>0){
			if(m_MenuOrientation==1){
				// A drag scales mouse travel by 1.5, so 4 pixels gives a push of 6; pushes of 2 or
				// less are ignored.
				m_MenuPush=(m_my-m_mwy)*1.5f;
			}
			if(m_MenuOrientation==0){
				m_MenuPush=(m_mx-m_mwx)*1.5f;
			}
			if(m_MenuPush<-2.0f || m_MenuPush>2.0f){
				m_MenuAccel+=m_MenuPush;
				//Stop it from activating two buttons when one is needed.
				m_mdis=2;
			}
		}		
		return 0;
	}
 	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
 	public final int p_GC_Badges(){
		return 0;
	}
}
