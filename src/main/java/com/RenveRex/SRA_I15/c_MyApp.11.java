package com.RenveRex.SRA_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
  int m_KeyPadMouse;
  int m_GameMode;
  float m_J_AX_Level;
  float m_J_AY_Level;
  int m_J_Loader;
  int m_Paused;
  int m_n;
  int[] m_BadgeGet = new int[15];
  int[] m_BadgeTick = new int[15];
  int[] m_but = new int[20];
  int[] m_Set = new int[25];
  int m_w;
  int m_b;
  int m_fpsra;
  float m_scaleX;
  float m_scaleY;
  int m_a;
  int m_ScreenshotMode;
  int m_J_MusicPlaying;
  int m_lmsu;
  int m_fpsu;
  int m_fpsua;
  int m_mx;
  int m_mwx;
  int m_my;
  int m_mwy;
  int m_md;
  int m_mdAll;
  int m_mdAll2;
  int[] m_td = new int[10];
  int[] m_tx = new int[10];
  int[] m_ty = new int[10];
  int m_mdis;
  int m_mdel;
  int m_kdis;
  int m_CreditsOn;
  int m_OptionsOn;
  int m_BadgesOn;
  int m_x;
  int m_d;
  int m_EndofGame;
  int m_f;
  int m_e;
  int m_CreditsIn;
  int m_OptionsIn;
  int m_DPadX;
  int m_DPadY;
  float m_DPadZ;
  float m_J_AX;
  float m_J_AY;
  float m_J_AXU;
  float m_J_AYU;
  /**
   * Draws the badge notices stacked up from the bottom edge, each 32 pixels high with a 2-pixel
   * gap.
   */
  public final int p_ShowBadges() {
    p_ResetDraw();
    m_w=160;
    m_b=0;
    do {
      if(!(m_b<=12)) {
        break;
      }
      if(m_BadgeTick[m_b]>0) {
        m_BadgeTick[m_b]=m_BadgeTick[m_b]+1;
        // The badge slides in 16 pixels per frame and reaches x=0 at tick 10. From tick 231
        // (240-160/16) it slides back out and is fully off screen at tick 240.
        m_x=-m_w+m_BadgeTick[m_b]*16;
        if(m_BadgeTick[m_b]>240-m_w/16) {
          m_x=-m_w+(240-m_BadgeTick[m_b])*16;
        }
        if(m_x>0) {
          m_x=0;
        }
        // A tick of 0 frees the slot, and only slots 0 to 12 are scanned.
        if(m_BadgeTick[m_b]>240) {
          m_BadgeTick[m_b]=0;
        }
        p_SetCol(0.0f,0.0f,80.0f,0.8f);
        p_Rect((float)(m_x),(float)(bb_.g_jscrh-(m_b+1)*34),160.0f,32.0f);
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        p_Text((float)(m_x+16),(float)(4+(bb_.g_jscrh-(m_b+1)*34)),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f);
        // Only badge numbers below 64 get an icon, drawn at half size.
        if(m_BadgeGet[m_b]<64) {
          p_SetSize(0.5f,-3717.0f);
          p_DrawImg(80,(float)(m_x+(m_w-16)),(float)(bb_.g_jscrh-(m_b+1)*34+16),(float)(m_BadgeGet[m_b]));
          p_SetSize(1.0f,-3717.0f);
        }
      }
      m_b=m_b+1;
    } while(!(false));
    return 0;
  }
  @Override
  public final int p_OnUpdate() {
    if(bb_.g_isOuya==0) {
      m_but[19]=bb_input.g_KeyHit(416);
    }
    if(bb_.g_isOuya==1) {
      m_but[19]=(bb_input.g_JoyHit(14,0)>0 ? 1 : 0);
    }
    if(bb_input.g_KeyHit(112)!=0) {
      bb_.g_DebugMode=1-bb_.g_DebugMode;
    }
    if(bb_input.g_KeyHit(113)!=0) {
      m_ScreenshotMode=1-m_ScreenshotMode;
    }
    if(bb_input.g_KeyHit(122)!=0) {
      p_FullscreenFlip();
    }
    if(bb_input.g_KeyHit(432)!=0) {
      bb_std_lang.error("");
    }
    bb_asyncevent.g_UpdateAsyncEvents();
    if(bb_.g_HasMusicStream==1) {
      if(m_Paused!=0 && m_J_MusicPlaying==1) {
        bb_audio.g_PauseMusic();
      }
      if(m_Paused==0 && m_J_MusicPlaying==1) {
        bb_audio.g_ResumeMusic();
      }
    }
    // Guarded so two updates in the same millisecond never divide by zero.
    if(bb_app.g_Millisecs()-m_lmsu>0) {
      m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
    }
    // Integer moving average. For example, 50 and a new 60 give 51.
    m_fpsua=(m_fpsua*9+m_fpsu)/10;
    m_lmsu=bb_app.g_Millisecs();
    m_mwx=m_mx;
    m_mwy=m_my;
    // Vertical overscan is scaled by the height/width ratio, so both axes lose the same share of
    // the screen.
    float t_mScaleY=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
    m_mx=(int)((float)(bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
    m_my=(int)((float)(bb_input.g_MouseY()-t_mScaleY)/m_scaleY);
    // On the first frame of a press the previous position equals the current one, so no drag delta
    // jumps in from the last release point.
    if(m_md==0 && bb_input.g_MouseDown(0)!=0) {
      m_mwx=m_mx;
      m_mwy=m_my;
    }
    m_mdAll=bb_input.g_MouseDown(0);
    m_mdAll2=bb_input.g_MouseHit(0);
    m_n=0;
    do {
      if(!(m_n<=9)) {
        break;
      }
      m_td[m_n]=0;
      // -3717 marks a finger that is not down. Any finger down also counts as a mouse press.
      m_tx[m_n]=-3717;
      m_ty[m_n]=-3717;
      if(bb_input.g_TouchDown(m_n)!=0) {
        m_td[m_n]=1;
        m_tx[m_n]=(int)((float)(bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
        m_ty[m_n]=(int)((float)(bb_input.g_TouchY(m_n)-t_mScaleY)/m_scaleY);
        m_mdAll=1;
      }
      m_n=m_n+1;
    } while(!(false));
    m_md=bb_input.g_MouseDown(0);
    if(m_mdAll==0) {
      m_mdis=0;
    }
    if(m_mdel>0) {
      m_mdel=m_mdel-1;
    }
    // On Ouya all pointer input is dropped and the keypad drives the cursor.
    if(bb_.g_isOuya==1) {
      m_md=0;
      m_mdAll=0;
      m_mdis=0;
      m_mdel=0;
      m_KeyPadMouse=1;
    }
    // The key lock is lifted only once every listed key is released, so a press that closed a box
    // cannot also act on the screen beneath it.
    if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0) {
      m_kdis=0;
    }
    // Back closes credits and badges but leaves the options box open.
    if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0) {
      if(m_GameMode==1) {
        if(m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1) {
          m_CreditsOn=0;
          m_BadgesOn=0;
          m_kdis=1;
          m_mdis=1;
        }
      }
    }
    // The options box re-locks keys and mouse every frame while it is open.
    if(m_OptionsOn==1) {
      m_kdis=1;
      m_mdis=1;
    }
    if(m_J_Loader==0) {
      int t_mode=m_GameMode;
      if(t_mode==1) {
        p_Menu();
      } else if(t_mode==2) {
        // The menu is loaded once and the mode moves to 1 in the same frame.
        p_LoadMenu();
        p_PlaySFX(96,1.0f,1.0f,0.0f);
        m_GameMode=1;
      } else if(t_mode==4) {
        p_OuyaQuit();
      } else if(t_mode==5) {
        p_WaitStart(0);
      } else if(t_mode==10) {
        p_Game();
        p_InGame();
      } else if(t_mode==11) {
        p_LoadGame();
      }
      if(m_GameMode==10) {
        if(m_EndofGame>0) {
          p_GameOver();
        }
      }
      if(m_GameMode==1 || m_GameMode==2) {
        p_GameOver();
      }
      if(m_GameMode==1) {
        if((m_CreditsOn==1) || m_CreditsIn>0) {
          p_CreditBox();
        }
      }
      // m_CreditsIn and m_OptionsIn ramp between 0 and 30, and the box stays drawn while ramping
      // out.
      if(m_CreditsOn==0 && m_CreditsIn>0) {
        m_CreditsIn-=1;
      }
      if(m_CreditsOn==1 && m_CreditsIn<30) {
        m_CreditsIn+=1;
      }
      if(m_GameMode==1) {
        if(m_BadgesOn==1) {
          p_BadgesBox();
        }
      }
      if(m_OptionsOn==1 || m_OptionsIn>0) {
        p_OptionBox();
      }
      if(m_OptionsOn==0 && m_OptionsIn>0) {
        m_OptionsIn-=1;
      }
      if(m_OptionsOn==1 && m_OptionsIn<30) {
        m_OptionsIn+=1;
      }
    }
    if(m_J_Loader>0) {
      p_Loader();
    }
    if(bb_.g_iCadeControls==1) {
      // iCade sends one letter when a button is pressed and another when it is released
      do {
        m_a=bb_input.g_GetChar();
        if(m_a>0) {
          String t_keyThis=String.valueOf((char)m_a);
          if(t_keyThis.compareTo("W")==0 || t_keyThis.compareTo("w")==0) {
            m_but[0]=2;
          } else {
            if(t_keyThis.compareTo("E")==0 || t_keyThis.compareTo("e")==0) {
              m_but[0]=0;
            } else {
              if(t_keyThis.compareTo("X")==0 || t_keyThis.compareTo("x")==0) {
                m_but[8]=2;
              } else {
                if(t_keyThis.compareTo("Z")==0 || t_keyThis.compareTo("z")==0) {
                  m_but[8]=0;
                } else {
                  if(t_keyThis.compareTo("A")==0 || t_keyThis.compareTo("a")==0) {
                    m_but[3]=2;
                  } else {
                    if(t_keyThis.compareTo("Q")==0 || t_keyThis.compareTo("q")==0) {
                      m_but[3]=0;
                    } else {
                      if(t_keyThis.compareTo("D")==0 || t_keyThis.compareTo("d")==0) {
                        m_but[5]=2;
                      } else {
                        if(t_keyThis.compareTo("C")==0 || t_keyThis.compareTo("c")==0) {
                          m_but[5]=0;
                        } else {
                          if(t_keyThis.compareTo("Y")==0 || t_keyThis.compareTo("y")==0) {
                            m_but[13]=2;
                          } else {
                            if(t_keyThis.compareTo("T")==0 || t_keyThis.compareTo("t")==0) {
                              m_but[13]=0;
                            } else {
                              if(t_keyThis.compareTo("U")==0 || t_keyThis.compareTo("u")==0) {
                                m_but[14]=2;
                              } else {
                                if(t_keyThis.compareTo("F")==0 || t_keyThis.compareTo("f")==0) {
                                  m_but[14]=0;
                                } else {
                                  if(t_keyThis.compareTo("I")==0 || t_keyThis.compareTo("i")==0) {
                                    m_but[15]=2;
                                  } else {
                                    if(t_keyThis.compareTo("M")==0 || t_keyThis.compareTo("m")==0) {
                                      m_but[15]=0;
                                    } else {
                                      if(t_keyThis.compareTo("O")==0 || t_keyThis.compareTo("o")==0) {
                                        m_but[16]=2;
                                      } else {
                                        if(t_keyThis.compareTo("G")==0 || t_keyThis.compareTo("g")==0) {
                                          m_but[16]=0;
                                        } else {
                                          if(t_keyThis.compareTo("H")==0 || t_keyThis.compareTo("h")==0) {
                                            m_but[10]=2;
                                          } else {
                                            if(t_keyThis.compareTo("R")==0 || t_keyThis.compareTo("r")==0) {
                                              m_but[10]=0;
                                            } else {
                                              if(t_keyThis.compareTo("J")==0 || t_keyThis.compareTo("j")==0) {
                                                m_but[11]=2;
                                              } else {
                                                if(t_keyThis.compareTo("N")==0 || t_keyThis.compareTo("n")==0) {
                                                  m_but[11]=0;
                                                } else {
                                                  if(t_keyThis.compareTo("K")==0 || t_keyThis.compareTo("k")==0) {
                                                    m_but[12]=2;
                                                  } else {
                                                    if(t_keyThis.compareTo("P")==0 || t_keyThis.compareTo("p")==0) {
                                                      m_but[12]=0;
                                                    } else {
                                                      if(t_keyThis.compareTo("L")==0 || t_keyThis.compareTo("l")==0) {
                                                        m_but[17]=2;
                                                      } else {
                                                        if(t_keyThis.compareTo("V")==0 || t_keyThis.compareTo("v")==0) {
                                                          m_but[17]=0;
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
                }
              }
            }
          }
        }
        // Reads characters until the queue is empty, so several iCade presses in one frame are all
        // handled.
        if(!(m_a!=0)) {
          break;
        }
      } while(!(false));
    }
    // Only value 1 is cleared. On-screen buttons set 1 after this loop, the game reads it next
    // frame, and then it is cleared here, so each tap lasts exactly one frame. iCade buttons hold
    // 2 until their release letter arrives. Slot 19 is outside the loop and is rewritten each
    // frame.
    m_n=0;
    do {
      if(!(m_n<=18)) {
        break;
      }
      if(m_but[m_n]==1) {
        m_but[m_n]=0;
      }
      m_n=m_n+1;
    } while(!(false));
    if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0) {
      // The pad centre stays at least 32 pixels inside the screen. m_Set[11] is measured up from
      // the bottom.
      if(m_Set[10]<32) {
        m_Set[10]=32;
      }
      if((float)(m_Set[10])>bb_.g_jscrw-32.0f) {
        m_Set[10]=(int)(bb_.g_jscrw-32.0f);
      }
      if(m_Set[11]<32) {
        m_Set[11]=32;
      }
      if((float)(m_Set[11])>bb_.g_jscrh-32.0f) {
        m_Set[11]=(int)(bb_.g_jscrh-32.0f);
      }
      if(m_Set[12]<8) {
        m_Set[12]=8;
      }
      if(m_Set[12]>25) {
        m_Set[12]=25;
      }
      m_DPadX=m_Set[10];
      m_DPadY=(int)(bb_.g_jscrh-(float)(m_Set[11]));
      // m_Set[12] is kept in 8 to 25, giving a scale of 0.8 to 2.5. Arrow buttons sit 32 pixels
      // times that scale from the centre.
      m_DPadZ=(float)(m_Set[12])/10.0f;
      p_ResetDraw();
      p_SetCol(255.0f,255.0f,255.0f,0.6f);
      p_SetSize(m_DPadZ,-3717.0f);
      if(p_Button(94,(float)(m_DPadX)-32.0f*m_DPadZ,(float)(m_DPadY),4)!=0 && m_Paused==0) {
        m_but[3]=1;
      }
      if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)-32.0f*m_DPadZ,1)!=0 && m_Paused==0) {
        m_but[0]=1;
      }
      if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)+32.0f*m_DPadZ,9)!=0 && m_Paused==0) {
        m_but[8]=1;
      }
      if(p_Button(94,(float)(m_DPadX)+32.0f*m_DPadZ,(float)(m_DPadY),6)!=0 && m_Paused==0) {
        m_but[5]=1;
      }
      p_DrawImg(94,(float)(m_DPadX),(float)(m_DPadY),5.0f);
      if(m_Paused>0) {
        // While paused the pad can be dragged to a new place and pinched to resize
        p_SetSize(3.0f,-3717.0f);
        // The pad is dragged only while one finger is down, so a pinch does not also move it.
        if(p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0)!=0 && m_td[1]==0) {
          m_Set[10]=m_tx[0];
          m_Set[11]=(int)(bb_.g_jscrh-(float)(m_ty[0]));
        }
        // Lifting the second finger resets the pinch so the next pinch starts from its own width.
        if(m_td[1]==0) {
          m_e=0;
          m_f=0;
        }
        // m_d is the negated horizontal gap between two touches in 16-pixel steps, so spreading
        // the fingers lowers it and raises m_Set[12]. On the first two-finger frame m_e is 0, so
        // the size does not jump.
        if(m_td[0]!=0 && m_td[1]!=0) {
          m_d=m_tx[0]-m_tx[1];
          if(m_tx[1]<m_tx[0]) {
            m_d=m_tx[1]-m_tx[0];
          }
          m_d=m_d/16;
          if(m_e==1) {
            m_Set[12]=m_Set[12]-(m_d-m_f);
          }
          m_f=m_d;
          m_e=1;
        }
      }
      p_SetSize(m_DPadZ*1.5f,-3717.0f);
      // The two action buttons mirror the pad's offset from the left edge onto the right side.
      if(p_Button(94,(float)(bb_.g_jscrw)-((float)(m_DPadX)-24.0f*m_DPadZ),(float)(m_DPadY)-24.0f*m_DPadZ,0)!=0) {
        m_but[10]=1;
      }
      if(p_Button(94,(float)(bb_.g_jscrw)-((float)(m_DPadX)+24.0f*m_DPadZ),(float)(m_DPadY)+24.0f*m_DPadZ,0)!=0) {
        m_but[11]=1;
      }
    }
    if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0) {
      p_ResetDraw();
      p_SetSize(1.5f,-3717.0f);
      p_SetCol(255.0f,255.0f,255.0f,0.8f);
      // Tilt is measured from the last calibrated level, not from flat.
      m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
      m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
      // Each frame the shown value moves a quarter of the way to the reading and snaps once within
      // 0.005.
      m_J_AXU=m_J_AXU-(m_J_AXU-m_J_AX)/4.0f;
      m_J_AYU=m_J_AYU-(m_J_AYU-m_J_AY)/4.0f;
      if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f) {
        m_J_AXU=m_J_AX;
      }
      if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f) {
        m_J_AYU=m_J_AY;
      }
      // This button stores the current tilt as the new level.
      if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0) {
        m_J_AX_Level=bb_input.g_AccelX();
        m_J_AY_Level=bb_input.g_AccelY();
      }
      p_SetCol(100.0f,255.0f,100.0f,0.6f);
      p_SetSize(1.0f,-3717.0f);
      p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
    }
    if(bb_.g_iCadeControls==1) {
      m_J_AX=0.0f;
      m_J_AXU=0.0f;
      m_J_AY=0.0f;
      m_J_AYU=0.0f;
    }
    // With tilt controls the readout moves to mid-height, clear of the calibration button at the
    // bottom left.
    if(bb_.g_DebugMode==1 && m_GameMode!=5) {
      p_ResetDraw();
      if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0) {
        p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
      }
      if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1) {
        p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
      }
    }
    // Badges are drawn last so they sit over the game and the controls.
    p_ShowBadges();
    return 0;
  }
}
