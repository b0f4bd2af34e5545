package com.RenveRex.SRA_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse=0;
    int m_GameType=0;
    int m_Paused=0;
    int m_n=0;
    int[] m_High=new int[150];
    int m_c=0;
    int m_b=0;
    int m_h=0;
    int m_a=0;
    int m_ScreenshotMode=0;
    int m_mdis=0;
    int m_kdis=0;
    int m_m=0;
    int m_y=0;
    int m_x=0;
    int m_u=0;
    int m_Score=0;
    float[] m_plr=new float[512];
    float m_scrx=0.0F;
    float m_aimx=0.0F;
    float m_scry=0.0F;
    float m_aimy=0.0F;
    float[] m_grid=new float[655360];
    float[] m_bul=new float[11000];
    int m_EndofGame=0;
    int m_z=0;
    int m_f=0;
    int m_p=0;
    int m_e=0;
    int m_ShowScore=0;
    
    public final int p_Game(){
        m_a=120;
        m_b=90;
        m_c=60;
        float t_14=m_plr[495];
        if(t_14==1.0F){
            p_CLS2D(m_a,m_c,m_c,1.0F);
        }else if(t_14==2.0F){
            p_CLS2D(m_a,m_b,m_c,1.0F);
        }else if(t_14==3.0F){
            p_CLS2D(m_a,m_a,m_c,1.0F);
        }else if(t_14==4.0F){
            p_CLS2D(m_c,m_a,m_c,1.0F);
        }else if(t_14==5.0F){
            p_CLS2D(m_c,m_b,m_b,1.0F);
        }else if(t_14==6.0F){
            p_CLS2D(m_c,m_c,m_a,1.0F);
        }else if(t_14==7.0F){
            p_CLS2D(m_a,m_c,m_a,1.0F);
        }else if(t_14==8.0F){
            p_CLS2D(m_b,m_b,m_b,1.0F);
        }else{
            p_CLS2D(m_c,m_a,m_c,1.0F);
        }
        if(bb_input.g_KeyDown(49)!=0){
            m_plr[495]=1.0F;
        }
        if(bb_input.g_KeyDown(50)!=0){
            m_plr[495]=2.0F;
        }
        if(bb_input.g_KeyDown(51)!=0){
            m_plr[495]=3.0F;
        }
        if(bb_input.g_KeyDown(52)!=0){
            m_plr[495]=4.0F;
        }
        if(bb_input.g_KeyDown(53)!=0){
            m_plr[495]=5.0F;
        }
        if(bb_input.g_KeyDown(54)!=0){
            m_plr[495]=6.0F;
        }
        if(bb_input.g_KeyDown(55)!=0){
            m_plr[495]=7.0F;
        }
        if(bb_input.g_KeyDown(56)!=0){
            m_plr[495]=8.0F;
        }
        // The camera eases toward its aim point by one eighth of the remaining gap per frame. For
        // example, with scrx at 0 and aimx at 80, t_dx is -10 and scrx becomes 10.
        float t_dx=(m_scrx-m_aimx)/8.0F;
        float t_dy=(m_scry-m_aimy)/8.0F;
        m_scrx-=t_dx;
        m_scry-=t_dy;
        p_ResetDraw();
        p_DoStars(t_dx,t_dy);
        p_AnalogueControl();
        p_ResetDraw();
        float t_fz=16.0F;
        // Cells are 16 px and the images are drawn at half scale (16/32).
        float t_fzs=t_fz/32.0F;
        p_SetSize(t_fzs,-3717.0F);
        // Grid cells are 10 floats each, rows 256 cells wide
        m_x=0;
        while(m_x<=200){
            m_y=0;
            while(m_y<=200){
                t_dx=m_x*t_fz-m_scrx;
                float t_dy2=m_y*t_fz-m_scry;
                // With x and y at most 200, the highest index is (200*256+200)*10+9 = 514009,
                // inside the 655360 grid.
                int t_ID=(m_y*256+m_x)*10;
                // Type 11 cells only update while unpaused, but they are still drawn. Slot 1 spins
                // by slot 2, slot 3 accumulates by slot 4, and slot 5 cycles by slot 6. A shot
                // needs slot 3 past 100 and slot 5 below 160, so it only fires during part of each
                // 360 cycle.
                if(m_grid[t_ID]==11.0F && m_Paused==0){
                    m_grid[t_ID+1]=(m_grid[t_ID+1]+m_grid[t_ID+2])%360.0F;
                    m_grid[t_ID+3]=m_grid[t_ID+3]+m_grid[t_ID+4];
                    m_grid[t_ID+5]=(m_grid[t_ID+5]+m_grid[t_ID+6])%360.0F;
                    if(m_grid[t_ID+3]>100.0F && m_grid[t_ID+5]<160.0F){
                        m_grid[t_ID+3]=0.0F;
                        p_Fire(m_x*t_fz,m_y*t_fz-0.75F*t_fz,(int)(m_grid[t_ID+1]));
                        float t_edx=bb_math.g_Abs2(t_dx-bb_.g_jscrw/2.0F);
                        float t_edy=bb_math.g_Abs2(t_dy2-bb_.g_jscrh/2.0F);
                        // Volume falls with squared distance from screen centre and reaches 0 at
                        // 60000. For example, 150 px off-centre gives 22500/60000 = 0.375, so the
                        // volume is 0.625.
                        float t_edv=(t_edx*t_edx+t_edy*t_edy)/60000.0F;
                        t_edv=1.0F-t_edv;
                        if(t_edv<0.0F){
                            t_edv=0.0F;
                        }
                        if(t_edv>1.0F){
                            t_edv=1.0F;
                        }
                        if(t_edv>0.0F){
                            p_PlaySFX(7,bb_random.g_Rnd2(0.7F,1.3F),t_edv,0.0F);
                        }
                    }
                }
                // Anything more than 128 px outside the screen is not drawn.
                if(t_dx>-128.0F && t_dy2>-128.0F && t_dx<bb_.g_jscrw+128.0F && t_dy2<bb_.g_jscrh+128.0F){
                    if(m_grid[t_ID]>0.0F){
                        p_DrawImg(1,t_dx,t_dy2,56.0F);
                    }
                    if(m_grid[t_ID]==11.0F){
                        p_DrawImg(1,t_dx,t_dy2-0.5F*t_fz,16.0F);
                        p_SetRot(m_grid[t_ID+1]);
                        p_SetSize(1.5F*t_fzs,-3717.0F);
                        p_DrawImg(1,t_dx,t_dy2-0.75F*t_fz,18.0F);
                        p_SetRot(0.0F);
                        p_SetSize(t_fzs,-3717.0F);
                    }
                }
                m_y++;
            }
            m_x++;
        }
        float t_spd=0.0F;
        // Speed is only read once slot 498 has counted below 1. When several controls are held,
        // the last check wins, so the fastest speed applies.
        if(m_kdis==0 && m_mdis==0 && m_Paused==0 && m_EndofGame==0){
            if(m_plr[498]<1.0F){
                if(m_KeyPadMouse==0){
                    if(p_PlayKeyAll(10,1)!=0){
                        t_spd=0.05F;
                    }
                    if(p_PlayKeyAll(11,1)!=0){
                        t_spd=0.1F;
                    }
                    if(p_PlayKeyAll(12,1)!=0){
                        t_spd=0.15F;
                    }
                    if((m_GameType==1 && m_plr[499]<3.0F) || (m_GameType==2 && m_plr[499]==1.0F)){
                        p_ResetDraw();
                        p_SetSize(2.0F,-3717.0F);
                        p_Text(bb_.g_jscrw-128.0F,bb_.g_jscrh/2.0F-32.0F,"\u00acJ Stroll",0.0F,0.0F);
                        p_Text(bb_.g_jscrw-128.0F,bb_.g_jscrh/2.0F,"\u00acK Jog",0.0F,0.0F);
                        p_Text(bb_.g_jscrw-128.0F,bb_.g_jscrh/2.0F+32.0F,"\u00acL Run",0.0F,0.0F);
                    }
                }
                // In mode 1, keys 11 and 12 swap meanings, and the labels below match that swap.
                if(m_KeyPadMouse==1){
                    if(p_PlayKeyAll(10,1)!=0){
                        t_spd=0.05F;
                    }
                    if(p_PlayKeyAll(12,1)!=0){
                        t_spd=0.1F;
                    }
                    if(p_PlayKeyAll(11,1)!=0){
                        t_spd=0.15F;
                    }
                    if((m_GameType==1 && m_plr[499]<3.0F) || (m_GameType==2 && m_plr[499]==1.0F)){
                        p_ResetDraw();
                        p_SetSize(2.0F,-3717.0F);
                        p_Text(bb_.g_jscrw-128.0F,bb_.g_jscrh/2.0F-32.0F,"\u00acJ Stroll",0.0F,0.0F);
                        p_Text(bb_.g_jscrw-128.0F,bb_.g_jscrh/2.0F,"\u00acL Jog",0.0F,0.0F);
                        p_Text(bb_.g_jscrw-128.0F,bb_.g_jscrh/2.0F+32.0F,"\u00acK Run",0.0F,0.0F);
                    }
                }
                if(m_KeyPadMouse==2){
                    if(p_PlayKeyAll(10,1)!=0){
                        t_spd=0.05F;
                    }
                    if(p_PlayKeyAll(11,1)!=0){
                        t_spd=0.1F;
                    }
                    if(p_PlayKeyAll(12,1)!=0){
                        t_spd=0.15F;
                    }
                    p_ResetDraw();
                    p_SetSize(1.0F,-3717.0F);
                    p_SetCol(100.0F,255.0F,100.0F,0.3F);
                    p_SetSize(1.0F,-3717.0F);
                    p_Oval(bb_.g_jscrw-96.0F,bb_.g_jscrh*0.3F,40.0F,20.0F);
                    p_SetCol(255.0F,255.0F,255.0F,0.75F);
                    p_SetSize(2.0F,-3717.0F);
                    p_Text(bb_.g_jscrw-96.0F,bb_.g_jscrh*0.3F,"Stroll",1.0F,1.0F);
                    if(p_MouseIn_Centered(bb_.g_jscrw-96.0F,bb_.g_jscrh*0.3F,128.0F,64.0F)!=0){
                        t_spd=0.05F;
                    }
                    p_SetCol(255.0F,255.0F,100.0F,0.3F);
                    p_SetSize(1.0F,-3717.0F);
                    p_Oval(bb_.g_jscrw-96.0F,bb_.g_jscrh*0.55F,40.0F,20.0F);
                    p_SetCol(255.0F,255.0F,255.0F,0.75F);
                    p_SetSize(2.0F,-3717.0F);
                    p_Text(bb_.g_jscrw-96.0F,bb_.g_jscrh*0.55F,"Jog",1.0F,1.0F);
                    if(p_MouseIn_Centered(bb_.g_jscrw-96.0F,bb_.g_jscrh*0.55F,128.0F,64.0F)!=0){
                        t_spd=0.1F;
                    }
                    p_SetCol(255.0F,100.0F,100.0F,0.3F);
                    p_SetSize(1.0F,-3717.0F);
                    p_Oval(bb_.g_jscrw-96.0F,bb_.g_jscrh*0.8F,40.0F,20.0F);
                    p_SetCol(255.0F,255.0F,255.0F,0.75F);
                    p_SetSize(2.0F,-3717.0F);
                    p_Text(bb_.g_jscrw-96.0F,bb_.g_jscrh*0.8F,"Run",1.0F,1.0F);
                    if(p_MouseIn_Centered(bb_.g_jscrw-96.0F,bb_.g_jscrh*0.8F,128.0F,64.0F)!=0){
                        t_spd=0.15F;
                    }
                }
            }
        }
        // Alpha is 1 - slot498/60, clamped: 0 above 60 and 0.5 at 30.
        float t_fader=m_plr[498]/60.0F;
        t_fader=1.0F-t_fader;
        if(t_fader<0.0F){
            t_fader=0.0F;
        }
        if(t_fader>1.0F){
            t_fader=1.0F;
        }
        p_ResetDraw();
        m_z=1;
        m_u=0;
        int t_tee=-100;
        m_x=-100;
        m_y=-100;
        m_h=0;
        // Sort the five players by row so lower ones are drawn on top
        m_n=1;
        // This is a single bubble pass, so out-of-order rows may take several frames to settle.
        // Each swap moves all 10 slots of a record. Slots 0 to 9 are kept out of the sort because
        // slots 1 and 2 hold the camera target.
        while(m_n<=4){
            if(m_plr[m_n*10+2]>m_plr[(m_n+1)*10+2]){
                m_m=0;
                while(m_m<=9){
                    float t_dx2=m_plr[m_n*10+m_m];
                    m_plr[m_n*10+m_m]=m_plr[(m_n+1)*10+m_m];
                    m_plr[(m_n+1)*10+m_m]=t_dx2;
                    m_m++;
                }
            }
            m_n++;
        }
        m_n=1;
        while(m_n<=5){
            // Records with slot 9 at -1 or -2 are drawn lying at ±90 degrees. They are drawn
            // before the active records so the active ones overlap them.
            if(m_plr[m_n*10+9]==-1.0F || m_plr[m_n*10+9]==-2.0F){
                if(m_plr[m_n*10]==0.0F){
                    p_SetRot(90.0F);
                    if(m_plr[m_n*10+9]==-2.0F){
                        p_SetRot(-90.0F);
                    }
                    float t_dx22=(m_plr[m_n*10+1]+m_plr[m_n*10+3])*t_fz;
                    float t_dy22=(m_plr[m_n*10+2]+m_plr[m_n*10+4])*t_fz;
                    p_DrawMe(t_dx22,t_dy22-0.5F*t_fz,(int)(m_plr[m_n*10+6]),(int)(m_plr[m_n*10+8]));
                }
            }
            m_n++;
        }
        m_n=1;
        while(m_n<=5){
            // m_u counts records whose slot 0 is zero. m_z stays 1 only if no record is both
            // active and unfinished.
            if(m_plr[m_n*10]==0.0F){
                m_u++;
            }
            if(m_plr[m_n*10]>0.0F && m_plr[m_n*10+9]==0.0F){
                m_z=0;
                float t_dx3=(m_plr[m_n*10+1]+m_plr[m_n*10+3])*t_fz;
                float t_dy3=(m_plr[m_n*10+2]+m_plr[m_n*10+4])*t_fz;
                // The camera target is the active record with the highest slot-0 value.
                if(t_tee<m_plr[m_n*10]){
                    m_plr[1]=t_dx3;
                    m_plr[2]=t_dy3;
                    t_tee=(int)(m_plr[m_n*10]);
                }
                p_SetRot((float)Math.sin(m_plr[m_n*10+7]*4.0F*bb_std_lang.D2R)*12.0F);
                p_Alpha(1.0F);
                if(m_plr[498]>0.0F){
                    p_Alpha(t_fader);
                    if(bb_random.g_Rnd2(0.0F,1.0F)<0.5F && m_plr[498]>30.0F){
                        p_ThrowParticle(t_dx3+bb_random.g_Rnd2(-t_fz*0.5F,0.5F*t_fz),t_dy3,1,(int)(bb_random.g_Rnd2(5.0F,6.0F)),0.0F,bb_random.g_Rnd2(2.0F,8.0F));
                    }
                }
                p_DrawMe(t_dx3,t_dy3-0.5F*t_fz,(int)(m_plr[m_n*10+6]),(int)(m_plr[m_n*10+8]));
                m_f=0;
                // Direction codes are 3 for +x, 1 for -x, 4 for +y and 2 for -y. Slots 3 and 4
                // hold the offset within a cell. Once the offset passes ±0.95, it resets and the
                // cell coordinate steps by one. At 0.1 per frame, a step takes 10 frames.
                if(m_plr[m_n*10+5]==3.0F){
                    m_plr[m_n*10+3]=m_plr[m_n*10+3]+t_spd;
                    if(m_plr[m_n*10+3]>0.95F){
                        m_plr[m_n*10+3]=0.0F;
                        m_plr[m_n*10+1]=m_plr[m_n*10+1]+1.0F;
                        m_f=1;
                    }
                }
                if(m_plr[m_n*10+5]==4.0F){
                    m_plr[m_n*10+4]=m_plr[m_n*10+4]+t_spd;
                    if(m_plr[m_n*10+4]>0.95F){
                        m_plr[m_n*10+4]=0.0F;
                        m_plr[m_n*10+2]=m_plr[m_n*10+2]+1.0F;
                        m_f=1;
                    }
                }
                if(m_plr[m_n*10+5]==1.0F){
                    m_plr[m_n*10+3]=m_plr[m_n*10+3]-t_spd;
                    if(m_plr[m_n*10+3]<-0.95F){
                        m_plr[m_n*10+3]=0.0F;
                        m_plr[m_n*10+1]=m_plr[m_n*10+1]-1.0F;
                        m_f=1;
                    }
                }
                if(m_plr[m_n*10+5]==2.0F){
                    m_plr[m_n*10+4]=m_plr[m_n*10+4]-t_spd;
                    if(m_plr[m_n*10+4]<-0.95F){
                        m_plr[m_n*10+4]=0.0F;
                        m_plr[m_n*10+2]=m_plr[m_n*10+2]-1.0F;
                        m_f=1;
                    }
                }
                m_x=(int)(m_plr[m_n*10+1]);
                m_y=(int)(m_plr[m_n*10+2]);
                if(m_f==1){
                    m_Score++;
                }
                // Entering cell (100,100) sets slot 9 to 1, which stops any further movement or
                // hits for that record.
                if(m_f==1 && m_x==100 && m_y==100){
                    m_plr[m_n*10+9]=1.0F;
                    p_PlaySFX(16-m_n,1.0F,1.0F,0.0F);
                    p_StopTune();
                }
                // Direction changes only apply on entering a cell inside 3..199. Only grid values
                // 1 to 4 are copied as the new direction.
                if(m_f==1 && m_x>2 && m_y>2 && m_x<200 && m_y<200){
                    int t_ID2=(m_y*256+m_x)*10;
                    if(m_grid[t_ID2]>0.0F && m_grid[t_ID2]<5.0F){
                        m_plr[m_n*10+5]=m_grid[t_ID2];
                    }
                }
                if(t_spd>0.0F){
                    m_plr[m_n*10+7]=(m_plr[m_n*10+7]+bb_random.g_Rnd2(4.0F,7.0F))%360.0F;
                }
            }
            m_n++;
        }
        // The tune is stopped only on the first frame that all five records are zero.
        if(m_u==5){
            if(m_EndofGame==0){
                p_StopTune();
            }
            m_EndofGame=1;
        }
        // The counter in slot 497 starts once nothing is still walking. At 120 the next episode is
        // built, with 100 points per record that was not zeroed. For example, two zeroed records
        // give 300.
        if(m_z==1 && m_u<5 && m_plr[497]<120.0F){
            m_plr[497]=m_plr[497]+1.0F;
            if(m_plr[497]==2.0F){
                p_PlaySFX(9,1.0F,1.0F,0.0F);
            }
        }
        if(m_z==1 && m_u<5 && m_plr[497]>119.0F){
            m_Score+=(5-m_u)*100;
            m_plr[499]=m_plr[499]+1.0F;
            p_BuildMap((int)(m_plr[499]));
            m_plr[497]=0.0F;
        }
        if(m_plr[498]>0.0F){
            p_ResetDraw();
            p_SetCol(255.0F,255.0F,255.0F,0.9F);
            p_SetSize(4.0F,-3717.0F);
            p_Text(bb_.g_jscrw/2.0F,bb_.g_jscrh/2.0F-64.0F,"Episode "+String.valueOf((int)(m_plr[499])),1.0F,1.0F);
            if(m_plr[498]>10.0F && m_plr[498]<60.0F){
                p_Text(bb_.g_jscrw/2.0F,bb_.g_jscrh/2.0F+64.0F,"Ready!",1.0F,1.0F);
            }
            m_plr[498]=m_plr[498]-1.0F;
            // The tune starts as the countdown passes about 85, since the check uses a ±1 window.
            if(bb_math.g_Abs2(m_plr[498]-85.0F)<1.0F){
                p_PlayTune("grounded",1);
            }
        }
        m_aimx=m_plr[1]-bb_.g_jscrw/2.0F;
        m_aimy=m_plr[2]-bb_.g_jscrh/2.0F;
        p_ResetDraw();
        m_n=0;
        // There are 1001 bullet records of 10 floats each, so the top index is 10009, inside the
        // 11000 array. Slot 7 drops by 0.13 per frame, and the bullet clears once slot 7 goes
        // below 0. Bullets move 3 px per frame along the angle in slot 3, where 0 is straight up.
        while(m_n<=1000){
            m_f=m_n*10;
            if(m_bul[m_f]>0.0F){
                m_bul[m_f+7]=m_bul[m_f+7]-0.13F;
                m_bul[m_f+1]=m_bul[m_f+1]+(float)Math.sin(m_bul[m_f+3]*bb_std_lang.D2R)*3.0F;
                m_bul[m_f+2]=m_bul[m_f+2]-(float)Math.cos(m_bul[m_f+3]*bb_std_lang.D2R)*3.0F;
                float t_bdx=m_bul[m_f+1];
                float t_bdy=m_bul[m_f+2];
                m_p=1;
                while(m_p<=5){
                    if(m_plr[m_p*10]>0.0F && m_plr[m_p*10+9]==0.0F){
                        float t_pdx=(m_plr[m_p*10+1]+m_plr[m_p*10+3])*t_fz;
                        // The hit box is ±0.5 cell wide and ±0.75 cell tall, raised 0.2 cell.
                        float t_pdy=(m_plr[m_p*10+2]+(m_plr[m_p*10+4]-0.2F))*t_fz;
                        // Checking slot 0 again stops one bullet from hitting two records in the
                        // same frame.
                        if(m_bul[m_f]>0.0F && bb_math.g_Abs2(t_bdx-t_pdx)<0.5F*t_fz && bb_math.g_Abs2(t_bdy-t_pdy)<0.75F*t_fz){
                            m_bul[m_f]=0.0F;
                            m_plr[m_p*10]=0.0F;
                            m_plr[m_p*10+9]=-1.0F;
                            if(bb_random.g_Rnd2(0.0F,2.0F)<1.0F){
                                m_plr[m_p*10+9]=-2.0F;
                            }
                            m_e=0;
                            while(m_e<=16){
                                p_ThrowParticle(t_pdx,t_pdy,(int)(bb_random.g_Rnd2(1.0F,2.9F)),(int)(bb_random.g_Rnd2(0.0F,9.0F)),bb_random.g_Rnd2(0.0F,360.0F),bb_random.g_Rnd2(4.0F,12.0F));
                                m_e++;
                            }
                            p_PlaySFX(p_Rand(2.0F,6.0F),bb_random.g_Rnd2(0.7F,1.3F),1.0F,0.0F);
                        }
                    }
                    m_p++;
                }
                float t_dx0=t_bdx-m_scrx;
                t_dy=t_bdy-m_scry;
                if(t_dx0>-128.0F && t_dy>-128.0F && t_dx0<bb_.g_jscrw+128.0F && t_dy<bb_.g_jscrh+128.0F){
                    p_SetRot(m_bul[m_f+3]+m_bul[m_f+7]*80.0F);
                    p_DrawImg(1,t_dx0,t_dy,17.0F);
                }else{
                    m_bul[m_f]=0.0F;
                }
            }
            if(m_bul[m_f+7]<0.0F){
                m_bul[m_f]=0.0F;
            }
            m_n++;
        }
        p_ResetDraw();
        p_SetSize(4.0F*t_fzs,-3717.0F);
        float t_tx=100.0F*t_fz;
        // The sprite rises by slot497² × 0.05 px, which is 720 px by the time the counter reaches
        // 120.
        float t_ty=99.0F*t_fz-m_plr[497]*m_plr[497]*0.05F;
        p_DrawImg(1,t_tx-m_scrx,t_ty-m_scry,7.0F);
        if(m_plr[497]>0.0F){
            m_e=0;
            while(m_e<=2){
                p_ThrowParticle(t_tx,t_ty+2.0F*t_fz,2,(int)(bb_random.g_Rnd2(1.0F,3.0F)),180.0F+bb_random.g_Rnd2(-40.0F,40.0F),2.0F);
                m_e++;
            }
        }
        p_DoParticles();
        // The displayed score closes one sixth of the gap per frame using integer division. It
        // snaps once the gap is below 6, because the step would otherwise be 0. For example, a gap
        // of 100 moves by 16.
        m_ShowScore-=(m_ShowScore-m_Score)/6;
        if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
            m_ShowScore=m_Score;
        }
        if(m_ScreenshotMode==0){
            p_ResetDraw();
            p_SetCol(100.0F,255.0F,100.0F,0.8F);
            p_SetSize(2.0F,-3717.0F);
            p_Text(bb_.g_jscrw/2.0F,28.0F,p_rstr(m_ShowScore,8,"0"),1.0F,1.0F);
            p_ResetDraw();
            p_SetCol(255.0F,255.0F,100.0F,0.8F);
            // Find the high-score table place the current score would take
            m_a=10;
            m_b=m_High[(m_GameType-1)*10+9];
            m_m=9;
            while(m_m>=1){
                if(m_Score>m_High[(m_GameType-1)*10+m_m] || m_High[(m_GameType-1)*10+m_m]==0){
                    m_a=m_m-1;
                    m_b=m_High[(m_GameType-1)*10+(m_m-1)];
                }
                m_m--;
            }
            p_SetSize(1.0F,-3717.0F);
            // m_a is zero-based, so 1 is added for display.
            p_Text(bb_.g_jscrw/2.0F,10.0F,p_Nth(m_a+1)+" "+p_rstr(m_b,8,"0"),1.0F,1.0F);
        }
        return 0;
    }
}
