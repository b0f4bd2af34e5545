package com.RenveRex.SRA_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameType=0;
    int m_n=0;
    int[] m_Set=new int[25];
    int m_c=0;
    int m_b=0;
    int m_r=0;
    int m_a=0;
    int m_J_MusicPlaying=0;
    int m_mdis=0;
    int m_kdis=0;
    float m_J_R=.0f;
    float m_J_G=.0f;
    float m_J_B=.0f;
    int m_t=0;
    int m_l=0;
    int m_m=0;
    int m_y=0;
    int m_x=0;
    int m_j=0;
    int m_k=0;
    int m_d=0;
    float[] m_plr=new float[512];
    float m_scrx=.0f;
    float m_aimx=.0f;
    float m_scry=.0f;
    float m_aimy=.0f;
    int m_MostStars=100;
    float[] m_Star=new float[5100];
    float[] m_grid=new float[655360];
    float[] m_bul=new float[11000];
    int m_MostParticles=250;
    float[] m_Part=new float[5100];
    int m_p=0;
    int m_e=0;
    int m_q=0;
    public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
        // -3717 marks "not given": pick a random value instead
        if(t_fdirection==-3717.){
            t_fdirection=bb_random.g_Rnd2(.0f,360.0f);
        }
        if(t_fpower==-3717.){
            t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
        }
        // Each particle takes 10 floats: type, x, y, dx, dy, angle, spin, life, ink, and a value
        // from 0 to 255. With no free slot, the particle is dropped.
        int t_ff=p_FreeParticle();
        if(t_ff>-1){
            this.m_Part[t_ff]=(float)t_ftype;
            this.m_Part[t_ff+1]=t_fx;
            this.m_Part[t_ff+2]=t_fy;
            // Direction 0 points up. At 90 degrees with power 5, dx=5 and dy=0.
            this.m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
            this.m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
            this.m_Part[t_ff+5]=bb_random.g_Rnd2(.0f,360.0f);
            this.m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
            this.m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
            this.m_Part[t_ff+8]=(float)t_fink;
            this.m_Part[t_ff+9]=(float)p_Rand(.0f,255.0f);
        }
        return 0;
    }
    public final int p_StopTune(){
        bb_audio.g_StopMusic();
        this.m_J_MusicPlaying=0;
        return 0;
    }
    public final int p_ResetStars(int t_newfigure){
        // Counts outside 1..499 (such as -1) keep the current count.
        if(t_newfigure>0&&t_newfigure<500){
            this.m_MostStars=t_newfigure;
        }
        int t_astar=0;
        // The loop is inclusive, so MostStars+1 stars are set. The largest count allowed, 499,
        // still fits in the 5100-entry array.
        while(t_astar<=this.m_MostStars){
            this.m_Star[t_astar*10]=(float)p_Rand(.0f,255.0f);
            this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
            this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
            this.m_Star[t_astar*10+3]=1.0f;
            this.m_Star[t_astar*10+5]=bb_random.g_Rnd2(.0f,360.0f);
            this.m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
            t_astar+=1;
        }
        return 0;
    }
    public final int p_ResetParticles(int t_newfigure){
        if(t_newfigure>0&&t_newfigure<500){
            this.m_MostParticles=t_newfigure;
        }
        int t_apart=0;
        while(t_apart<=this.m_MostParticles){
            // Only the type slot is cleared; type 0 marks a free slot.
            this.m_Part[t_apart*10]=0.0f;
            t_apart+=1;
        }
        return 0;
    }
    // Tries up to 8 random directions from (m_x,m_y); m_d is -1 when no free run of m_l cells was found
    public final int p_FindPath(){
        this.m_n=1;
        while(this.m_n<=8){
            this.m_d=(int)(bb_random.g_Rnd2(1.0f,4.99f));
            this.m_l=(int)(bb_random.g_Rnd2(6.0f,20.99f));
            this.m_e=1;
            while(this.m_e<=this.m_l+2){
                this.m_j=this.m_x;
                this.m_k=this.m_y;
                if(this.m_d==1){
                    this.m_j=this.m_x+this.m_e;
                }
                if(this.m_d==2){
                    this.m_k=this.m_y+this.m_e;
                }
                if(this.m_d==3){
                    this.m_j=this.m_x-this.m_e;
                }
                if(this.m_d==4){
                    this.m_k=this.m_y-this.m_e;
                }
                if(this.m_j<5||this.m_k<5||this.m_j>190||this.m_k>190){
                    this.m_d=-1;
                }
                // The cell is still read after a bounds miss; only m_d records the failure. Once
                // m_d is -1 no branch matches, so later steps re-read the start cell.
                if(this.m_grid[(this.m_k*256+this.m_j)*10]!=0.0f){
                    this.m_d=-1;
                }
                this.m_e+=1;
            }
            if(this.m_d>-1){
                this.m_n=10;
            }
            this.m_n+=1;
        }
        return 0;
    }
    public final int p_BuildMap(int t_flev){
        this.m_kdis=1;
        this.m_mdis=1;
        this.m_plr[498]=120.0f;
        this.m_n=0;
        while(this.m_n<=1000){
            this.m_bul[this.m_n*10]=0.0f;
            this.m_n+=1;
        }
        // Seeding from level and game type makes stars, m_plr[495] and the map the same each time
        // a level is built.
        bb_random.g_Seed=t_flev*12+this.m_GameType*456;
        // discard the first random values after seeding
        this.m_n=0;
        while(this.m_n<=10){
            this.m_r=(int)(bb_random.g_Rnd2(.0f,4.0f));
            this.m_n+=1;
        }
        this.m_plr[495]=p_Rand(1.0f,8.0f);
        p_ResetStars(-1);
        p_ResetParticles(-1);
        bb_random.g_Seed=t_flev*123+this.m_GameType*4567;
        this.m_n=0;
        while(this.m_n<=10){
            this.m_r=(int)(bb_random.g_Rnd2(.0f,4.0f));
            this.m_n+=1;
        }
        this.m_x=0;
        while(this.m_x<=250){
            this.m_y=0;
            while(this.m_y<=250){
                this.m_n=0;
                while(this.m_n<=9){
                    // Cells are 10 floats, with rows 256 cells wide. Slot 0 is 0 when empty, 1..4
                    // for a path direction, or 11 for an object.
                    this.m_grid[(this.m_y*256+this.m_x)*10+this.m_n]=0.0f;
                    this.m_n+=1;
                }
                this.m_y+=1;
            }
            this.m_x+=1;
        }
        this.m_x=100;
        this.m_y=100;
        this.m_p=this.m_GameType*t_flev+2;
        this.m_m=1;
        while(this.m_m<=this.m_p){
            p_FindPath();
            if(this.m_d>-1){
                this.m_e=1;
                while(this.m_e<=this.m_l){
                    this.m_j=this.m_x;
                    this.m_k=this.m_y;
                    if(this.m_d==1){
                        this.m_j=this.m_x+this.m_e;
                    }
                    if(this.m_d==2){
                        this.m_k=this.m_y+this.m_e;
                    }
                    if(this.m_d==3){
                        this.m_j=this.m_x-this.m_e;
                    }
                    if(this.m_d==4){
                        this.m_k=this.m_y-this.m_e;
                    }
                    this.m_grid[(this.m_k*256+this.m_j)*10]=(float)this.m_d;
                    this.m_t=0;
                    if(this.m_e==this.m_l){
                        this.m_t=10;
                    }
                    if(this.m_e==this.m_l-1){
                        this.m_t=20;
                    }
                    if(this.m_e==this.m_l-2){
                        this.m_t=30;
                    }
                    if(this.m_e==this.m_l-3){
                        this.m_t=40;
                    }
                    if(this.m_e==this.m_l-4){
                        this.m_t=50;
                    }
                    // Only the last 5 cells of a segment are stored, in m_plr slots 10..50. A
                    // later segment overwrites them, so the last carved segment wins. m_l is at
                    // least 6, so all five cells are distinct.
                    if(this.m_t>0){
                        this.m_plr[this.m_t+1]=(float)this.m_j;
                        this.m_plr[this.m_t+2]=(float)this.m_k;
                        this.m_plr[this.m_t+5]=(float)this.m_d;
                        this.m_plr[this.m_t+3]=0.0f;
                        this.m_plr[this.m_t+4]=0.0f;
                    }
                    this.m_e+=1;
                }
                this.m_x=this.m_j;
                this.m_y=this.m_k;
            }
            this.m_m+=1;
        }
        // The camera is centred on the path's end, at 16 pixels per cell. End (120,100) on a
        // 640x480 screen gives aim (1600,1360).
        this.m_aimx=(float)(this.m_x*16)-(float)(bb_.g_jscrw)/2.0f;
        this.m_aimy=(float)(this.m_y*16)-(float)(bb_.g_jscrh)/2.0f;
        this.m_scrx=this.m_aimx;
        this.m_scry=this.m_aimy;
        // This must be computed before m_p is reused as the object kind below. With GameType 2 and
        // level 3: 8 segments, so 11 objects.
        this.m_q=this.m_p+t_flev;
        if(this.m_GameType==1&&t_flev==1){
            this.m_q=1;
        }
        this.m_m=1;
        // Each object gets up to 501 tries. Setting m_t to 1000 ends its search, and a spot that
        // never qualifies places nothing.
        while(this.m_m<=this.m_q){
            this.m_t=0;
            while(this.m_t<=500){
                this.m_x=(int)(p_Rand(8.0f,192.0f));
                this.m_y=(int)(p_Rand(8.0f,192.0f));
                this.m_a=0;
                this.m_b=1;
                this.m_c=1;
                this.m_d=(int)(bb_random.g_Rnd2(.0f,360.0f));
                // The object kind is 0 or 1. Kind 1 is held back on early levels: below 9 for
                // GameType 1, below 5 for GameType 2, below 3 for GameType 3.
                this.m_p=(int)(bb_random.g_Rnd2(.0f,1.99f));
                if(t_flev<9){
                    if(this.m_GameType==1){
                        this.m_p=0;
                    }
                }
                if(t_flev<5){
                    if(this.m_GameType==2){
                        this.m_p=0;
                    }
                }
                if(t_flev<3){
                    if(this.m_GameType==3){
                        this.m_p=0;
                    }
                }
                if(this.m_grid[(this.m_y*256+this.m_x)*10]>.0f){
                    this.m_c=0;
                }
                // m_plr[11],[12] are the final cell of the last segment. No object goes within 16
                // cells of it, nor within 10 cells of the start (100,100).
                if(bb_math.g_Abs2((float)this.m_x-this.m_plr[11])<16.0f){
                    if(bb_math.g_Abs2((float)this.m_y-this.m_plr[12])<16.0f){
                        this.m_c=0;
                    }
                }
                if(bb_math.g_Abs(this.m_x-100)<10){
                    if(bb_math.g_Abs(this.m_y-100)<10){
                        this.m_c=0;
                    }
                }
                this.m_e=0;
                // The same 9x9 scan runs four times, so the 1-in-4 re-aim gets more chances. The
                // final angle leans towards later path cells.
                while(this.m_e<=3){
                    this.m_j=this.m_x-4;
                    while(this.m_j<=this.m_x+4){
                        this.m_k=this.m_y-4;
                        while(this.m_k<=this.m_y+4){
                            if(this.m_grid[(this.m_k*256+this.m_j)*10]>.0f){
                                if(this.m_grid[(this.m_k*256+this.m_j)*10]<5.0f){
                                    this.m_a=1;
                                    if(bb_random.g_Rnd2(.0f,4.0f)<1.0f){
                                        // Angle from this spot towards a path cell, in degrees,
                                        // with 0 pointing up (screen y grows downward). This
                                        // matches the sin/-cos convention in p_ThrowParticle. A
                                        // match changes the angle only 1 time in 4.
                                        this.m_d=(int)((float)(Math.atan2((float)(this.m_j-this.m_x),(float)(this.m_y-this.m_k))*bb_std_lang.R2D));
                                    }
                                }
                            }
                            this.m_k+=1;
                        }
                        this.m_j+=1;
                    }
                    this.m_e+=1;
                }
                // A spot touching a path cell in its 3x3 block is rejected. Path must be within 4
                // cells, but not adjacent.
                this.m_j=this.m_x-1;
                while(this.m_j<=this.m_x+1){
                    this.m_k=this.m_y-1;
                    while(this.m_k<=this.m_y+1){
                        if(this.m_grid[(this.m_k*256+this.m_j)*10]>.0f){
                            if(this.m_grid[(this.m_k*256+this.m_j)*10]<5.0f){
                                this.m_a=0;
                            }
                        }
                        this.m_k+=1;
                    }
                    this.m_j+=1;
                }
                this.m_j=this.m_x-6;
                while(this.m_j<=this.m_x+6){
                    this.m_k=this.m_y-6;
                    while(this.m_k<=this.m_y+6){
                        // Values above 9 are placed objects (11), so objects are kept more than 6
                        // cells apart.
                        if(this.m_grid[(this.m_k*256+this.m_j)*10]>9.0f){
                            this.m_b=0;
                        }
                        this.m_k+=1;
                    }
                    this.m_j+=1;
                }
                if(this.m_a==1&&this.m_b==1){
                    if(this.m_c==1){
                        this.m_grid[(this.m_y*256+this.m_x)*10]=11.0f;
                        if(this.m_p==0){
                            this.m_grid[(this.m_y*256+this.m_x)*10+1]=(float)this.m_d;
                            this.m_grid[(this.m_y*256+this.m_x)*10+2]=0.0f;
                            this.m_grid[(this.m_y*256+this.m_x)*10+3]=bb_random.g_Rnd2(.0f,99.0f);
                            this.m_grid[(this.m_y*256+this.m_x)*10+4]=bb_random.g_Rnd2(0.4f,1.2f);
                            this.m_grid[(this.m_y*256+this.m_x)*10+5]=.0f;
                            this.m_grid[(this.m_y*256+this.m_x)*10+6]=.0f;
                        }
                        if(this.m_p==1){
                            this.m_grid[(this.m_y*256+this.m_x)*10+1]=bb_random.g_Rnd2(.0f,360.0f);
                            this.m_grid[(this.m_y*256+this.m_x)*10+2]=bb_random.g_Rnd2(1.0f,3.0f);
                            this.m_grid[(this.m_y*256+this.m_x)*10+3]=bb_random.g_Rnd2(.0f,99.0f);
                            this.m_grid[(this.m_y*256+this.m_x)*10+4]=bb_random.g_Rnd2(3.0f,8.0f);
                            this.m_grid[(this.m_y*256+this.m_x)*10+5]=bb_random.g_Rnd2(.0f,360.0f);
                            this.m_grid[(this.m_y*256+this.m_x)*10+6]=bb_random.g_Rnd2(0.4f,3.2f);
                        }
                        // For kind 0, slot 2 is 0, so the sign flip changes nothing.
                        if(bb_random.g_Rnd2(.0f,1.0f)<0.5f){
                            this.m_grid[(this.m_y*256+this.m_x)*10+2]=-this.m_grid[(this.m_y*256+this.m_x)*10+2];
                        }
                        this.m_t=1000;
                    }
                }
                this.m_t+=1;
            }
            this.m_m+=1;
        }
        // Reseeding from the clock afterwards keeps later play from repeating per level.
        bb_random.g_Seed=bb_app.g_Millisecs();
        this.m_n=0;
        while(this.m_n<=20){
            this.m_r=(int)(bb_random.g_Rnd2(.0f,1.0f));
            this.m_n+=1;
        }
        this.m_x=1;
        this.m_y=0;
        // m_x is a flag that stays 1 until one slot is chosen. Each free slot has a 1-in-8 chance
        // per pass, and the last pass (m_y 5) forces a pick. At most one slot is activated; none
        // if all five are already in use.
        while(this.m_y<=5){
            this.m_m=1;
            while(this.m_m<=5){
                this.m_plr[this.m_m*10+7]=bb_random.g_Rnd2(.0f,360.0f);
                this.m_plr[this.m_m*10+9]=.0f;
                if(this.m_plr[this.m_m*10+0]==0.0f){
                    if(this.m_x==1){
                        if(bb_random.g_Rnd2(.0f,8.0f)<1.0f||this.m_y==5){
                            this.m_x=0;
                            this.m_plr[this.m_m*10+0]=1.0f;
                            this.m_plr[this.m_m*10+8]=p_Rand(.0f,7.0f);
                            this.m_plr[this.m_m*10+6]=p_Rand(.0f,23.0f);
                        }
                    }
                }
                this.m_m+=1;
            }
            this.m_y+=1;
        }
        // Active slots are renumbered to their own index, 1..5.
        this.m_m=1;
        while(this.m_m<=5){
            if(this.m_plr[this.m_m*10]>0.0f){
                this.m_plr[this.m_m*10]=(float)this.m_m;
            }
            this.m_m+=1;
        }
        p_PlaySFX(8,1.0f,1.0f,0.0f);
        return 0;
    }
    public final int p_PlayTune(String t_fname,int t_floop){
        String t_file="sfx/"+t_fname;
        t_file=String.valueOf(t_file)+".ogg";
        // Music is always stopped first. A new tune starts only when m_Set[5] is 1 or 3, from
        // "sfx/<name>.ogg".
        if(this.m_J_MusicPlaying!=0){
            bb_audio.g_StopMusic();
            this.m_J_MusicPlaying=0;
        }
        if(this.m_J_MusicPlaying==0){
            if(this.m_Set[5]==1||this.m_Set[5]==3){
                bb_audio.g_PlayMusic(t_file,t_floop);
                this.m_J_MusicPlaying=1;
            }
        }
        return 0;
    }
    public final int p_Ink(int t_fn,int t_fd){
        float t_fr=.0f;
        float t_fg=.0f;
        float t_fb=.0f;
        int inkNumber=t_fn;
        // Inks 1..9 are preset colours; any other value is dark grey.
        if(inkNumber==1){
            t_fr=1.0f;
            t_fg=0.1f;
            t_fb=0.1f;
        }else if(inkNumber==2){
            t_fr=1.0f;
            t_fg=0.5f;
            t_fb=0.1f;
        }else if(inkNumber==3){
            t_fr=1.0f;
            t_fg=1.0f;
            t_fb=0.1f;
        }else if(inkNumber==4){
            t_fr=0.1f;
            t_fg=1.0f;
            t_fb=0.1f;
        }else if(inkNumber==5){
            t_fr=0.1f;
            t_fg=1.0f;
            t_fb=1.0f;
        }else if(inkNumber==6){
            t_fr=0.1f;
            t_fg=0.1f;
            t_fb=1.0f;
        }else if(inkNumber==7){
            t_fr=0.5f;
            t_fg=0.1f;
            t_fb=1.0f;
        }else if(inkNumber==8){
            t_fr=1.0f;
            t_fg=0.1f;
            t_fb=0.5f;
        }else if(inkNumber==9){
            t_fr=1.0f;
            t_fg=1.0f;
            t_fb=1.0f;
        }else{
            t_fr=0.3f;
            t_fg=0.3f;
            t_fb=0.3f;
        }
        // t_fd scales brightness before clamping to 0..255. Ink 2 with t_fd 1 gives
        // (255,127.5,25.5), and with t_fd 2 gives (255,255,51).
        t_fr=t_fd*t_fr;
        t_fg=t_fd*t_fg;
        t_fb=t_fd*t_fb;
        t_fr*=255.0f;
        t_fg*=255.0f;
        t_fb*=255.0f;
        if(t_fr<0.0f){
            t_fr=0.0f;
        }
        if(t_fr>255.0f){
            t_fr=255.0f;
        }
        if(t_fg<0.0f){
            t_fg=0.0f;
        }
        if(t_fg>255.0f){
            t_fg=255.0f;
        }
        if(t_fb<0.0f){
            t_fb=0.0f;
        }
        if(t_fb>255.0f){
            t_fb=255.0f;
        }
        this.m_J_R=t_fr;
        this.m_J_G=t_fg;
        this.m_J_B=t_fb;
        return 0;
    }
    public final int p_DoParticles(){
        p_ResetDraw();
        int t_apart=0;
        while(t_apart<=this.m_MostParticles){
            if(this.m_Part[t_apart*10]>0.0f){
                this.m_Part[t_apart*10+1]=this.m_Part[t_apart*10+1]+this.m_Part[t_apart*10+3];
                this.m_Part[t_apart*10+2]=this.m_Part[t_apart*10+2]+this.m_Part[t_apart*10+4];
                this.m_Part[t_apart*10+5]=this.m_Part[t_apart*10+5]+this.m_Part[t_apart*10+6];
                p_SetRot(this.m_Part[t_apart*10+5]);
                if(this.m_Part[t_apart*10]==99.0f){
                    p_SetRot(.0f);
                }
                // Type 2 slows sideways by 5% and falls by 0.2 per frame.
                if(this.m_Part[t_apart*10]==2.0f){
                    this.m_Part[t_apart*10+3]=this.m_Part[t_apart*10+3]*0.95f;
                    this.m_Part[t_apart*10+4]=this.m_Part[t_apart*10+4]+0.2f;
                }
                p_Alpha(this.m_Part[t_apart*10+7]);
                // Life above 1 draws fully opaque. A start of 1.3 gives about 130 frames, as life
                // drops 0.01 each frame.
                if(this.m_Part[t_apart*10+7]>1.0f){
                    p_Alpha(1.0f);
                }
                p_SetSize(1.0f,-3717.0f);
                this.m_J_R=255.0f;
                this.m_J_G=255.0f;
                this.m_J_B=255.0f;
                p_Ink((int)(this.m_Part[t_apart*10+8]),1);
                // Only types 1..9 draw the image.
                if(this.m_Part[t_apart*10]>0.0f){
                    if(this.m_Part[t_apart*10]<10.0f){
                        p_DrawImg(96,this.m_Part[t_apart*10+1]-this.m_scrx,this.m_Part[t_apart*10+2]-this.m_scry,this.m_Part[t_apart*10+9]);
                    }
                }
                // type 99 particles show a floating number instead of an image
                if(this.m_Part[t_apart*10]==99.0f){
                    p_Text(this.m_Part[t_apart*10+1]-this.m_scrx,this.m_Part[t_apart*10+2]-this.m_scry,String.valueOf((int)(this.m_Part[t_apart*10+9])),1.0f,1.0f);
                }
                this.m_Part[t_apart*10+7]=this.m_Part[t_apart*10+7]-0.01f;
                if(this.m_Part[t_apart*10+7]<.0f){
                    this.m_Part[t_apart*10]=0.0f;
                }
            }
            t_apart+=1;
        }
        p_ResetDraw();
        return 0;
    }
    /**
     * Covers 1..10 only; any other value gives an empty string.
     */
    public final String p_Nth(int t_fn){
        String t_fout="";
        int nthNumber=t_fn;
        if(nthNumber==1){
            t_fout="1st";
        }else if(nthNumber==2){
            t_fout="2nd";
        }else if(nthNumber==3){
            t_fout="3rd";
        }else if(nthNumber==4){
            t_fout="4th";
        }else if(nthNumber==5){
            t_fout="5th";
        }else if(nthNumber==6){
            t_fout="6th";
        }else if(nthNumber==7){
            t_fout="7th";
        }else if(nthNumber==8){
            t_fout="8th";
        }else if(nthNumber==9){
            t_fout="9th";
        }else if(nthNumber==10){
            t_fout="10th";
        }
        return t_fout;
    }
}
