package com.RenveRex.SRA_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse = 0;
    int m_J_Fullscreen = 0;
    int m_FirstLoad_Jingle = 0;
    int m_GameMode = 0;
    int m_J_WW = 0;
    int m_J_WH = 0;
    float m_J_AX_Level = .0f;
    float m_J_AY_Level = .0f;
    float m_J_CLS_R = .0f;
    float m_J_CLS_G = .0f;
    float m_J_CLS_B = .0f;
    float m_J_CLS_A = .0f;
    int m_J_Retina = 0;
    float m_J_RetinaD = .0f;
    c_Image m_img[] = new c_Image[100];
    int[] m_imgd = new int[300];
    int m_J_Font = 0;
    int m_J_Loader = 0;
    int m_GameType = 0;
    int m_MenuIn = 0;
    int m_ToSprites = 0;
    int m_Paused = 0;
    int m_PausedMove = 0;
    int m_PausedIn = 0;
    int m_n = 0;
    int[] m_BadgeGet = new int[15];
    int[] m_BadgeTick = new int[15];
    boolean[] m_Badge = new boolean[256];
    int[] m_but = new int[20];
    int[] m_Set = new int[25];
    int[] m_High = new int[150];
    int m_c = 0;
    int m_v = 0;
    int m_w = 0;
    int m_b = 0;
    int m_g = 0;
    int m_h = 0;
    int[] m_chan = new int[33];
    int m_lmsr = 0;
    int m_fpsr = 0;
    int m_fpsra = 0;
    float m_scaleX = .0f;
    float m_scaleY = .0f;
    int m_r = 0;
    int m_Orientation = 0;
    int m_sprtup = 0;
    float m_sprt[] = new float[37500];
    int m_a = 0;
    int m_ScreenshotMode = 0;
    int m_J_MusicPlaying = 0;
    int m_lmsu = 0;
    int m_fpsu = 0;
    int m_fpsua = 0;
    int m_mx = 0;
    int m_mwx = 0;
    int m_my = 0;
    int m_mwy = 0;
    int m_md = 0;
    int m_mdAll = 0;
    int m_mdAll2 = 0;
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_mdel = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    int m_BadgesOn = 0;
    float m_J_ClipA = .0f;
    float m_J_ClipB = .0f;
    float m_J_ClipC = .0f;
    float m_J_ClipD = .0f;
    float m_J_Scale_X = .0f;
    float m_J_Scale_Y = .0f;
    float m_J_Rot = .0f;
    float m_J_R = .0f;
    float m_J_G = .0f;
    float m_J_B = .0f;
    float m_J_A = .0f;
    int m_J_Blend = 0;
    float m_BarWide = .0f;
    int m_o = 0;
    c_Sound m_sfx[] = new c_Sound[100];
    int m_LChan = 0;
    float m_BadgesScr = .0f;
    float m_BadgesAimScr = .0f;
    int m_t = 0;
    int m_s = 0;
    int m_l = 0;
    int m_m = 0;
    int m_MenuSelect = 0;
    float m_CogSpin = .0f;
    float m_MenuPush = .0f;
    float m_MenuScrollAim = .0f;
    float m_MenuAccel = .0f;
    float m_MenuScroll = .0f;
    int m_MenuOrientation = 0;
    int m_y = 0;
    int m_x = 0;
    int m_j = 0;
    int m_k = 0;
    int m_d = 0;
    int m_MenuFocus = 0;
    int m_PrimaryController = 0;
    int m_OptionsSelect = 0;
    int m_u = 0;
    int m_Score = 0;
    int m_wr = 0;
    float m_plr[] = new float[512];
    float m_scrx = .0f;
    float m_aimx = .0f;
    float m_scry = .0f;
    float m_aimy = .0f;
    int m_MostStars = 100;
    float m_Star[] = new float[5100];
    float m_ControlX = .0f;
    float m_ControlY = .0f;
    int m_mcx = 0;
    int m_mcy = 0;
    float m_ControlY2 = .0f;
    float m_ControlX2 = .0f;
    float m_grid[] = new float[655360];
    float m_bul[] = new float[11000];
    int m_EndofGame = 0;
    int m_z = 0;
    int m_MostParticles = 250;
    float m_Part[] = new float[5100];
    int m_f = 0;
    int m_p = 0;
    int m_e = 0;
    int m_q = 0;
    int m_ShowScore = 0;
    int m_PausedMenu = 0;
    int m_Ending = 0;
    int m_CreditsIn = 0;
    int m_credx = 0;
    int m_credy = 0;
    float m_credscrA = .0f;
    int m_credscrB = 0;
    int m_OptionsIn = 0;
    int m_Okdis = 0;
    int m_Omdis = 0;
    int m_DPadX = 0;
    int m_DPadY = 0;
    float m_DPadZ = .0f;
    float m_J_AX = .0f;
    float m_J_AY = .0f;
    float m_J_AXU = .0f;
    float m_J_AYU = .0f;

    public final c_MyApp m_MyApp_new(){
        super.m_App_new();
        return this;
    }

    public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
        if(m_J_Retina==2){
            t_file+="-hd";
        }
        if(m_J_Retina==4){
            t_file+="-hd2";
        }
        t_file+=".png";
        m_img[t_fi]=null;
        m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
        // Three ints per slot: width and height in scaled pixels, then frame count. The slot index
        // must be below 100.
        m_imgd[t_fi*3]=m_J_Retina*t_width;
        m_imgd[t_fi*3+1]=m_J_Retina*t_height;
        m_imgd[t_fi*3+2]=t_frames;
        return 0;
    }

    public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
        if(m_J_Retina==2){
            t_file+="-hd";
        }
        if(m_J_Retina==4){
            t_file+="-hd2";
        }
        t_file+=".png";
        m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
        // Unlike p_LoadImg, the stored sizes are the unscaled glyph spacing. The frames are always
        // 128 glyphs in 16x16 logical cells.
        m_imgd[t_fi*3]=t_fw;
        m_imgd[t_fi*3+1]=t_fh;
        m_imgd[t_fi*3+2]=128;
        m_J_Font=t_fi;
        return 0;
    }

    public final int p_Reload(){
        m_J_CLS_R=.0f;
        m_J_CLS_G=.0f;
        m_J_CLS_B=.0f;
        m_J_CLS_A=1.0f;
        m_J_Retina=1;
        m_J_RetinaD=1.0f;
        // Either dimension above 630 selects 2x assets, and above 1230 selects 4x. 800x480 gets 2
        // and 1280x720 gets 4. m_J_RetinaD is always the reciprocal.
        if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
            m_J_Retina=2;
            m_J_RetinaD=0.5f;
        }
        if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
            m_J_Retina=4;
            m_J_RetinaD=0.25f;
        }
        p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
        p_LoadFont(90,"fonts/shadow_editundo",7,10);
        m_J_Loader=1;
        return 0;
    }

    // Saved state is a "|"-separated list: settings, badge bitmasks and highscores, each block followed by a checksum.
    public final int p_Load(){
        String t_out=bb_app.g_LoadState();
        int t_sum=0;
        String[] t_bits=bb_std_lang.split(t_out,"|");
        m_c=0;
        if(bb_.g_DebugMode==1){
            bb_std_lang.print(t_out);
        }
        if(bb_std_lang.length(t_bits)>24){
            m_n=0;
            while(m_n<=24){
                // Integer.parseInt throws NumberFormatException on a non-numeric field, and it is
                // not caught here.
                m_Set[m_n]=Integer.parseInt((t_bits[m_n]).trim());
                // Index 0 has weight zero, so m_Set[0] never affects the checksum. A save holding
                // only m_Set[5]=1 must carry a checksum of 5.
                t_sum+=m_Set[m_n]*m_n;
                m_n+=1;
            }
            m_c+=25;
            m_v=Integer.parseInt((t_bits[m_c]).trim());
            m_c+=1;
            if(t_sum==m_v){
                bb_std_lang.print("Settings Loaded");
            }
            // On a mismatch the settings fall back to the same defaults p_OnCreate sets: all zero,
            // with m_Set[5]=1.
            if(t_sum!=m_v){
                bb_std_lang.print("Settings Checksum Invalid");
                m_n=0;
                while(m_n<=24){
                    m_Set[m_n]=0;
                    m_n+=1;
                }
                m_Set[5]=1;
            }
            m_v=0;
        }
        if(m_Set[10]<64){
            m_Set[10]=64;
        }
        if(m_Set[11]<64){
            m_Set[11]=64;
        }
        // Values below 8 are reset to 10, not to 8.
        if(m_Set[12]<8){
            m_Set[12]=10;
        }
        if(m_Set[14]<1){
            m_Set[14]=64;
        }
        if(bb_.g_isOuya==1){
            bb_.g_overscan=(float)(m_Set[14]);
        }
        // m_Set[14] only drives overscan on Ouya. Elsewhere it is forced to 1 and overscan to
        // zero.
        if(bb_.g_isOuya==0){
            m_Set[14]=1;
            bb_.g_overscan=0.0f;
        }
        // This block needs nine fields: eight badge words and their checksum.
        if(bb_std_lang.length(t_bits)>m_c+8){
            t_sum=0;
            m_w=0;
            while(m_w<=7){
                m_v=Integer.parseInt((t_bits[m_c+m_w]).trim());
                m_b=0;
                while(m_b<=31){
                    boolean[] m_Badge=this.m_Badge;
                    int badgeOffset=m_w*32;
                    // Bit b of word w becomes badge w*32+b, so 8 words cover all 256 flags. A word
                    // value of 5 sets badges 0 and 2 of that group.
                    m_Badge[m_b+badgeOffset]=(((m_v>>m_b)&1)!=0);
                    m_b+=1;
                }
                t_sum+=m_v;
                m_w+=1;
            }
            m_c+=8;
            m_v=Integer.parseInt((t_bits[m_c]).trim());
            m_c+=1;
            if(t_sum==m_v){
                bb_std_lang.print("Badges Loaded");
            }
            if(t_sum!=m_v){
                bb_std_lang.print("Badge Checksum Invalid");
                m_b=0;
                while(m_b<=255){
                    this.m_Badge[m_b]=false;
                    m_b+=1;
                }
            }
        }
        m_g=0;
        while(m_g<=2){
            // This bound makes sure the checksum at m_c+20 exists. m_c only advances past blocks
            // that were read, so each later block is looked for right after the last one read.
            if(bb_std_lang.length(t_bits)>m_c+20){
                t_sum=0;
                m_h=0;
                while(m_h<=9){
                    // Each of the three tables holds 10 interleaved pairs: even fields go to
                    // m_High[g*10+h] and odd fields to m_High[g*10+h+30], so slots 0-29 and 30-59
                    // run in parallel.
                    m_High[m_g*10+m_h]=Integer.parseInt((t_bits[m_c+m_h*2]).trim());
                    // The weights differ per field and per table. For example, a value of 100 in
                    // table 0, entry 0 adds 400, and its partner field adds its value times 3.
                    t_sum+=m_High[m_g*10+m_h]*(m_h+4);
                    m_High[m_g*10+m_h+30]=Integer.parseInt((t_bits[m_c+m_h*2+1]).trim());
                    t_sum+=m_High[m_g*10+m_h+30]*(m_g+m_h+3);
                    m_h+=1;
                }
                m_c+=20;
                m_v=Integer.parseInt((t_bits[m_c]).trim());
                m_c+=1;
                if(t_sum==m_v){
                    bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Loaded");
                }
                if(t_sum!=m_v){
                    bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
                    m_h=0;
                    while(m_h<=9){
                        m_High[m_g*10+m_h]=0;
                        m_High[m_g*10+m_h+30]=0;
                        m_h+=1;
                    }
                }
            }
            m_g+=1;
        }
        return 0;
    }

    @Override public final int p_OnCreate(){
        if(bb_.g_isOuya==1){
            bb_.g_overscan=64.0f;
            m_KeyPadMouse=1;
        }
        m_J_Fullscreen=0;
        m_FirstLoad_Jingle=0;
        m_GameMode=1;
        bb_app.g_SetUpdateRate(60);
        m_J_WW=bb_app.g_DeviceWidth();
        m_J_WH=bb_app.g_DeviceHeight();
        m_J_AX_Level=0.0f;
        m_J_AY_Level=0.0f;
        p_Reload();
        m_GameType=2;
        m_MenuIn=-32;
        m_ToSprites=50;
        m_Paused=0;
        m_PausedMove=-1;
        m_PausedIn=-64;
        m_n=0;
        while(m_n<=14){
            m_BadgeGet[m_n]=0;
            m_BadgeTick[m_n]=0;
            m_n+=1;
        }
        m_n=0;
        while(m_n<=127){
            m_Badge[m_n]=false;
            m_n+=1;
        }
        m_n=0;
        while(m_n<=18){
            m_but[m_n]=0;
            m_n+=1;
        }
        // Defaults are set before p_Load, so they remain when a block is absent from the saved
        // state.
        m_n=0;
        while(m_n<=24){
            m_Set[m_n]=0;
            m_n+=1;
        }
        m_Set[5]=1;
        m_n=0;
        while(m_n<=30){
            m_High[m_n]=0;
            m_n+=1;
        }
        p_Load();
        m_n=0;
        // The channel map starts as identity, 0 to 32.
        while(m_n<=32){
            m_chan[m_n]=m_n;
            m_n+=1;
        }
        return 0;
    }

    @Override public final int p_OnRender(){
        // Skipped when no millisecond has passed, which avoids dividing by zero.
        if(bb_app.g_Millisecs()-m_lmsr>0){
            m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
        }
        // Integer moving average weighting history 9:1. An average of 60 followed by a 30 fps
        // frame gives 57.
        m_fpsra=(m_fpsra*9+m_fpsr)/10;
        m_lmsr=bb_app.g_Millisecs();
        bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
        bb_graphics.g_SetAlpha(m_J_CLS_A);
        // The rect extends one pixel beyond each edge, so no border strip is left uncleared.
        bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
        bb_graphics.g_SetAlpha(1.0f);
        // A change in device size sets m_J_Loader again.
        if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
            m_J_Loader=1;
            m_J_WW=bb_app.g_DeviceWidth();
            m_J_WH=bb_app.g_DeviceHeight();
        }
        if(m_J_WW==1920 && m_J_WH!=1080){
        }
        m_scaleX=((float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
        m_scaleY=((float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
        float t_rscaleX=(float)(bb_app.g_DeviceWidth())/bb_.g_rawscrw;
        float t_rscaleY=(float)(bb_app.g_DeviceHeight())/bb_.g_rawscrh;
        m_r=1;
        if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
            m_r=2;
        }
        // The larger of the two scales wins, so one axis may extend past the raw screen. The Abs
        // test above only matters on a tie, where both choices agree.
        if(m_scaleX>m_scaleY){
            m_r=1;
        }
        if(m_scaleY>m_scaleX){
            m_r=2;
        }
        if(m_r==2){
            m_scaleX=m_scaleY;
            t_rscaleX=t_rscaleY;
            // The visible area in raw-screen units, computed from the scale without overscan.
            bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
            bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
        }
        if(m_r==1){
            m_scaleY=m_scaleX;
            bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
            bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
        }
        m_Orientation=1;
        if(bb_.g_jscrh>bb_.g_jscrw){
            m_Orientation=0;
        }
        // Vertical overscan is scaled by the aspect ratio, e.g. 64 on 1920x1080 gives 36.
        float t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
        if(m_sprtup>0){
            // Each sprite record is 15 floats; the first is an image index or a negative code for rect, ellipse or line.
            m_n=0;
            // m_sprtup counts floats, not records, and only complete 15-float records are drawn.
            // The array has room for 2500 records.
            while(m_n<=m_sprtup-15){
                bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
                bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
                float sprtKind=m_sprt[m_n];
                if(sprtKind==-3717.0f){
                    bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
                } else if(sprtKind==-3716.0f){
                    bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
                } else if(sprtKind==-3715.0f){
                    // For lines, fields 4 and 5 are the end point and get the overscan offset. For
                    // rects and ellipses they are width and height and get no offset.
                    bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
                } else if(m_sprt[m_n]>-1.0f && m_img[(int)(m_sprt[m_n])]!=null){
                    // Image scales are multiplied by m_J_RetinaD, so assets loaded at 2x or 4x
                    // draw at the same logical size.
                    bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[m_n])],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[m_n+6]));
                }
                m_n+=15;
            }
        }
        bb_graphics.g_SetAlpha(0.5f);
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
        return 0;
    }

    public final int p_iCade(int t_fn){
        if(t_fn==1){
            bb_input.g_EnableKeyboard();
            bb_.g_iCadeControls=1;
            // Discards any characters already queued, until GetChar returns 0.
            do{
                m_a=bb_input.g_GetChar();
            } while(!(m_a==0));
        }
        // Any value other than 0 or 1 does nothing.
        if(t_fn==0){
            bb_input.g_DisableKeyboard();
            bb_.g_iCadeControls=0;
            m_n=0;
            while(m_n<=18){
                m_but[m_n]=0;
                m_n+=1;
            }
        }
        return 0;
    }

}
