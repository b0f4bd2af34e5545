package com.RenveRex.SRA_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse = 0;
	float m_J_RetinaD = (float)(0);
	int[] m_imgd = new int[300];
	int m_J_Font = 0;
	int m_n = 0;
	int[] m_Set = new int[25];
	int[] m_chan = new int[33];
	int m_sprtup = 0;
	float[] m_sprt = new float[37500];
	int m_mdAll = 0;
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	float m_J_Scale_X = (float)(0.0);
	float m_J_Scale_Y = (float)(0.0);
	float m_J_Rot = (float)(0);
	float m_J_R = (float)(0);
	float m_J_G = (float)(0);
	float m_J_B = (float)(0);
	float m_J_A = (float)(0);
	int m_J_Blend = 0;
	int m_o = 0;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_LChan = 0;
	// Queues one sprite record of 15 floats in m_sprt
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// The guard is 37500 - 15, so at most 2500 records fit and any draw past that is silently
		// dropped. Slots 8, 9 and 14 of a record are not written here.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=(float)(t_fi);
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa){
		m_J_A=t_fa;
		return 0;
	}
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		// An alpha of -3717 or below leaves the current alpha unchanged, so colour can be set
		// alone.
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	// A record whose image index is -3717 is drawn as a plain rectangle
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			// Width and height go into the scale slots, and the frame is always 0.
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			// Hit-tests all 10 touch points against a box centred on (fx, fy). The box uses the
			// image size from m_imgd scaled by retina and scale. It counts only while m_mdAll > 0,
			// and the image is drawn either way.
			if(m_tx[t_fn]>t_fx-((float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f) && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-((float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f) && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0){
				m_o=1;
			}
		}
		return m_o;
	}
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		if(m_sfx[t_fs]!=null){
			if(m_Set[5]==1 || m_Set[5]==2){
				// Channels are reused round-robin over 24 slots, and the slot's previous sound is
				// stopped first.
				m_LChan=(m_LChan+1)%24;
				if(m_LChan<0){
					m_LChan=0;
				}
				if(m_LChan>31){
					m_LChan=0;
				}
				bb_audio.g_StopChannel(m_chan[m_LChan]);
				bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
				bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);
				bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol);
				bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);
			}
		}
		return 0;
	}
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy){
		String t_txt="";
		int t_fv=0;
		int t_fl=0;
		int t_fwt=0;
		float t_fw=(float)(0);
		// t_fc scales a half-width shift, so with no rotation 1 centres and 2 right-aligns. t_fcy
		// = 1 gives no vertical shift.
		float t_fcnt=t_fcy-1.0f;
		float t_fsx=(float)(0);
		float t_fsy=(float)(0);
		t_txt=" "+t_ftxt;
		int t_fn=0;
		// First pass measures the text width for alignment
		for(t_fn=0;t_fn<=t_txt.length()-2;t_fn=t_fn+1){
			t_fv=(int)t_txt.charAt(t_fn)-32;
			t_fw=0.0f;
			if(t_fv==140){
				t_fn+=1;
				t_fw=2.0f;
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// Compound assignment to the int t_fwt truncates each character's width.
			t_fwt+=((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X;
		}
		t_fx+=(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_fwt)*(t_fc/2.0f);
		t_fy-=(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_fwt)*(t_fc/2.0f);
		t_fx+=(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_fcnt/2.0f);
		t_fy-=(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_fcnt/2.0f);
		t_fsx=t_fx;
		t_fsy=t_fy;
		for(t_fn=0;t_fn<=t_txt.length()-1;t_fn=t_fn+1){
			t_fv=(int)t_txt.charAt(t_fn)-32;
			t_fw=0.0f;
			// Character 172 is a prefix and must be followed by another character, which picks a
			// special glyph. The glyph is 16 further on when m_KeyPadMouse is 0.
			if(t_fv==140){
				t_fn+=1;
				t_fw=4.0f;
				t_fv=(int)t_txt.charAt(t_fn);
				int t_=t_fv;
				if(t_==74){
					t_fv=96;
				}else if(t_==75){
					t_fv=97;
				}else if(t_==76){
					t_fv=98;
				}else if(t_==73){
					t_fv=99;
				}else if(t_==85){
					t_fv=100;
					t_fw=6.0f;
				}else if(t_==79){
					t_fv=101;
					t_fw=6.0f;
				}else if(t_==81){
					t_fv=102;
				}else if(t_==69){
					t_fv=103;
				}else if(t_==70){
					t_fv=104;
				}else if(t_==87){
					t_fv=105;
				}else if(t_==83){
					t_fv=106;
				}else if(t_==65){
					t_fv=107;
				}else if(t_==68){
					t_fv=108;
				}
				if(m_KeyPadMouse==0){
					t_fv+=16;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// A literal backslash followed by 'n' starts a new line
			if(t_txt.charAt(t_fn)=='\\' && t_fn+1<t_txt.length() && t_txt.charAt(t_fn+1)=='n'){
				t_fn+=1;
				// -32 skips both drawing and advancing. Lines are offset from the start point by
				// line count.
				t_fv=-32;
				t_fl+=1;
				t_fx=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_fw)*m_J_Scale_Y*(float)(t_fl));
				t_fy=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_fw)*m_J_Scale_Y*(float)(t_fl));
			}
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font,t_fx,t_fy,(float)(t_fv));
			}
			if(t_fv>-32){
				t_fx+=(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
				t_fy-=(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
			}
		}
		return 0;
	}
	// Pads t_fn on the left with t_ftxt to t_fd characters
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout=t_ftxt;
		// This loop overwrites the field m_n. For (7, 3, "0") it builds "00007" before the slice.
		for(m_n=1;m_n<=t_fd;m_n=m_n+1){
			t_fout+=t_ftxt;
		}
		t_fout+=String.valueOf(t_fn);
		t_fout=bb_std_lang.slice(t_fout,-t_fd);
		return t_fout;
	}
	public final int p_SetRot(float t_fr){
		// Rotation is stored negated, and p_Text negates it again.
		m_J_Rot=-t_fr;
		return 0;
	}
}
