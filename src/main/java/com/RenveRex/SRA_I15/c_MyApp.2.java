package com.RenveRex.SRA_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	// Builds the save string (settings, badge bit masks, high scores, each block followed by a checksum) and stores it
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		while(m_n<=24){
			t_out+=String.valueOf(m_Set[m_n])+"|";
			// Weighting by index means m_Set[0] never affects the checksum: Set[1]=2 and Set[2]=3
			// give 2*1+3*2=8.
			t_sum+=m_Set[m_n]*m_n;
			m_n+=1;
		}
		// Every field, checksums included, ends with "|", so the saved string always ends with a
		// separator.
		t_out+=String.valueOf(t_sum)+"|";
		t_sum=0;
		m_w=0;
		// Eight 32-bit words hold all 256 entries of m_Badge, bit m_b of word m_w being badge
		// m_w*32+m_b.
		while(m_w<=7){
			m_v=0;
			m_b=0;
			while(m_b<=31){
				// A set bit 31 shifts into the sign bit, so a word with its last badge earned is
				// saved as a negative number.
				m_v+=((m_Badge[(m_w)*32+(m_b)])?1:0)<<m_b;
				m_b+=1;
			}
			t_out+=String.valueOf(m_v)+"|";
			t_sum+=m_v;
			m_w+=1;
		}
		t_out+=String.valueOf(t_sum)+"|";
		t_sum=0;
		// The loops below reuse the fields m_n, m_v, m_w, m_b, m_g and m_h as counters, so any
		// value held in them is overwritten by a save.
		c_StringStack t_buf=(new c_StringStack()).m_StringStack_new2();
		m_g=0;
		// Each of the 8 groups writes 10 pairs (entries g*10+h and g*10+h+30), then its own
		// checksum; t_sum is reset per group, not carried over.
		while(m_g<=7){
			m_h=0;
			while(m_h<=9){
				t_buf.p_Push4(String.valueOf(m_High[(m_g)*10+(m_h)]));
				t_buf.p_Push4("|");
				// Weights depend on position: for g=0,h=0 the first value counts 4 times and the
				// second 3 times, so swapped entries give a different checksum.
				t_sum+=m_High[(m_g)*10+(m_h)]*(m_h+4);
				t_buf.p_Push4(String.valueOf(m_High[(m_g)*10+(m_h)+30]));
				t_buf.p_Push4("|");
				t_sum+=m_High[(m_g)*10+(m_h)+30]*(m_g+m_h+3);
				m_h+=1;
			}
			t_buf.p_Push4(String.valueOf(t_sum));
			t_buf.p_Push4("|");
			t_sum=0;
			m_g+=1;
		}
		String t_result=t_buf.p_Join("");
		t_out+=t_result;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		// The two tests cover every int, so exactly one branch runs; modes above 9 come back
		// paused, with PausedIn at half the screen height.
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// The update rate drops to 5 while suspended; p_OnResume sets it back to 60.
		bb_app.g_SetUpdateRate(5);
		// Saving happens on every suspend, after the pause state is set.
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	
	public final int p_FullscreenFlip(){
		return 0;
	}
	/**
	 * Any controller below 0 gives 0.0.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyY(t_fStick,t_fController);
		}
		return 0.0f;
	}
	//controls code
	public final float p_StickX(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyX(t_fStick,t_fController);
		}
		return 0.0f;
	}
	// Returns non-zero while the action t_fn is held; t_fController -1 checks only keys and on-screen buttons
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_down=0;
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				int t_key=t_fn;
				if(t_key==0){
					t_down=0;
					// && binds tighter than ||, so the stick counts only when t_fAllowStick is 1,
					// and it has to pass 0.4 either way of centre.
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1 || m_but[0]!=0){
						t_down=1;
					}
				}else{
					if(t_key==3){
						t_down=0;
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1 || m_but[3]!=0){
							t_down=1;
						}
					}else{
						if(t_key==5){
							t_down=0;
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || p_StickX(0,t_fController)>0.4f && t_fAllowStick==1 || m_but[5]!=0){
								t_down=1;
							}
						}else{
							if(t_key==8){
								t_down=0;
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || p_StickY(0,t_fController)>0.4f && t_fAllowStick==1 || m_but[8]!=0){
									t_down=1;
								}
							}else{
								if(t_key==10){
									t_down=0;
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
										t_down=1;
									}
								}else{
									if(t_key==11){
										t_down=0;
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
											t_down=1;
										}
									}else{
										if(t_key==12){
											t_down=0;
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
												t_down=1;
											}
										}else{
											if(t_key==13){
												t_down=0;
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
													t_down=1;
												}
											}else{
												if(t_key==14){
													t_down=0;
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
														t_down=1;
													}
												}else{
													if(t_key==15){
														t_down=0;
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
															t_down=1;
														}
													}else{
														// Action 98 is only recognised here; with
														// iCadeControls 1 or with t_fController -1 it always
														// returns 0.
														if(t_key==98){
															t_down=0;
															if(bb_.g_isOuya==0){
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																	t_down=1;
																}
															}else{
																// With isOuya 1 the back action ignores keys 192, 46
																// and 8, joystick button 14 and on-screen buttons 16
																// and 17.
																if(bb_.g_isOuya==1){
																	if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0){
																		t_down=1;
																	}
																}
															}
														}else{
															if(t_key==99){
																t_down=0;
																if(bb_.g_isOuya==0){
																	if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																		t_down=1;
																	}
																}else{
																	if(bb_.g_isOuya==1){
																		if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0){
																			t_down=1;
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
			if(bb_.g_iCadeControls==1){
				int t_key=t_fn;
				if(t_key==0){
					t_down=0;
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
						t_down=1;
					}
				}else{
					if(t_key==3){
						t_down=0;
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
							t_down=1;
						}
					}else{
						if(t_key==5){
							t_down=0;
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
								t_down=1;
							}
						}else{
							if(t_key==8){
								t_down=0;
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
									t_down=1;
								}
							}else{
								if(t_key==10){
									t_down=0;
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
										t_down=1;
									}
								}else{
									if(t_key==11){
										t_down=0;
										if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
											t_down=1;
										}
									}else{
										if(t_key==12){
											t_down=0;
											if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
												t_down=1;
											}
										}else{
											if(t_key==13){
												t_down=0;
												if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
													t_down=1;
												}
											}else{
												if(t_key==14){
													t_down=0;
													if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
														t_down=1;
													}
												}else{
													if(t_key==15){
														t_down=0;
														if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
															t_down=1;
														}
													}else{
														if(t_key==99){
															t_down=0;
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																t_down=1;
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
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				int t_key=t_fn;
				if(t_key==0){
					t_down=0;
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						t_down=1;
					}
				}else{
					if(t_key==3){
						t_down=0;
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
							t_down=1;
						}
					}else{
						if(t_key==5){
							t_down=0;
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
								t_down=1;
							}
						}else{
							if(t_key==8){
								t_down=0;
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
									t_down=1;
								}
							}else{
								if(t_key==10){
									t_down=0;
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										t_down=1;
									}
								}else{
									if(t_key==11){
										t_down=0;
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											t_down=1;
										}
									}else{
										if(t_key==12){
											t_down=0;
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												t_down=1;
											}
										}else{
											if(t_key==13){
												t_down=0;
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
													t_down=1;
												}
											}else{
												if(t_key==14){
													t_down=0;
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
														t_down=1;
													}
												}else{
													if(t_key==15){
														t_down=0;
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
															t_down=1;
														}
													}else{
														if(t_key==99){
															if(bb_.g_isOuya==0){
																t_down=0;
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																	t_down=1;
																}
															}else{
																if(bb_.g_isOuya==1){
																	t_down=0;
																	// Here the result is the raw button value, not
																	// forced to 0 or 1.
																	t_down=m_but[19];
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
			if(bb_.g_iCadeControls==1){
				int t_key=t_fn;
				if(t_key==0){
					t_down=0;
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						t_down=1;
					}
				}else{
					if(t_key==3){
						t_down=0;
						if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
							t_down=1;
						}
					}else{
						if(t_key==5){
							t_down=0;
							if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
								t_down=1;
							}
						}else{
							if(t_key==8){
								t_down=0;
								if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
									t_down=1;
								}
							}else{
								if(t_key==10){
									t_down=0;
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										t_down=1;
									}
								}else{
									if(t_key==11){
										t_down=0;
										if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											t_down=1;
										}
									}else{
										if(t_key==12){
											t_down=0;
											if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												t_down=1;
											}
										}else{
											if(t_key==13){
												t_down=0;
												// Here the result is the raw button value, not
												// forced to 0 or 1.
												t_down=m_but[13];
											}else{
												if(t_key==14){
													t_down=0;
													t_down=m_but[14];
												}else{
													if(t_key==15){
														t_down=0;
														t_down=m_but[15];
													}else{
														if(t_key==99){
															t_down=0;
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																t_down=1;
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
		return t_down;
	}
	/**
	 * Sums over controllers 0 to 3 only; keyboard and on-screen buttons are checked in each call,
	 * so one held key can return up to 4. Test the result for non-zero.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	
	int m_n=0;
	/**
	 * 256 entries match the 8 words of 32 bits packed by p_Save.
	 */
	boolean m_Badge[]=new boolean[256];
	/**
	 * Indexes 0 to 19 are read by p_PlayKey, so the size must stay at least 20.
	 */
	int m_but[]=new int[20];
	//the set
	int m_Set[]=new int[25];
	//high scores
	int m_High[]=new int[150];
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	
	/**
	 * Restores unit scale, no rotation, full white at full alpha and blend mode 1.
	 */
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	/**
	 * The clip always resets to the full screen. A t_fr at or below -3717 keeps the previous clear
	 * colour and ignores t_fg, t_fb and t_fa.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	/**
	 * Passing t_fy at or below -3717 scales both axes by t_fx.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	int m_sprtup=0;
	float m_J_ClipA=0.0f;
	float m_J_ClipB=0.0f;
	float m_J_ClipC=0.0f;
	float m_J_ClipD=0.0f;
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
}
