package com.RenveRex.SRA_I15;

/*
 * This file holds one section of a larger class. It covers the menu loading and
 * high-score handling, the quit screen, the wait/start screen, the star field,
 * analogue control input, bullets, touch hit testing, player drawing and particle
 * allocation. The members below are declared in other sections and are used here:
 *
 * public final int p_Reload()
 * public final int p_Save()
 * public final float p_StickY(int t_fStick, int t_fController)
 * public final float p_StickX(int t_fStick, int t_fController)
 * public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController)
 * public final int p_PlayKeyAll(int t_fn, int t_fAllowStick)
 * public final int p_ResetDraw()
 * public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa)
 * public final int p_SetSize(float t_fx, float t_fy)
 * public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
 * public final int p_Alpha(float t_fa)
 * public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
 * public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
 * public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy)
 * public final int p_GC_PostScore(int t_fn, int t_fs)
 * public final int p_GC_Badges()
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
  int m_GameMode=0;
  int m_GameType=0;
  int m_n=0;
  int[] m_High=new int[150];
  int m_g=0;
  int m_sprtup=0;
  float[] m_sprt=new float[37500];
  int m_mx=0;
  int m_my=0;
  int m_mdAll=0;
  int m_mdAll2=0;
  int[] m_td=new int[10];
  int[] m_tx=new int[10];
  int[] m_ty=new int[10];
  int m_mdis=0;
  int m_kdis=0;
  float m_J_Rot=.0f;
  float m_J_R=.0f;
  float m_J_G=.0f;
  float m_J_B=.0f;
  float m_J_A=.0f;
  int m_J_Blend=0;
  int m_y=0;
  int m_x=0;
  int m_u=0;
  int m_Score=0;
  int m_wr=0;
  float m_scrx=.0f;
  float m_scry=.0f;
  int m_MostStars=100;
  float[] m_Star=new float[5100];
  float m_ControlX=.0f;
  float m_ControlY=.0f;
  int m_mcx=0;
  int m_mcy=0;
  float m_ControlY2=.0f;
  float m_ControlX2=.0f;
  float[] m_bul=new float[11000];
  int m_MostParticles=250;
  float[] m_Part=new float[5100];
  /**
   * Each game type owns ten best scores at (m_GameType-1)*10 and ten recent scores 30 entries
   * further on. m_GameType must be at least 1, and no more than 12 keeps every index inside the
   * 150 entries.
   */
  public final int p_LoadMenu(){
    // Insert the score into this game type's top-ten table
    m_g=(m_GameType-1)*10;
    m_u=-1;
    m_n=0;
    while(m_n<=9){
      // The score goes at the first slot it strictly beats, so a tie ranks below the older score.
      // For example, 500 against [900,500,300,...] lands at slot 2.
      if(m_Score>m_High[m_g+m_n] && m_u==-1){
        m_u=m_n;
      }
      m_n=m_n+1;
    }
    if(m_u>-1){
      // Shifting from the bottom up drops the old tenth entry and keeps the others intact before
      // the new score is written.
      m_n=9;
      while(m_n>=m_u+1){
        m_High[m_g+m_n]=((m_High[m_g+m_n-1])|0);
        m_n+=-1;
      }
      m_High[m_g+m_u]=((m_Score)|0);
    }
    p_GC_PostScore(m_GameType,m_High[m_g]);
    p_GC_Badges();
    // Push the score onto the list of recent scores
    m_g=m_g+30;
    m_n=9;
    // The recent list always takes the score, even when it made no top ten, and the oldest entry
    // falls off.
    while(m_n>=1){
      m_High[m_g+m_n]=((m_High[m_g+m_n-1])|0);
      m_n+=-1;
    }
    m_High[m_g]=((m_Score)|0);
    p_Save();
    return 0;
  }
  public final int p_OuyaQuit(){
    p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
    p_SetSize(3.0f,-3717.0f);
    p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
    p_SetSize(2.0f,-3717.0f);
    m_x=(int)(bb_.g_jscrw*0.65f);
    m_y=(int)(bb_.g_jscrh*0.3f);
    p_SetSize(3.0f,-3717.0f);
    p_Text((float)(m_x),(float)(m_y),"It looks like you're",1.0f,1.0f);
    m_y+=32;
    p_Text((float)(m_x),(float)(m_y),"trying to QUIT!",1.0f,1.0f);
    m_y+=36;
    p_SetSize(2.0f,-3717.0f);
    p_Text((float)(m_x),(float)(m_y),"Are you absolutely sure",1.0f,1.0f);
    m_y+=20;
    p_Text((float)(m_x),(float)(m_y),"you want to quit the game?",1.0f,1.0f);
    m_y+=28;
    p_Text((float)(m_x),(float)(m_y),"Isn't this fun?",1.0f,1.0f);
    m_y+=20;
    m_y+=18;
    p_Text((float)(m_x),(float)(m_y),"It'll be a shame to see you go.",1.0f,1.0f);
    m_y+=20;
    m_y+=18;
    p_Text((float)(m_x),(float)(m_y),"Press \u00acK to Quit",1.0f,1.0f);
    m_y+=20;
    p_Text((float)(m_x),(float)(m_y),"or \u00acJ to return to the fun!",1.0f,1.0f);
    m_y+=20;
    // The m_mdis and m_kdis latches stop a press carried over from another screen from acting
    // here.
    if(m_mdis==0 && m_kdis==0){
      if(p_PlayKeyAll(10,1)!=0){
        m_GameMode=1;
        m_kdis=1;
        m_mdis=1;
      }
      if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
        bb_std_lang.error("");
      }
    }
    return 0;
  }
  public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
    // Each record is 15 floats. 37485 is 37500 minus 15, so a full record always fits, and an oval
    // that would overflow is dropped.
    if(m_sprtup<37485){
      m_sprt[m_sprtup]=-3716.0f;
      m_sprt[m_sprtup+1]=t_fx;
      m_sprt[m_sprtup+2]=t_fy;
      m_sprt[m_sprtup+6]=0.0f;
      m_sprt[m_sprtup+4]=t_fw;
      m_sprt[m_sprtup+5]=t_fh;
      m_sprt[m_sprtup+3]=m_J_Rot;
      m_sprt[m_sprtup+7]=m_J_A;
      m_sprt[m_sprtup+10]=m_J_R;
      m_sprt[m_sprtup+11]=m_J_G;
      m_sprt[m_sprtup+12]=m_J_B;
      m_sprt[m_sprtup+13]=(float)(m_J_Blend);
      m_sprtup=m_sprtup+15;
    }
    return 0;
  }
  public final int p_WaitStart(int t_fn){
    p_CLS2D(40.0f,40.0f,80.0f,1.0f);
    // m_u is the shorter screen side, so the rings fit either orientation.
    m_u=(int)(bb_.g_jscrw);
    if(bb_.g_jscrh<bb_.g_jscrw){
      m_u=(int)(bb_.g_jscrh);
    }
    // m_wr turns 16 degrees per frame, matching the dot spacing. The 11 dots fade in along a 160
    // degree tail, and the light ring runs 180 degrees ahead of the dark one.
    m_wr+=16;
    if(t_fn==1){
      m_n=0;
      while(m_n<=10){
        p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/10.0f);
        p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,8.0f,8.0f);
        m_n=m_n+1;
      }
    }
    p_SetCol(255.0f,255.0f,0.0f,0.8f);
    p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_u)*0.3f,(float)(m_u)*0.3f);
    p_SetCol(250.0f,160.0f,60.0f,0.7f);
    p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
    p_ResetDraw();
    p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
    if(t_fn==1){
      m_n=0;
      while(m_n<=10){
        p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/10.0f);
        p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,8.0f,8.0f);
        m_n=m_n+1;
      }
    }
    if(t_fn==0){
      p_SetSize(1.0f,-3717.0f);
      p_SetCol(0.0f,0.0f,0.0f,0.2f);
      p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,136.0f,24.0f);
      p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,132.0f,20.0f);
      p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,128.0f,16.0f);
      p_SetSize(2.0f,-3717.0f);
      p_SetCol(255.0f,255.0f,255.0f,1.0f);
      p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,"Click to Start",1.0f,1.0f);
    }
    if(t_fn==0){
      // A start press counts only inside the middle half of the screen in both axes.
      if((m_mdAll2>0 || m_mdAll>0) && m_mx>bb_.g_jscrw*0.25f && m_my>bb_.g_jscrh*0.25f && m_mx<bb_.g_jscrw*0.75f && m_my<bb_.g_jscrh*0.75f){
        m_mdis=1;
        m_GameMode=1;
        p_Reload();
        bb_app.g_SetUpdateRate(60);
      }
    }
    return 0;
  }
  public final int p_Rand(float t_fa,float t_fb){
    // Adding 0.99 to the upper bound lets the floor reach t_fb itself. Rand(0,255) can yield 255.
    return (int)(float)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb));
  }
  public final int p_DoStars(float t_movex,float t_movey){
    p_ResetDraw();
    // The loop includes m_MostStars, so 101 stars of 10 floats each are updated.
    for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
      // Field 3 is both the parallax speed and the drawn alpha.
      m_Star[((t_astar*10)|0)+1]=m_Star[((t_astar*10)|0)+1]+m_Star[((t_astar*10)|0)+3]*t_movex;
      m_Star[((t_astar*10)|0)+2]=m_Star[((t_astar*10)|0)+2]+m_Star[((t_astar*10)|0)+3]*t_movey;
      // A star that leaves by more than 16 plus overscan wraps by the screen size plus twice that
      // margin. It reappears just past the opposite edge with a fresh cross position, full alpha
      // and a new frame.
      if(m_Star[((t_astar*10)|0)+1]<-(16.0f+bb_.g_overscan)){
        m_Star[((t_astar*10)|0)+1]=m_Star[((t_astar*10)|0)+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
        m_Star[((t_astar*10)|0)+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
        m_Star[((t_astar*10)|0)+3]=1.0f;
        m_Star[((t_astar*10)|0)]=(float)(p_Rand(0.0f,255.0f));
      }
      if(m_Star[((t_astar*10)|0)+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
        m_Star[((t_astar*10)|0)+1]=m_Star[((t_astar*10)|0)+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
        m_Star[((t_astar*10)|0)+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
        m_Star[((t_astar*10)|0)+3]=1.0f;
        m_Star[((t_astar*10)|0)]=(float)(p_Rand(0.0f,255.0f));
      }
      if(m_Star[((t_astar*10)|0)+2]<-(16.0f+bb_.g_overscan)){
        m_Star[((t_astar*10)|0)+2]=m_Star[((t_astar*10)|0)+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
        m_Star[((t_astar*10)|0)+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
        m_Star[((t_astar*10)|0)+3]=1.0f;
        m_Star[((t_astar*10)|0)]=(float)(p_Rand(0.0f,255.0f));
      }
      if(m_Star[((t_astar*10)|0)+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
        m_Star[((t_astar*10)|0)+2]=m_Star[((t_astar*10)|0)+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
        m_Star[((t_astar*10)|0)+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
        m_Star[((t_astar*10)|0)+3]=1.0f;
        m_Star[((t_astar*10)|0)]=(float)(p_Rand(0.0f,255.0f));
      }
      m_Star[((t_astar*10)|0)+5]=m_Star[((t_astar*10)|0)+5]+m_Star[((t_astar*10)|0)+6];
      p_Alpha(m_Star[((t_astar*10)|0)+3]);
      p_DrawImg(96,m_Star[((t_astar*10)|0)+1],m_Star[((t_astar*10)|0)+2],m_Star[((t_astar*10)|0)]);
    }
    p_ResetDraw();
    return 0;
  }
  public final int p_AnalogueControl(){
    m_ControlX=0.0f;
    m_ControlY=0.0f;
    // -1 in m_mcx means no anchor. A new touch sets it below, so the first touched frame gives
    // zero control.
    if(m_mdAll==0){
      m_mcx=-1;
    }
    if(m_mdAll>0){
      if(m_mcx>-1){
        // A 72 px drag is full deflection, and the dead zone of 0.1 is about 7 px.
        m_ControlX=(float)((m_mx-m_mcx))/72.0f;
        m_ControlY=(float)((m_my-m_mcy))/72.0f;
        if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
          m_ControlX=0.0f;
          m_ControlY=0.0f;
        }
        // A finger more than 64 px from the anchor pulls it 4 px per frame, so the stick centre
        // follows a long drag.
        if(m_mx<m_mcx-64){
          m_mcx-=4;
        }
        if(m_mx>m_mcx+64){
          m_mcx+=4;
        }
        if(m_my<m_mcy-64){
          m_mcy-=4;
        }
        if(m_my>m_mcy+64){
          m_mcy+=4;
        }
      }
      if(m_mcx<0){
        m_mcx=((m_mx)|0);
        m_mcy=((m_my)|0);
      }
      p_SetCol(0.0f,100.0f,250.0f,0.25f);
      p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
      p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
    }
    // The stick overrides touch only past 0.2, and the keys below override both.
    if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
      m_ControlX=p_StickX(0,0);
      m_ControlY=p_StickY(0,0);
    }
    if(p_PlayKey(0,0,0)!=0){
      // Held keys ramp 0.15 per frame, reaching full after 7 frames. On release they return at 0.2
      // per frame to zero without crossing it.
      m_ControlY2-=0.15f;
      m_ControlY=m_ControlY2;
    }
    if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
      m_ControlY2+=0.2f;
      if(m_ControlY2>0.0f){
        m_ControlY2=0.0f;
      }
      m_ControlY=m_ControlY2;
    }
    if(p_PlayKey(8,0,0)!=0){
      m_ControlY2+=0.15f;
      m_ControlY=m_ControlY2;
    }
    if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
      m_ControlY2-=0.2f;
      if(m_ControlY2<0.0f){
        m_ControlY2=0.0f;
      }
      m_ControlY=m_ControlY2;
    }
    if(p_PlayKey(3,0,0)!=0){
      m_ControlX2-=0.15f;
      m_ControlX=m_ControlX2;
    }
    if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
      m_ControlX2+=0.2f;
      if(m_ControlX2>0.0f){
        m_ControlX2=0.0f;
      }
      m_ControlX=m_ControlX2;
    }
    if(p_PlayKey(5,0,0)!=0){
      m_ControlX2+=0.15f;
      m_ControlX=m_ControlX2;
    }
    if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
      m_ControlX2-=0.2f;
      if(m_ControlX2<0.0f){
        m_ControlX2=0.0f;
      }
      m_ControlX=m_ControlX2;
    }
    if(m_ControlX<-1.0f){
      m_ControlX=-1.0f;
    }
    if(m_ControlX>1.0f){
      m_ControlX=1.0f;
    }
    if(m_ControlY<-1.0f){
      m_ControlY=-1.0f;
    }
    if(m_ControlY>1.0f){
      m_ControlY=1.0f;
    }
    if(m_ControlX2<-1.0f){
      m_ControlX2=-1.0f;
    }
    if(m_ControlX2>1.0f){
      m_ControlX2=1.0f;
    }
    if(m_ControlY2<-1.0f){
      m_ControlY2=-1.0f;
    }
    if(m_ControlY2>1.0f){
      m_ControlY2=1.0f;
    }
    if(bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f){
      if(bb_.g_DebugMode==1){
        p_SetCol(0.0f,180.0f,250.0f,0.5f);
        p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
        p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
      }
    }
    return 0;
  }
  public final int p_Fire(float t_fx,float t_fy,int t_fd){
    int t_ff=-1;
    // All 1001 slots of 10 floats are scanned and the last free one wins. If none is free, the
    // shot is dropped.
    for(int t_fn=0;t_fn<=1000;t_fn=t_fn+1){
      if(m_bul[((t_fn*10)|0)]==0.0f){
        t_ff=t_fn*10;
      }
    }
    if(t_ff>-1){
      m_bul[t_ff]=1.0f;
      m_bul[t_ff+1]=t_fx;
      m_bul[t_ff+2]=t_fy;
      m_bul[t_ff+3]=(float)(t_fd);
      m_bul[t_ff+7]=5.0f;
    }
    return 0;
  }
  public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
    int t_fo=0;
    for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
      if(m_td[t_fn]!=0){
        // The box is centred on t_fx,t_fy, and its edges are excluded. Any of the ten touch points
        // inside gives 1.
        if((float)(m_tx[t_fn])>t_fx-t_fw*0.5f && (float)(m_ty[t_fn])>t_fy-t_fh*0.5f && (float)(m_tx[t_fn])<t_fw*0.5f+t_fx && (float)(m_ty[t_fn])<t_fh*0.5f+t_fy){
          t_fo=1;
        }
      }
    }
    return t_fo;
  }
  public final int p_DrawMe(float t_fdx,float t_fdy,int t_fdhead,int t_fdbody){
    float t_fz=16.0f;
    float t_fzs=t_fz/32.0f;
    // The caller's alpha is read before p_Alpha changes it. The outline pass at half alpha uses
    // frames offset by 32, and body frames are offset by 24.
    float t_falp=m_J_A;
    p_SetSize(1.65f*t_fzs,-3717.0f);
    p_Alpha(0.5f*t_falp);
    p_DrawImg(2,t_fdx-m_scrx,t_fdy-m_scry,(float)(t_fdhead+32));
    p_DrawImg(2,t_fdx-m_scrx,t_fdy-m_scry,(float)(t_fdbody+32+24));
    p_SetSize(1.5f*t_fzs,-3717.0f);
    p_Alpha(t_falp);
    p_DrawImg(2,t_fdx-m_scrx,t_fdy-m_scry,(float)(t_fdhead));
    p_DrawImg(2,t_fdx-m_scrx,t_fdy-m_scry,(float)(t_fdbody+24));
    return 0;
  }
  public final int p_FreeParticle(){
    int t_fc=-1;
    // Slots run 0 to m_MostParticles inclusive, so 251 slots of 10 floats. The result is the
    // offset of the last free slot, or -1 when all are taken.
    for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
      if(m_Part[((t_fn*10)|0)]==0.0f){
        t_fc=t_fn*10;
      }
    }
    return t_fc;
  }
}
