package com.RenveRex.SRA_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
	float m_J_RetinaD = 0.0f;
	float m_J_Scale_X = 0.0f, m_J_Scale_Y = 0.0f;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_n = 0, m_s = 0, m_x = 0, m_y = 0;
	int m_FirstLoad_Jingle = 0, m_GameMode = 0, m_J_Retina = 0;
	int[] m_imgd = new int[300];
	int m_J_Loader = 0, m_Paused = 0;
	int[] m_but = new int[20];
	int[] m_Set = new int[25];
	int m_Orientation = 0, m_a = 0;
	int m_mdAll = 0;
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis = 0, m_kdis = 0;
	int m_CreditsOn = 0, m_OptionsOn = 0, m_o = 0;
	float m_CogSpin = 0.0f;
	int m_OptionsSelect = 0;
	int m_OptionsIn = 0;
	int m_Okdis = 0, m_Omdis = 0;

	// Options (pause) menu.
	public final int p_OptionBox() {
		p_ResetDraw();
		if (bb_.g_isOuya == 1) {
			p_Rect(0, 0, 16, 8);
			p_Rect(0, 0, 8, 16);
			p_Rect(0, bb_.g_jscrh - 8, 16, 8);
			p_Rect(0, bb_.g_jscrh - 16, 8, 16);
			p_Rect(bb_.g_jscrw - 16, 0, 16, 8);
			p_Rect(bb_.g_jscrw - 8, 0, 8, 16);
			p_Rect(bb_.g_jscrw - 16, bb_.g_jscrh - 8, 16, 8);
			p_Rect(bb_.g_jscrw - 8, bb_.g_jscrh - 16, 8, 16);
		}
		m_kdis = 1;
		m_mdis = 1;
		// Until m_OptionsIn reaches 30, both option latches stay set every frame, so no item can
		// fire while the panel is still moving.
		if (m_OptionsIn != 30) {
			m_Okdis = 1;
			m_Omdis = 1;
		}
		p_SetCol(150, 75, 0, 0.85f);
		// The panel's top edge sits 24 px lower for every step m_OptionsIn is short of 30. At 25
		// it starts at y 120, and at 30 it starts at 0.
		p_Rect(50, 0 + ((30 - m_OptionsIn) * 24), bb_.g_jscrw - 100, bb_.g_jscrh);
		p_SetCol(255, 255, 255, 1);
		m_CogSpin += 0.2f;
		p_SetSize(1.5f, -3717);
		if (m_OptionsSelect == 0) p_SetSize(2, -3717);
		// The back cog moves 12 px per step, half the panel's rate. At m_OptionsIn 30 it sits at x
		// 100.
		m_x = 100 - ((30 - m_OptionsIn) * 12);
		m_y = 60;
		p_SetRot(0 - (m_CogSpin * 0.66f));
		p_DrawImg(95, m_x, m_y, 8);
		p_SetRot(m_CogSpin * 0.33f);
		p_DrawImg(95, m_x, m_y, 9);
		m_s = 10;
		p_SetRot(m_CogSpin);
		m_a = p_Button(95, m_x, m_y, m_s);
		if (p_PlayKeyAll(99, 1) != 0) m_a = 1;
		if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
			m_OptionsOn = 0;
			p_PlaySFX(99, 1, 1, 0);
			p_Save();
		}
		p_ResetDraw();
		p_SetSize(2, -3717);
		p_Text(m_x + 76, m_y, "<[BACK]", 0, 1);
		if (bb_.g_isOuya == 1) {
			m_y = 92 - ((30 - m_OptionsIn) * 12);
			p_ResetDraw();
			p_SetSize(2, -3717);
			p_Text((bb_.g_jscrw * 0.6f), m_y, "L1 <      Overscan      > R1", 1, 1);
			p_SetCol(0, 128, 255, 0.5f);
			p_SetSize(1, -3717);
			p_Rect((bb_.g_jscrw * 0.6f) - 128, m_y - 5, 256, 9);
			p_SetCol(255, 255, 0, 0.75f);
			// Set[14] runs from 1 to 96, and 2.67 px per unit spans the 256 px track. At 96 the
			// knob's left edge is 124 px right of the track centre.
			p_Rect(((bb_.g_jscrw * 0.6f) - 132) + (2.67f * m_Set[14]), m_y - 8, 8, 16);
			if (p_MouseIn_Centered(bb_.g_jscrw * 0.6f, m_y - 8, 256, 16) != 0 && m_mdis == 0) {
				m_mdis = 1;
				p_PlaySFX(98, 1, 1, 0);
				if (bb_.g_overscan > 1.0f) {
					m_Set[14] = 1;
				}
				if (bb_.g_overscan < 32.0f) {
					m_Set[14] = 96;
				}
			}
			if (p_PlayKeyAll(14, 1) != 0 && m_Okdis == 0) {
				m_Set[14] = m_Set[14] - 16;
				m_Okdis = 1;
			}
			if (p_PlayKeyAll(15, 1) != 0 && m_Okdis == 0) {
				m_Set[14] = m_Set[14] + 16;
				m_Okdis = 1;
			}
			// Shoulder presses move the value in steps of 16. It is clamped to 1..96 before it is
			// copied into the global overscan.
			if (m_Set[14] < 1) m_Set[14] = 1;
			if (m_Set[14] > 96) m_Set[14] = 96;
			bb_.g_overscan = m_Set[14];
		}
		// m_o counts the rows drawn this frame, 1 to 3 depending on platform and pause state. It
		// is the upper bound for keyboard navigation.
		m_o = 1;
		m_x = 100;
		// Rows slide with the panel at the same 24 px per step.
		m_y = 130 + (24 * (30 - m_OptionsIn));
		p_SetCol(0, 0, 160, 0.5f);
		if (m_OptionsSelect == m_o) {
			p_SetCol(0, 180, 255, 0.5f);
		}
		m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - ((m_x - 16) * 2), 24);
		if (m_a == 1) m_OptionsSelect = m_o;
		if (m_OptionsSelect == m_o) {
			if (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0) {
				m_a = 1;
			}
		}
		p_SetCol(255, 255, 255, 1);
		p_SetSize(2, -3717);
		if (bb_.g_HasMusicStream == 0) {
			if (m_Set[5] == 0) p_Text(m_x, m_y, "Sound : Off", 0, 0);
			if (m_Set[5] == 1) p_Text(m_x, m_y, "Sound : On", 0, 0);
			// An out-of-range value shows no text this frame and is reset to 0 for the next.
			if (m_Set[5] < 0 || m_Set[5] > 1) m_Set[5] = 0;
		}
		if (bb_.g_HasMusicStream == 1) {
			if (m_Set[5] == 0) p_Text(m_x, m_y, "Sound : Off", 0, 0);
			if (m_Set[5] == 1) p_Text(m_x, m_y, "Sound : SFX + Music", 0, 0);
			if (m_Set[5] == 2) p_Text(m_x, m_y, "Sound : SFX", 0, 0);
			if (m_Set[5] == 3) p_Text(m_x, m_y, "Sound : Music", 0, 0);
			if (m_Set[5] < 0 || m_Set[5] > 3) m_Set[5] = 0;
		}
		if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
			if (bb_.g_HasMusicStream == 1) {
				// Cycles 0 Off, 1 SFX + Music, 2 SFX, 3 Music, then back to 0. Music restarts only
				// when m_GameMode is above 9.
				m_Set[5] = (m_Set[5] + 1) % 4;
				if (m_Set[5] == 2 || m_Set[5] == 0) p_StopTune();
				if ((m_Set[5] == 1 || m_Set[5] == 3) && m_GameMode > 9) p_PlayTune("grounded", 1);
			}
			if (bb_.g_HasMusicStream == 0) {
				m_Set[5] = 1 - m_Set[5];
				if (m_Set[5] < 0 || m_Set[5] > 1) m_Set[5] = 0;
			}
			m_Okdis = 1;
			m_Omdis = 1;
			p_PlaySFX(99, 1, 1, 0);
		}
		if (bb_.g_isOuya == 0) {
			m_o += 1;
			m_x = 100;
			m_y += 40;
			p_SetCol(0, 0, 160, 0.5f);
			if (m_OptionsSelect == m_o) p_SetCol(0, 180, 255, 0.5f);
			m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - ((m_x - 16) * 2), 24);
			if (m_a == 1) {
				m_OptionsSelect = m_o;
			}
			if (m_OptionsSelect == m_o) {
				if (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0) {
					m_a = 1;
				}
			}
			p_SetCol(255, 255, 255, 1);
			p_SetSize(2, -3717);
			if (bb_.g_iCadeControls == 0) p_Text(m_x, m_y, "iCade : Off", 0, 0);
			if (bb_.g_iCadeControls == 1) p_Text(m_x, m_y, "iCade : On", 0, 0);
			if (m_a != 0 && m_Omdis == 0) {
				bb_.g_iCadeControls = 1 - bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				m_Okdis = 1;
				m_Omdis = 1;
				p_PlaySFX(99, 1, 1, 0);
				// All 20 button states are cleared after the control scheme changes.
				for (m_n = 0; m_n <= 19; m_n = m_n + 1) {
					m_but[m_n] = 0;
				}
			}
		}
		if (m_Paused == 0) {
			m_o += 1;
			m_x = 100;
			m_y += 50;
			p_SetCol(0, 0, 160, 0.5f);
			if (m_OptionsSelect == m_o) {
				p_SetCol(0, 180, 255, 0.5f);
			}
			m_a = p_Touch(m_x - 16, m_y - 2, 180, 24);
			if (m_a == 1) m_OptionsSelect = m_o;
			if (m_OptionsSelect == m_o) {
				if (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0) {
					m_a = 1;
				}
			}
			p_SetCol(255, 255, 255, 1);
			p_SetSize(2, -3717);
			p_Text(m_x, m_y, "Credits", 0, 0);
			if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
				m_CreditsOn = 1;
				m_Okdis = 0;
				m_Omdis = 0;
				m_OptionsOn = 0;
			}
		}
		if (m_Paused == 0 && bb_.g_isOuya == 1) {
			m_o += 1;
			m_x = (int) (bb_.g_jscrw - 264.0f);
			if (m_Orientation == 0) m_y += 40;
			p_SetCol(0, 0, 160, 0.5f);
			if (m_OptionsSelect == m_o) p_SetCol(0, 180, 255, 0.5f);
			m_a = p_Touch(m_x - 16, m_y - 2, 180, 24);
			if (m_a == 1) {
				m_OptionsSelect = m_o;
			}
			if (m_OptionsSelect == m_o) {
				if (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0) {
					m_a = 1;
				}
			}
			p_SetCol(255, 255, 255, 1);
			p_SetSize(2, -3717);
			p_Text(m_x, m_y, "Quit", 0, 0);
			if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
				bb_std_lang.error("");
			}
		}
		// Keys 15, 10 or 11 on the back item (index 0) close the box and save, the same as
		// pressing it.
		if (m_Okdis == 0) {
			if (p_PlayKeyAll(15, 1) != 0 || p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0) {
				if (m_OptionsSelect == 0) {
					m_Okdis = 1;
					m_OptionsOn = 0;
					p_PlaySFX(99, 1, 1, 0);
					p_Save();
				}
			}
		}
		if (m_Okdis == 0) {
			if (p_PlayKeyAll(0, 1) != 0 || p_PlayKeyAll(3, 1) != 0) {
				if (m_OptionsSelect > 0) {
					m_OptionsSelect -= 1;
					m_Okdis = 1;
					p_PlaySFX(99, 1, 1, 0);
				}
			}
		}
		if (m_Okdis == 0) {
			if (p_PlayKeyAll(8, 1) != 0 || p_PlayKeyAll(5, 1) != 0) {
				if (m_OptionsSelect < m_o) {
					m_OptionsSelect += 1;
					m_Okdis = 1;
					p_PlaySFX(99, 1, 1, 0);
				}
			}
		}
		// The touch latch clears as soon as nothing is held. The key latch clears only once none
		// of the listed keys is down, so each press acts once.
		if (m_mdAll == 0) m_Omdis = 0;
		if (p_PlayKeyAll(0, 1) == 0 && p_PlayKeyAll(3, 1) == 0 && p_PlayKeyAll(5, 1) == 0 && p_PlayKeyAll(8, 1) == 0 && p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(16, 1) == 0 && p_PlayKeyAll(17, 1) == 0 && p_PlayKeyAll(99, 1) == 0) {
			m_Okdis = 0;
		}
		p_ResetDraw();
		return 0;
	}

	// Loads one sound effect from sfx/, its index zero-padded to three digits.
	public final int p_LoadSFX(int t_fs) {
		// The index is zero-padded to three digits: 7 loads sfx/007.wav and 42 loads sfx/042.wav.
		if (t_fs < 10) {
			m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/00" + String.valueOf(t_fs) + ".wav");
		}
		if (t_fs > 9 && t_fs < 100) {
			m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/0" + String.valueOf(t_fs) + ".wav");
		}
		if (t_fs > 99) {
			m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/" + String.valueOf(t_fs) + ".wav");
		}
		return 0;
	}

	// Staged asset loader driven by m_J_Loader: each non-zero stage loads one group.
	public final int p_Loader() {
		m_J_Retina = 1;
		m_J_RetinaD = 1;
		// The scale is recomputed on every call. The second test overrides the first: a 1280 px
		// side gives 4 and 0.25, while a 700 px side gives 2 and 0.5.
		if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
			m_J_Retina = 2;
			m_J_RetinaD = 0.5f;
		}
		if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
			m_J_Retina = 4;
			m_J_RetinaD = 0.25f;
		}
		int step = m_J_Loader;
		if (step == 1) {
			p_LoadImg(97, "common/icons", 32, 32, 16, 1);
			// Sound 96 is loaded here because step 4 plays it.
			p_LoadSFX(96);
		} else if (step == 2) {
			p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
		} else if (step == 3) {
			p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
		} else if (step == 4) {
			p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
			// The jingle plays only on the first pass, even if loading is restarted.
			if (m_FirstLoad_Jingle == 0) {
				p_PlaySFX(96, 1, 1, 0);
				m_FirstLoad_Jingle = 1;
			}
		} else if (step == 5) {
			p_LoadImg(91, "common/Testcard_Circle", 256, 256, 1, 1);
		} else if (step == 6) {
			p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
		} else if (step == 7) {
			p_LoadSFX(1);
		} else if (step == 8) {
			p_LoadSFX(95);
		} else if (step == 9) {
			p_LoadSFX(98);
		} else if (step == 10) {
			p_LoadSFX(99);
		} else if (step == 11) {
			p_LoadImg(99, "menu", 256, 256, 4, 1);
		} else if (step == 12) {
			p_LoadImg(98, "logo", 256, 128, 1, 1);
		} else if (step == 13) {
			p_LoadImg(96, "parts", 8, 8, 256, 1);
		} else if (step == 14) {
			p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
		} else if (step == 15) {
			p_LoadImg(1, "gfx", 32, 32, 64, 1);
		} else if (step == 16) {
			p_LoadSFX(11);
			p_LoadImg(2, "gfxb", 32, 32, 64, 1);
		} else if (step == 17) {
			p_LoadSFX(12);
		} else if (step == 18) {
			p_LoadSFX(13);
		} else if (step == 19) {
			p_LoadSFX(14);
		} else if (step == 20) {
			p_LoadSFX(15);
		} else if (step == 21) {
			p_LoadSFX(2);
		} else if (step == 22) {
			p_LoadSFX(3);
		} else if (step == 23) {
			p_LoadSFX(4);
		} else if (step == 24) {
			p_LoadSFX(5);
		} else if (step == 25) {
			p_LoadSFX(6);
		} else if (step == 26) {
			p_LoadSFX(7);
		} else if (step == 27) {
			p_LoadSFX(8);
		} else if (step == 28) {
			p_LoadSFX(9);
		} else {
			// Any step outside 1..28 ends loading. After step 28 the counter reaches 29, and the
			// next call resets it to 0, which stops the advance below.
			m_J_Loader = 0;
		}
		if (m_J_Loader > 0) {
			m_J_Loader += 1;
		}
		p_WaitStart(1);
		return 0;
	}

	// Draws an image and reports whether touch slot 0 is held down inside its bounds.
	public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff) {
		int t_fn = 0;
		p_DrawImg(t_fi, t_fx, t_fy, t_ff);
		// The hit box is centred on the draw point, with strict edges. A 64 px frame at RetinaD
		// 0.5 and scale 1 accepts ±16 px. Each image uses three m_imgd entries, width first.
		return (m_tx[t_fn] > t_fx - (m_imgd[t_fi * 3] * m_J_RetinaD * m_J_Scale_X * 0.5f) && m_tx[t_fn] < (m_imgd[t_fi * 3] * m_J_RetinaD * m_J_Scale_X * 0.5f) + t_fx && m_ty[t_fn] > t_fy - (m_imgd[(t_fi * 3) + 1] * m_J_RetinaD * m_J_Scale_Y * 0.5f) && m_ty[t_fn] < (m_imgd[(t_fi * 3) + 1] * m_J_RetinaD * m_J_Scale_Y * 0.5f) + t_fy && m_mdAll > 0) ? 1 : 0;
	}
}
