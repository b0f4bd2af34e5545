package com.RenveRex.SRA_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n = 0;
	boolean[] m_Badge = new boolean[256];
	int m_c = 0;
	int m_w = 0;
	int m_b = 0;
	int m_fpsra = 0;
	int m_r = 0;
	int m_Orientation = 0;
	int m_fpsua = 0;
	int m_mx = 0;
	int m_my = 0;
	int m_mwy = 0;
	int m_md = 0;
	int m_mdAll = 0;
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis = 0;
	int m_kdis = 0;
	int m_CreditsOn = 0;
	float m_BadgesScr = 0.0f;
	float m_BadgesAimScr = 0.0f;
	int m_t = 0;
	int m_m = 0;
	int m_y = 0;
	int m_x = 0;
	int m_d = 0;
	int m_z = 0;
	int m_f = 0;
	int m_p = 0;
	int m_e = 0;
	int m_q = 0;
	int m_CreditsIn = 0;
	int m_credx = 0;
	int m_credy = 0;
	float m_credscrA = 0.0f;
	int m_credscrB = 0;

	final public int p_CreditBox() {
		p_ResetDraw();
		this.m_credx = 9;
		this.m_credy = 9;
		// Both cell sizes are set to the larger one so the cells are square. At 1200x600, gw=100
		// and gh=50 become 100 each, which gives credx=12 and credy=6.
		float t_gw = bb_.g_jscrw / 12.0f;
		float t_gh = bb_.g_jscrh / 12.0f;
		if(t_gh > t_gw) {
			t_gw = t_gh;
		}
		if(t_gw > t_gh) {
			t_gh = t_gw;
		}
		this.m_credx = ((int)(bb_.g_jscrw / t_gw));
		this.m_credy = ((int)(bb_.g_jscrh / t_gh));
		float t_cx = bb_.g_jscrw / 2.0f - ((float)(this.m_credx) * t_gw) * 0.5f;
		float t_cy = bb_.g_jscrh / 2.0f - ((float)(this.m_credy) * t_gh) * 0.5f;
		// m_p is how far the intro still has to go: 30 when m_CreditsIn is 0 and 0 at 30. Cells,
		// images and corner ovals all slide in by multiples of it.
		this.m_p = 30 - this.m_CreditsIn;
		this.p_Alpha(((float)(this.m_CreditsIn)) / 30.0f);
		float t_gz = t_gw;
		// Cells grow to full size over the first 20 steps of m_CreditsIn, before the fade finishes
		// at 30.
		if(this.m_CreditsIn < 20) {
			t_gz = t_gw * (((float)(this.m_CreditsIn)) / 20.0f);
		}
		this.m_x = 0;
		float t_dy;
		while(this.m_x <= this.m_credx) {
			this.m_y = 0;
			while(this.m_y <= this.m_credy) {
				this.m_q = this.m_x - this.m_credx / 2;
				if(this.m_q < 1) {
					this.m_q -= 1;
				}
				// Forcing m_q away from zero and squaring it with its sign (q*|q|) pushes every
				// cell outward, the far ones most. With credx=12, x=6 gives q=-1 and x=7 gives
				// q=1, so even the middle cells move. The spread scales with m_p and shrinks to
				// nothing at m_p=0.
				float t_dx = ((float)(this.m_x)) * t_gw + ((float)(this.m_p)) * ((float)(this.m_q) * ((float)(bb_math.g_Abs(this.m_q)))) + t_cx;
				t_dx -= t_gz / 2.0f;
				this.m_q = this.m_y - this.m_credy / 2;
				if(this.m_q < 1) {
					this.m_q -= 1;
				}
				t_dy = ((float)(this.m_y)) * t_gh + ((float)(this.m_p)) * ((float)(this.m_q) * ((float)(bb_math.g_Abs(this.m_q)))) + t_cy;
				t_dy -= t_gz / 2.0f;
				this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
				if(this.m_x == 0 || this.m_y == 0 || this.m_x == this.m_credx || this.m_y == this.m_credy) {
					this.p_SetCol(0.0f, 0.0f, 0.0f, -3717.0f);
				}
				this.p_Rect(t_dx, t_dy, 1.0f + t_gz, 1.0f + t_gz);
				if(this.m_x > 0 && this.m_y > 0 && this.m_x < this.m_credx && this.m_y < this.m_credy) {
					this.p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
					this.m_q = 2;
					this.m_w = 2;
					this.m_e = 4;
					this.m_r = 4;
					// In the interior row just above the bottom border, cells 4..credx-3 are
					// shifted 6 px left and made 24 px wider, so they overlap into one strip. The
					// last one keeps the shift but is only 4 px wider.
					if(this.m_y == this.m_credy - 1) {
						if(this.m_x > 3 && this.m_x < this.m_credx - 2) {
							this.m_q = -6;
							this.m_e = -24;
						}
						if(this.m_x == this.m_credx - 3) {
							this.m_e = -4;
						}
					}
					this.p_Rect(((float)(this.m_q)) + t_dx, ((float)(this.m_w)) + t_dy, t_gz - ((float)(this.m_e)), t_gz - ((float)(this.m_r)));
				}
				if(this.m_x == 0 || this.m_y == 0 || this.m_x == this.m_credx || this.m_y == this.m_credy) {
				this.p_SetCol(255.0f, 0.0f, 0.0f, -3717.0f);
				// Red
				this.m_b = (int)(512.0f / ((float)(this.m_credx - 2)) * ((float)(this.m_x - 1)));
				if(this.m_b < 0) {
					this.m_b = 0;
				}
				if(this.m_b > 255) {
					this.m_b = 255;
				}
				// Green
				this.m_d = (int)(512.0f - 512.0f / ((float)(this.m_credx - 2)) * ((float)(this.m_x - 1)));
				if(this.m_d < 0) {
					this.m_d = 0;
				}
				if(this.m_d > 255) {
					this.m_d = 255;
				}
				// Blue
				this.m_c = (int)(512.0f / ((float)(this.m_credy - 2)) * ((float)(this.m_y - 1)));
				if(this.m_c < 0) {
					this.m_c = 0;
				}
				if(this.m_c > 255) {
					this.m_c = 255;
				}
				// m_e holds a colour here and is overwritten as an inset further down. The SetCol
				// calls that read it must stay before that reassignment. m_c is reused the same
				// way, first as a colour and then as a flag.
				this.m_e = (int)(512.0f - 512.0f / ((float)(this.m_credy - 2)) * ((float)(this.m_y - 1)));
				if(this.m_e < 0) {
					this.m_e = 0;
				}
				if(this.m_e > 255) {
					this.m_e = 255;
				}
				// Grey
				this.m_f = (int)(255.0f / ((float)(this.m_credx - 2)) * ((float)(this.m_x - 1)));
				if(this.m_f < 0) {
					this.m_f = 0;
				}
				if(this.m_f > 255) {
					this.m_f = 255;
				}
				// Later calls win, so a corner cell takes the side-border colour. Corners are
				// never filled anyway, because m_c is 0 there.
				if(this.m_y == 0) {
					this.p_SetCol(this.m_b, this.m_d, 0.0f, -3717.0f);
				}
				if(this.m_x == 0) {
					this.p_SetCol(0.0f, this.m_e, this.m_c, -3717.0f);
				}
				if(this.m_x == this.m_credx) {
					this.p_SetCol(this.m_e, 0.0f, this.m_c, -3717.0f);
				}
				if(this.m_y == this.m_credy) {
					this.p_SetCol(this.m_f, this.m_f, this.m_f, -3717.0f);
				}
				this.m_q = 8;
				this.m_w = 8;
				this.m_e = 16;
				this.m_r = 16;
				// Border strips have no inset on the outward axis, so neighbouring cells join edge
				// to edge.
				if(this.m_x == 0 || this.m_x == this.m_credx) {
					this.m_q = 0;
					this.m_e = 0;
				}
				if(this.m_y == 0 || this.m_y == this.m_credy) {
					this.m_w = 0;
					this.m_r = 0;
				}
				this.m_c = 1;
				if((this.m_x == 0 && this.m_y == 0) || (this.m_x == this.m_credx && this.m_y == 0)) {
					this.m_c = 0;
				}
				if((this.m_x == 0 && this.m_y == this.m_credy) || (this.m_x == this.m_credx && this.m_y == this.m_credy)) {
					this.m_c = 0;
				}
				if(this.m_c == 1) {
					this.p_Rect(((float)(this.m_q)) + t_dx, ((float)(this.m_w)) + t_dy, t_gz - ((float)(this.m_e)), t_gz - ((float)(this.m_r)));
				}
				}
				this.m_y += 1;
			}
			this.m_x += 1;
		}
		this.m_z = this.m_credx;
		if(this.m_Orientation == 0) {
			this.m_z = this.m_credy;
		}
		this.p_Alpha(((float)(this.m_CreditsIn)) / 30.0f);
		this.p_SetSize(1.0f, -3717.0f);
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		this.p_DrawImg(91, bb_.g_jscrw / 2.0f,bb_.g_jscrh / 2.0f - ((float)(this.m_p * 24)),0.0f);
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		// One credit line is 16 px high. Each time the scroll passes -16 it wraps back and
		// m_credscrB moves on one line, so the offset stays within (-16, 0].
		this.m_credscrA -= 0.3f;
		if(this.p_PlayKeyAll(8, 1) != 0 || this.p_PlayKeyAll(0, 1) != 0) {
			this.m_credscrA -= 1.5f;
		}
		if(this.m_credscrA < -16.0f) {
			this.m_credscrA += 16.0f;
			this.m_credscrB += 1;
		}
		this.m_t = bb_std_lang.length(bb_.g_CreditText) - 1;
		this.m_n = -3;
		while(this.m_n <= 4) {
			// Lines fade with distance from the centre line. At offset 0, n=0 is fully opaque, and
			// n=4 gives 64/40-0.3=1.3, clamped to 1, so it is invisible.
			float t_fp = bb_math.g_Abs2(((float)(this.m_n * 16) + this.m_credscrA) / 40.0f) - 0.3f;
			if(t_fp < 0.0f) {
				t_fp = 0.0f;
			}
			if(t_fp > 1.0f) {
				t_fp = 1.0f;
			}
			this.p_Alpha(1.0f - t_fp);
			this.m_m = (this.m_n + this.m_credscrB) % this.m_t;
			// Java's % keeps the sign of the left operand, so negative results are wrapped back
			// into 0..m_t-1.
			if(this.m_m < 0) {
				this.m_m = this.m_t + this.m_m;
			}
			p_Text(bb_.g_jscrw / 2.0f + 24.0f, this.m_credscrA + (bb_.g_jscrh / 2.0f - ((float)(this.m_p * 24)) + ((float)(this.m_n * 16))), bb_.g_CreditText[this.m_m], 0.8f, 0.8f);
			this.m_n += 1;
		}
		this.p_Alpha(((float)(this.m_CreditsIn)) / 30.0f);
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		this.p_SetSize(0.4f, -3717.0f);
		t_dy = ((float)(this.m_credy - 1)) * t_gh + ((float)(this.m_p * 4)) + t_cy;
		this.p_DrawImg(98, bb_.g_jscrw / 2.0f,t_dy,0.0f);
		this.p_ResetDraw();
		this.p_Alpha(((float)(this.m_CreditsIn)) / 30.0f);
		float t_dx = 1.5f * t_gw + t_cx - ((float)(this.m_p * 6));
		t_dy = 1.5f * t_gh + t_cy - ((float)(this.m_p * 3));
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		this.p_Oval(t_dx, t_dy, t_gz, t_gz);
		this.p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
		this.p_Oval(t_dx, t_dy, t_gz - 3.0f, t_gz - 3.0f);
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_Text(t_dx, t_dy - 16.0f, String.valueOf((int)((float)Math.floor(((float)(bb_app.g_DeviceWidth()))))), 0.8f, 0.8f);
		p_Text(t_dx, t_dy, String.valueOf((int)((float)Math.floor(((float)(bb_app.g_DeviceHeight()))))), 0.8f, 0.8f);
		p_Text(t_dx, t_dy + 16.0f, String.valueOf((int)((float)Math.floor(((float)(this.m_fpsua))))), 0.8f, 0.8f);
		t_dx = (((float)this.m_credx) - 1.5f) * t_gw + t_cx + ((float)(this.m_p * 6));
		t_dy = 1.5f * t_gh + t_cy - ((float)(this.m_p * 3));
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		this.p_Oval(t_dx, t_dy, t_gz, t_gz);
		this.p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
		this.p_Oval(t_dx, t_dy, t_gz - 3.0f, t_gz - 3.0f);
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_Text(t_dx, t_dy - 16.0f, String.valueOf((int)((float)Math.floor((float)(bb_.g_jscrw)))), 0.8f, 0.8f);
		p_Text(t_dx, t_dy, String.valueOf((int)((float)Math.floor((float)(bb_.g_jscrh)))), 0.8f, 0.8f);
		p_Text(t_dx, t_dy + 16.0f, String.valueOf((int)((float)Math.floor(((float)(this.m_fpsra))))), 0.8f, 0.8f);
		t_dx = 1.5f * t_gw + t_cx - ((float)(this.m_p * 6));
		t_dy = (((float)this.m_credy) - 1.5f) * t_gh + t_cy + ((float)(this.m_p * 3));
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		this.p_Oval(t_dx, t_dy, t_gz, t_gz);
		this.p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
		this.p_Oval(t_dx, t_dy, t_gz - 3.0f, t_gz - 3.0f);
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		this.p_SetSize(1.0f, -3717.0f);
		this.p_DrawImg(95, t_dx, t_dy, 12.0f);
		t_dx = (((float)this.m_credx) - 1.5f) * t_gw + t_cx + ((float)(this.m_p * 6));
		t_dy = (((float)this.m_credy) - 1.5f) * t_gh + t_cy + ((float)(this.m_p * 3));
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		this.p_Oval(t_dx, t_dy, t_gz, t_gz);
		this.p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
		this.p_Oval(t_dx, t_dy, t_gz - 3.0f, t_gz - 3.0f);
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		this.p_SetSize(0.3f, -3717.0f);
		this.p_DrawImg(93, t_dx, t_dy, 0.0f);
		// The mdis and kdis flags make one press close the credits only once and play the sound
		// only once.
		if(this.m_mdAll > 0 && this.m_mdis == 0) {
			this.m_mdis = 1;
			this.m_CreditsOn = 0;
			this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
		}
		if(this.m_kdis == 0 && (this.p_PlayKeyAll(15, 1) != 0 || this.p_PlayKeyAll(10, 1) != 0 || this.p_PlayKeyAll(11, 1) != 0)) {
			this.m_kdis = 1;
			this.m_CreditsOn = 0;
			this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
		}
		return 0;
	}
	/**
	 * Entries are "name|detail". Only id 0 has one.
	 */
	final public String p_BadgeID(int t_fn) {
		int t_1 = t_fn;
		if(t_1 == 0) {
			return "Test Badge|This is a Test Badge which has no purpose.";
		} else {
			return "";
		}
	}
	final public String p_BadgeName(int t_fn) {
		return bb_std_lang.split(this.p_BadgeID(t_fn), "|")[0];
	}
	final public String p_BadgeDetail(int t_fn) {
		return bb_std_lang.split(this.p_BadgeID(t_fn), "|")[1];
	}
	final public int p_BadgesBox() {
		p_ResetDraw();
		this.p_SetCol(255.0f, 125.0f, 0.0f, 0.8f);
		this.p_Rect(bb_.g_jscrw * 0.1f, -1.0f, bb_.g_jscrw * 0.8f, bb_.g_jscrh + 2.0f);
		this.p_SetCol(100.0f, 0.0f, 0.0f, 0.8f);
		this.p_Rect(bb_.g_jscrw * 0.12f, -1.0f, bb_.g_jscrw * 0.76f, bb_.g_jscrh + 2.0f);
		this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
		this.m_y = (int)this.m_BadgesScr;
		// -1 means no badge picked this frame. The detail panel is only drawn when a button sets
		// m_q.
		this.m_q = -1;
		if(this.p_PlayKeyAll(8, 1) != 0) {
			this.m_BadgesAimScr -= 16.0f;
		}
		if(this.p_PlayKeyAll(0, 1) != 0) {
			this.m_BadgesAimScr += 16.0f;
		}
		// The scroll target is clamped at 0, so the list cannot move down past its top.
		if(this.m_BadgesAimScr > 0.0f) {
			this.m_BadgesAimScr = 0.0f;
		}
		// Drag scrolling with the mouse
		if(this.m_md > 0 && this.m_mx > bb_.g_jscrw * 0.12f) {
			this.m_d = this.m_mwy - this.m_my;
			this.m_BadgesAimScr -= ((float)(this.m_d)) * 1.5f;
		}
		// Eases a sixth of the remaining distance each frame and snaps within 6 px. Going from 0
		// towards -60 takes the scroll to -10 in one frame.
		this.m_BadgesScr -= (this.m_BadgesScr - this.m_BadgesAimScr) / 6.0f;
		if(bb_math.g_Abs2(this.m_BadgesScr - this.m_BadgesAimScr) < 6.0f) {
			this.m_BadgesScr = this.m_BadgesAimScr;
		}
		this.m_b = 0;
		while(this.m_b <= -1) {
			if(this.m_y > -72 && ((float)(this.m_y)) < bb_.g_jscrh + 72.0f) {
				this.p_SetSize(2.0f, -3717.0f);
				this.p_Alpha(0.5f);
				if(this.m_Badge[this.m_b]) {
					this.p_Alpha(1.0f);
				}
				p_Text(0.18f * bb_.g_jscrw, (float)(this.m_y + 16), this.p_BadgeName(this.m_b), 0.0f, 0.0f);
				if(this.m_Badge[this.m_b]) {
					this.p_SetSize(1.0f, -3717.0f);
					if(this.p_Button(80, bb_.g_jscrw * 0.8f, (float)(this.m_y + 32), this.m_b) != 0) {
						this.m_q = this.m_b;
					}
				}
			}
			this.m_y += 72;
			this.m_b += 1;
		}
		if(this.m_q > -1) {
			this.p_SetCol(0.0f, 40.0f, 80.0f, 0.7f);
			this.p_Rect(-1.0f, bb_.g_jscrh * 0.5f - 120.0f, bb_.g_jscrw + 2.0f, 320.0f);
			this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
			this.p_SetSize(3.0f, -3717.0f);
			this.p_DrawImg(80, bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.5f, (float)(this.m_q));
			this.p_SetSize(1.5f, -3717.0f);
			p_Text(0.15f * bb_.g_jscrw, 120.0f + bb_.g_jscrh * 0.5f, this.p_BadgeDetail(this.m_q), 0.0f, 0.0f);
		}
		return 0;
	}
	/**
	 * Draws the rectangle, then returns 1 if any of the 10 active touches lies inside it. The hit
	 * area reaches 6 px beyond the left and top edges and 12 px beyond the right and bottom.
	 */
	final public int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh) {
		this.p_Rect(t_fx, t_fy, t_fw, t_fh);
		int t_fo = 0;
		int t_fn = 0;
		while(t_fn <= 9) {
			if(this.m_td[t_fn] != 0) {
			if(this.m_tx[t_fn] > t_fx - 6.0f && this.m_ty[t_fn] > t_fy - 6.0f) {
			if(this.m_tx[t_fn] < t_fx + t_fw + 12.0f && this.m_ty[t_fn] < t_fy + t_fh + 12.0f) {
				t_fo = 1;
			}
			}
			}
			t_fn += 1;
		}
		return t_fo;
	}
}
