/*
 * Runs a small game in which up to five walkers retrace a generated path past turrets, all inside
 * one application object. Each update, p_OnUpdate turns pointer, touch, key and pad input into
 * shared fields and dispatches on m_GameMode to the menu, play, score-recording, quit-confirm or
 * start screen. It then adds the overlays (game over, credits, options, on-screen pad, badge
 * pop-ups), and p_OnRender draws everything they queued. Drawing is deferred: p_DrawImg, p_Rect
 * and p_Oval append 15-float records to m_sprt, p_CLS2D empties that queue at the start of each
 * screen, and p_OnRender maps virtual coordinates (g_jscrw by g_jscrh) to device pixels. Settings,
 * badges and scores are int arrays that p_Save and p_Load turn into a checksummed "|"-separated
 * string, while entities live in flat float arrays of ten-float records and most methods share
 * scratch fields such as m_n, m_x and m_a instead of locals.
 */
package com.RenveRex.SRA_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse = 0; //Last used controller type (key or mouse or pad)
    int m_J_Fullscreen = 0;
    int m_FirstLoad_Jingle = 0;
    /**
     * Screen selector read by p_OnUpdate: 1 main menu, 2 record the finished score and go back to
     * 1, 4 quit confirmation, 5 click-to-start, 10 playing, 11 set up a new game (p_LoadGame then
     * switches to 10). Values above 9 count as in-game for suspend, resume and music changes.
     */
    int m_GameMode = 0;
    int m_J_WW = 0;
    int m_J_WH = 0;
    /**
     * Accelerometer readings saved as the level pose; p_OnUpdate subtracts them so tilt is
     * measured from where the player pressed the calibrate button.
     */
    float m_J_AX_Level = .0f;
    float m_J_AY_Level = .0f;
    /**
     * Clear colour and alpha that p_OnRender paints over the whole device before the queued
     * shapes; p_CLS2D changes them.
     */
    float m_J_CLS_R = .0f;
    float m_J_CLS_G = .0f;
    float m_J_CLS_B = .0f;
    float m_J_CLS_A = .0f;
    /**
     * Asset density chosen from the device size: 1, 2 or 4. Images load at that many times their
     * nominal pixel size, and m_J_RetinaD, its reciprocal, shrinks them back when drawn so layout
     * stays in virtual units.
     */
    int m_J_Retina = 0;
    float m_J_RetinaD = .0f;
    /**
     * Image slots are fixed numbers chosen by the callers of p_LoadImg; m_imgd keeps three ints
     * per slot: frame width, frame height and frame count, so slot i uses entries i*3 to i*3+2.
     */
    c_Image m_img[] = new c_Image[100];
    int[] m_imgd = new int[300];
    /**
     * Image slot that p_Text uses as its font; p_LoadFont sets it, and that slot's m_imgd entries
     * hold the glyph advance and line height rather than the glyph image size.
     */
    int m_J_Font = 0;
    /**
     * Loader stage: 0 means loading is done and screens run; any positive value makes p_OnUpdate
     * call p_Loader, which loads one group per update and advances the stage until it passes 28
     * and drops to 0. A window size change or p_Reload sets it back to 1.
     */
    int m_J_Loader = 0;
    /**
     * Selected mode 1 to 3; it picks the high-score rows at (type-1)*10 and feeds the map seeds,
     * path count and turret kinds in p_BuildMap.
     */
    int m_GameType = 0;
    /**
     * Menu entrance offset, counted from -32 up to 0 by one per frame in p_Menu; many menu
     * positions multiply it so the pieces slide into place.
     */
    int m_MenuIn = 0;
    int m_ToSprites = 0;
    /**
     * Pause state: m_Paused 1 keeps the pause panel running; m_PausedMove is 1 while it slides in
     * and -1 while it slides out; m_PausedIn is the panel's vertical position in virtual units,
     * moved 24 per frame by p_PauseMenu.
     */
    int m_Paused = 0;
    int m_PausedMove = 0;
    int m_PausedIn = 0;
    int m_n = 0;
    /**
     * Badge pop-up rows: m_BadgeGet holds the badge number and m_BadgeTick the frame counter of
     * each row p_ShowBadges draws; a tick of 0 means the row is idle.
     */
    int[] m_BadgeGet = new int[15];
    int[] m_BadgeTick = new int[15];
    /**
     * Earned-badge flags; p_Save packs them into eight 32-bit words, bit b of word w being badge
     * w*32+b.
     */
    boolean[] m_Badge = new boolean[256];
    /**
     * Virtual button states read by p_PlayKey as extra inputs: 0 up, 1 a press from the on-screen
     * pad that lasts one update, 2 a press reported through g_iCadeControls input that lasts until
     * its release character. Entry 19 is refreshed at the top of every update.
     */
    int[] m_but = new int[20];
    //the set
    int[] m_Set = new int[25];
    //high scores
    int[] m_High = new int[150];
    /**
     * Shared scratch registers. Many methods use these fields as loop counters and temporaries
     * instead of locals, so a call made inside a loop can overwrite a value its caller still
     * holds; check which of them a callee writes before nesting calls.
     */
    int m_c = 0;
    int m_v = 0;
    int m_w = 0;
    int m_b = 0;
    int m_g = 0;
    int m_h = 0;
    /**
     * Channel numbers used by p_PlaySFX; p_OnCreate fills them with 0 to 32 so entry i plays on
     * channel i.
     */
    int[] m_chan = new int[33];
    /**
     * Render timing: the millisecond time of the previous render, the rate measured from that gap,
     * and a smoothed rate that moves one tenth of the way toward each new sample.
     */
    int m_lmsr = 0;
    int m_fpsr = 0;
    int m_fpsra = 0;
    /**
     * Device pixels per virtual unit, set by p_OnRender and made equal on both axes there;
     * p_OnUpdate divides pointer positions by them.
     */
    float m_scaleX = .0f;
    float m_scaleY = .0f;
    int m_r = 0;
    /**
     * 1 when the virtual screen is at least as wide as it is tall, 0 when taller; the menu and
     * pause panel lay out differently for each.
     */
    int m_Orientation = 0;
    /**
     * Number of floats used in m_sprt, always a multiple of 15; p_CLS2D resets it to 0 and each
     * queued shape adds 15.
     */
    int m_sprtup = 0;
    /**
     * One frame's draw queue: room for 2500 records of 15 floats, filled during the update and
     * replayed in order by p_OnRender, so later records cover earlier ones.
     */
    float m_sprt[] = new float[37500];
    int m_a = 0;
    /**
     * When 1, the in-game score text and the pause button are not drawn; a key hit in p_OnUpdate
     * toggles it.
     */
    int m_ScreenshotMode = 0;
    int m_J_MusicPlaying = 0;
    /**
     * Update timing with the same scheme as the render fields; p_CreditBox shows the smoothed
     * update rate.
     */
    int m_lmsu = 0;
    int m_fpsu = 0;
    int m_fpsua = 0;
    /**
     * Pointer position in virtual units, with m_mwx and m_mwy holding the previous update's value,
     * so their difference is this update's drag.
     */
    int m_mx = 0;
    int m_mwx = 0;
    int m_my = 0;
    int m_mwy = 0;
    /**
     * Primary mouse button held during this update.
     */
    int m_md = 0;
    int m_mdAll = 0; //All buttons
    /**
     * Result of g_MouseHit(0) this update; p_WaitStart accepts it as well as a held button.
     */
    int m_mdAll2 = 0;
    /**
     * Up to ten touch points: down flag and virtual position. Slots that are not down get -3717
     * for both coordinates so no hit test can match them.
     */
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0; //mouse disabled
    int m_mdel = 0;
    int m_kdis = 0; //key disabled
    /**
     * Overlay flags: while any is 1, p_Menu ignores its own input and p_OnUpdate draws the
     * matching box over the screen.
     */
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    int m_BadgesOn = 0;
    float m_J_ClipA = .0f;
    float m_J_ClipB = .0f;
    float m_J_ClipC = .0f;
    float m_J_ClipD = .0f;
    /**
     * Current draw state copied into every queued record: scale, rotation (stored negated by
     * p_SetRot), RGB on a 0 to 255 scale, alpha and blend. p_ResetDraw restores the defaults.
     */
    float m_J_Scale_X = .0f;
    float m_J_Scale_Y = .0f;
    float m_J_Rot = .0f;
    float m_J_R = .0f;
    float m_J_G = .0f;
    float m_J_B = .0f;
    float m_J_A = .0f;
    int m_J_Blend = 0;
    /**
     * Width of the score bar on the right of the menu, in virtual units.
     */
    float m_BarWide = .0f;
    int m_o = 0;
    /**
     * Sound slots filled by p_LoadSFX; a null slot makes p_PlaySFX do nothing.
     */
    c_Sound m_sfx[] = new c_Sound[100];
    /**
     * Last channel index used; p_PlaySFX rotates it through 0 to 23.
     */
    int m_LChan = 0;
    /**
     * Badge list scroll: shown offset and target; the shown value closes a sixth of the gap each
     * frame.
     */
    float m_BadgesScr = .0f;
    float m_BadgesAimScr = .0f;
    int m_t = 0;
    int m_s = 0;
    int m_l = 0;
    int m_m = 0;
    int m_MenuSelect = 0; //Selected menu item
    float m_CogSpin = .0f; //Spinning cog
    /**
     * Menu scrolling: m_MenuPush is this update's drag, m_MenuAccel a decaying impulse added to
     * m_MenuScrollAim, and m_MenuScroll the drawn offset that eases toward the aim.
     */
    float m_MenuPush = .0f;
    float m_MenuScrollAim = .0f;
    float m_MenuAccel = .0f;
    float m_MenuScroll = .0f;
    /**
     * 1 lays menu items out vertically, 0 horizontally; p_Menu sets it to 1 minus m_Orientation.
     */
    int m_MenuOrientation = 0;
    int m_y = 0;
    int m_x = 0;
    int m_j = 0;
    int m_k = 0;
    int m_d = 0;
    /**
     * Item picked by key or click; while non-zero, p_Menu does not let the item nearest the centre
     * take over the selection, and it clears once scrolling settles.
     */
    int m_MenuFocus = 0;
    int m_PrimaryController = 0; //Last used controller (0=kb,1=gamepad1,2=gamepad2 ...
    int m_OptionsSelect = 0; //Which option is selected
    int m_u = 0;
    /**
     * Score of the running game: one point per cell a walker steps, plus 100 per surviving walker
     * at the end of each episode.
     */
    int m_Score = 0;
    /**
     * Spinner angle in degrees, advanced 16 per call of p_WaitStart.
     */
    int m_wr = 0;
    /**
     * Walker data. Records 1 to 5 are ten floats each: id (0 means knocked out), cell x, cell y,
     * fractional x and y offsets, direction 1 to 4, head frame, walk-cycle angle, body frame and
     * state (0 walking, 1 arrived, -1 or -2 knocked over). Slots 1 and 2 hold the camera target;
     * 495 the background theme, 497 the arrival timer, 498 the intro countdown and 499 the episode
     * number.
     */
    float m_plr[] = new float[512];
    /**
     * Camera offset in world units, which eases an eighth of the way toward m_aimx and m_aimy each
     * frame.
     */
    float m_scrx = .0f;
    float m_aimx = .0f;
    float m_scry = .0f;
    float m_aimy = .0f;
    /**
     * Highest star index in use; stars 0 to m_MostStars inclusive are active, so 100 means 101
     * stars. p_ResetStars keeps it below 500 so the last ten-float record still fits in m_Star.
     */
    int m_MostStars = 100;
    /**
     * Star records of ten floats: frame in slot 0, position in 1 and 2, movement factor in 3,
     * angle and spin in 5 and 6.
     */
    float m_Star[] = new float[5100];
    /**
     * Analogue direction from p_AnalogueControl, each axis clamped to -1..1.
     */
    float m_ControlX = .0f;
    float m_ControlY = .0f;
    /**
     * Anchor of the touch stick; m_mcx is -1 while no press is active.
     */
    int m_mcx = 0;
    int m_mcy = 0;
    /**
     * Key-driven axis values that ramp while a direction is held and ease back to 0 after release.
     */
    float m_ControlY2 = .0f;
    float m_ControlX2 = .0f;
    /**
     * Map of 256 by 256 cells of ten floats, cell (x,y) at (y*256+x)*10. Slot 0 is 0 for empty, 1
     * to 4 for a path cell's direction and 11 for a turret; turrets keep aim, spin, fire timer,
     * timer rate, window phase and phase rate in slots 1 to 6.
     */
    float m_grid[] = new float[655360];
    /**
     * Bullets: 1001 records of ten floats; slot 0 non-zero means active, 1 and 2 hold the world
     * position, 3 the heading in degrees and 7 the remaining life.
     */
    float m_bul[] = new float[11000];
    /**
     * Set to 1 when every walker is knocked out or the player quits from the pause panel; while in
     * mode 10 it makes p_OnUpdate run p_GameOver.
     */
    int m_EndofGame = 0;
    int m_z = 0;
    /**
     * Highest particle index in use, inclusive, with the same below-500 rule as m_MostStars.
     */
    int m_MostParticles = 250;
    /**
     * Particle records of ten floats: type (0 free), position, velocity, angle, spin, life used as
     * alpha, ink number, and frame or displayed number.
     */
    float m_Part[] = new float[5100];
    int m_f = 0;
    int m_p = 0;
    int m_e = 0;
    int m_q = 0;
    /**
     * Displayed score, which chases m_Score by a sixth of the gap per frame.
     */
    int m_ShowScore = 0;
    /**
     * Keyboard highlight in the pause panel: -1 quit, 0 resume, 1 options.
     */
    int m_PausedMenu = 0;
    /**
     * Game-over overlay timer: counts up in play, then down by two per frame on the menu.
     */
    int m_Ending = 0;
    /**
     * Credits entrance from 0 to 30, stepped one per update toward 30 while m_CreditsOn is 1 and
     * toward 0 otherwise.
     */
    int m_CreditsIn = 0;
    /**
     * Credits grid size in cells, set by p_CreditBox from the screen size.
     */
    int m_credx = 0;
    int m_credy = 0;
    /**
     * Credits scroll: a sub-line offset that runs from 0 down to -16 and a line counter that
     * advances each time the offset wraps.
     */
    float m_credscrA = .0f;
    int m_credscrB = 0;
    /**
     * Options entrance from 0 to 30; the box accepts input only once it reaches 30.
     */
    int m_OptionsIn = 0;
    /**
     * The options box's own key and mouse locks, so the global locks it holds at 1 do not block
     * its own rows.
     */
    int m_Okdis = 0;
    int m_Omdis = 0;
    /**
     * On-screen pad centre in virtual units and its scale, taken from settings 10, 11 and 12.
     */
    int m_DPadX = 0;
    int m_DPadY = 0;
    float m_DPadZ = .0f;
    /**
     * Pinch state: whether two touches were seen on the previous frame, and their gap then in
     * 16-unit steps.
     */
    int m_PinchOn = 0;
    int m_PinchGap = 0;
    /**
     * Accelerometer tilt relative to the level pose, and m_J_AXU and m_J_AYU a smoothed copy.
     */
    float m_J_AX = .0f;
    float m_J_AY = .0f;
    float m_J_AXU = .0f;
    float m_J_AYU = .0f;

    /**
     * Chains to the base initialiser and returns this, so creation and setup fit in one
     * expression.
     */
    public final c_MyApp m_MyApp_new(){
        super.m_App_new();
        return this;
    }

    /**
     * Appends "-hd" at density 2 or "-hd2" at density 4, then ".png". Frame size is multiplied by
     * m_J_Retina, so a 32 by 32 frame at density 2 loads as 64 by 64, and m_imgd records those
     * scaled sizes for the hit tests in p_Button.
     */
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
        m_imgd[t_fi*3]=m_J_Retina*t_width;
        m_imgd[t_fi*3+1]=m_J_Retina*t_height;
        m_imgd[t_fi*3+2]=t_frames;
        return 0;
    }

    /**
     * Loads a 128-frame glyph sheet whose cells are 16 by 16 at density 1, but stores t_fw and
     * t_fh in m_imgd instead of the cell size; p_Text uses them as advance and line height, so
     * glyphs sit closer than their cells (7 by 10 for the font loaded in p_Reload).
     */
    public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
        if(m_J_Retina==2){
            t_file+="-hd";
        }
        if(m_J_Retina==4){
            t_file+="-hd2";
        }
        t_file+=".png";
        m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
        m_imgd[t_fi*3]=t_fw;
        m_imgd[t_fi*3+1]=t_fh;
        m_imgd[t_fi*3+2]=128;
        m_J_Font=t_fi;
        return 0;
    }

    /**
     * Resets the clear colour to opaque black, picks a density from the device size, loads the two
     * images the loading screen needs and restarts the staged loader. Either dimension above 630
     * selects 2 and above 1230 selects 4, so a 1280 by 720 device gets 4.
     */
    public final int p_Reload(){
        m_J_CLS_R=.0f;
        m_J_CLS_G=.0f;
        m_J_CLS_B=.0f;
        m_J_CLS_A=1.0f;
        m_J_Retina=1;
        m_J_RetinaD=1.0f;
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
        // Each field is trimmed and parsed with Integer.parseInt, which throws
        // NumberFormatException on text that is not a whole number; the checksums only catch
        // well-formed values that were altered. A saved string with too few fields passes none of
        // the length tests, so the defaults stay.
        String t_out=bb_app.g_LoadState();
        int t_sum=0;
        String[] t_bits=bb_std_lang.split(t_out,"|");
        m_c=0;
        if(bb_.g_DebugMode==1){
            bb_std_lang.print(t_out);
        }
        // The settings block needs 26 fields: 25 values and a checksum weighting value n by n.
        // With setting 5 at 1, setting 10 at 64 and the rest 0 the sum is 5 + 640 = 645. On
        // mismatch all settings become 0 except 5, which becomes 1.
        if(bb_std_lang.length(t_bits)>25){
            m_n=0;
            while(m_n<=24){
                m_Set[m_n]=Integer.parseInt((t_bits[m_n]).trim());
                t_sum+=m_Set[m_n]*m_n;
                m_n+=1;
            }
            m_c+=25;
            m_v=Integer.parseInt((t_bits[m_c]).trim());
            m_c+=1;
            if(t_sum==m_v){
                bb_std_lang.print("Settings Loaded");
            }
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
        // These floors apply whether or not anything loaded: settings 10 and 11 (pad position)
        // rise to at least 64, setting 12 (pad size) below 8 becomes 10, and setting 14 (overscan)
        // below 1 becomes 64.
        if(m_Set[10]<64){
            m_Set[10]=64;
        }
        if(m_Set[11]<64){
            m_Set[11]=64;
        }
        if(m_Set[12]<8){
            m_Set[12]=10;
        }
        if(m_Set[14]<1){
            m_Set[14]=64;
        }
        // Only when g_isOuya is 1 does setting 14 drive g_overscan; otherwise the setting is
        // forced to 1 and the overscan to 0.
        if(bb_.g_isOuya==1){
            bb_.g_overscan=(float)(m_Set[14]);
        }
        if(bb_.g_isOuya==0){
            m_Set[14]=1;
            bb_.g_overscan=0.0f;
        }
        // The badge block is eight words plus a checksum that is their plain int sum. The sum
        // wraps on overflow exactly as in p_Save, so a word with bit 31 set, which prints as a
        // negative number, still checks. On mismatch every badge flag is cleared.
        if(bb_std_lang.length(t_bits)>m_c+8){
            t_sum=0;
            m_w=0;
            while(m_w<=7){
                m_v=Integer.parseInt((t_bits[m_c+m_w]).trim());
                m_b=0;
                while(m_b<=31){
                    m_Badge[m_w*32+m_b]=(((m_v>>m_b)&1)!=0);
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
        // Reads three score groups, each ten interleaved pairs (best score h, then recent score h
        // kept 30 entries later) plus a checksum weighting the best score by h+4 and the recent
        // one by g+h+3. A group that fails is zeroed, and the next group continues from the
        // running index m_c.
        m_g=0;
        while(m_g<=2){
            if(bb_std_lang.length(t_bits)>m_c+20){
                t_sum=0;
                m_h=0;
                while(m_h<=9){
                    m_High[m_g*10+m_h]=Integer.parseInt((t_bits[m_c+m_h*2]).trim());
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

    /**
     * Sets up state once: 60 updates per second, density and the loader through p_Reload, menu and
     * pause start positions, then clears badges, buttons, settings (sound mode 1) and scores
     * before p_Load overwrites them from saved state. Game type 2 starts preselected.
     */
    @Override public final int p_OnCreate(){
        // With g_isOuya at 1 the screen gets a 64-pixel overscan margin and input starts in pad
        // mode.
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
        // These values put the menu 32 frames from its resting place and the pause panel off
        // screen with no pause active.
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
        // p_Load runs after the defaults, so any block that is missing or fails its checksum keeps
        // them.
        p_Load();
        m_n=0;
        while(m_n<=32){
            m_chan[m_n]=m_n;
            m_n+=1;
        }
        return 0;
    }

    @Override public final int p_OnRender(){
        // Frame rate from the gap since the last render, e.g. 16 ms gives 1000/16 = 62; a zero gap
        // keeps the old value. The smoothed value is nine tenths of the old one plus one tenth of
        // the new, in integer arithmetic.
        if(bb_app.g_Millisecs()-m_lmsr>0){
            m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
        }
        m_fpsra=(m_fpsra*9+m_fpsr)/10;
        m_lmsr=bb_app.g_Millisecs();
        bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
        bb_graphics.g_SetAlpha(m_J_CLS_A);
        // The clear is a filled rectangle one pixel beyond the device on every side, in the colour
        // last set by p_CLS2D.
        bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
        bb_graphics.g_SetAlpha(1.0f);
        // A size change restarts the loader, which reloads every asset at the density the new size
        // calls for.
        if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
            m_J_Loader=1;
            m_J_WW=bb_app.g_DeviceWidth();
            m_J_WH=bb_app.g_DeviceHeight();
        }
        if(m_J_WW==1920 && m_J_WH!=1080){
        }
        // Each scale fits the raw virtual size into the device minus overscan on both sides, and
        // the larger of the two becomes the uniform scale, so one axis keeps its raw extent and
        // the other gets a smaller virtual extent. For example, with a raw size of 480 by 320, a
        // 960 by 720 device and no overscan, scaleX is 2 and scaleY 2.25; both become 2.25 and the
        // virtual screen is 426.7 by 320.
        m_scaleX=((float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
        m_scaleY=((float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
        float t_rscaleX=(float)(bb_app.g_DeviceWidth())/bb_.g_rawscrw;
        float t_rscaleY=(float)(bb_app.g_DeviceHeight())/bb_.g_rawscrh;
        m_r=1;
        // This test only decides the axis when both scales are equal; the two comparisons after it
        // override it otherwise.
        if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
            m_r=2;
        }
        if(m_scaleX>m_scaleY){
            m_r=1;
        }
        if(m_scaleY>m_scaleX){
            m_r=2;
        }
        if(m_r==2){
            m_scaleX=m_scaleY;
            t_rscaleX=t_rscaleY;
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
        // Vertical inset scaled by the device's aspect ratio, so a 64-pixel overscan on a 1920 by
        // 1080 device gives 36 pixels vertically.
        float t_overscanY=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
        if(m_sprtup>0){
            // Each sprite record is 15 floats; the first is an image index or a negative code for rect, ellipse or line.
            m_n=0;
            // Slots 1 and 2 hold the position, 3 rotation, 4 and 5 scale or size, 6 frame, 7
            // alpha, and 10 to 12 colour. Rectangles and ellipses read slots 4 and 5 as a size in
            // virtual units, and code -3715 draws a line to the point in those slots. Image scales
            // are multiplied by m_J_RetinaD to cancel the loaded density, rotation applies only to
            // images, and records whose image slot is null are skipped.
            while(m_n<=m_sprtup-15){
                bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
                bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
                float sprtKind=m_sprt[m_n];
                if(sprtKind==-3717.0f){
                    bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
                } else if(sprtKind==-3716.0f){
                    bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
                } else if(sprtKind==-3715.0f){
                    bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_overscanY);
                } else if(m_sprt[m_n]>-1.0f && m_img[(int)(m_sprt[m_n])]!=null){
                    bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[m_n])],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[m_n+6]));
                }
                m_n+=15;
            }
        }
        bb_graphics.g_SetAlpha(0.5f);
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
        return 0;
    }

    /**
     * Mode 1 enables keyboard character input, sets g_iCadeControls and reads characters until
     * g_GetChar returns 0, emptying whatever was already queued; mode 0 disables it and releases
     * virtual buttons 0 to 18.
     */
    public final int p_iCade(int t_fn){
        if(t_fn==1){
            bb_input.g_EnableKeyboard();
            bb_.g_iCadeControls=1;
            do{
                m_a=bb_input.g_GetChar();
            } while(!(m_a==0));
        }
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

	// Builds the save string (settings, badge bit masks, high scores, each block followed by a checksum) and stores it
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		// Settings checksum: the sum of value times index, the same weighting p_Load checks.
		while(m_n<=24){
			t_out+=String.valueOf(m_Set[m_n])+"|";
			t_sum+=m_Set[m_n]*m_n;
			m_n+=1;
		}
		t_out+=String.valueOf(t_sum)+"|";
		t_sum=0;
		m_w=0;
		// Bit b of word w is badge w*32+b; badge 31 of a word sets its sign bit, and the int sum
		// and decimal text carry that unchanged.
		while(m_w<=7){
			m_v=0;
			m_b=0;
			while(m_b<=31){
				m_v+=((m_Badge[(m_w)*32+(m_b)])?1:0)<<m_b;
				m_b+=1;
			}
			t_out+=String.valueOf(m_v)+"|";
			t_sum+=m_v;
			m_w+=1;
		}
		t_out+=String.valueOf(t_sum)+"|";
		t_sum=0;
		// Scores are collected in a string stack and joined once. Eight groups are written, each
		// ten pairs of best and recent entries (best at g*10+h, recent 30 entries later), followed
		// by a group checksum weighting them by h+4 and g+h+3.
		c_StringStack t_buf=(new c_StringStack()).m_StringStack_new2();
		m_g=0;
		while(m_g<=7){
			m_h=0;
			while(m_h<=9){
				t_buf.p_Push4(String.valueOf(m_High[(m_g)*10+(m_h)]));
				t_buf.p_Push4("|");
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
		t_out+=t_buf.p_Join("");
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	/**
	 * On suspend, g_iCadeControls input is switched off, a running game is paused with its panel
	 * already in place (position half the screen height), updates slow to 5 per second and
	 * everything is saved. Modes below 10 clear the pause state instead.
	 */
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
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
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	/**
	 * Repeats p_OnSuspend's pause handling, so a resumed game waits on the pause panel, then
	 * restores 60 updates per second and switches g_iCadeControls input off again.
	 */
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
	 * Reads stick t_fStick on pad t_fController; controller -1, the keys-only mode, always reads
	 * 0.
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
		// Action numbers: 0, 3, 5 and 8 are the four directions (0 and 8 follow the stick's Y axis
		// past -0.4 and 0.4, 3 and 5 its X axis), 10 to 15 are buttons, and 98 and 99 are back.
		// Each branch also accepts the matching m_but entry, and an action with no branch here,
		// such as 16 or 17, yields 0.
		if(t_fController>-1){
			// Normal mode: each action takes two or more keys, a pad button and, for directions
			// with t_fAllowStick at 1, the stick. Each stick test is grouped with its own && pair,
			// so only the stick needs t_fAllowStick.
			if(bb_.g_iCadeControls==0){
				int t_key=t_fn;
				if(t_key==0){
					t_down=0;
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
														// Back, which 98 and 99 treat alike here: with
														// g_isOuya at 1 fewer keys count and virtual buttons
														// 16 and 17 are ignored.
														if(t_key==98){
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
			// With g_isOuya input through g_iCadeControls on, each action keeps fewer of its keys,
			// the pad buttons and m_but, and the stick is never read.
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
		// Controller -1 checks keys and m_but only, never pads, so a caller can tell a keyboard
		// press from a pad press.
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
																// With g_isOuya at 1, back here returns m_but[19]
																// unchanged.
																if(bb_.g_isOuya==1){
																	t_down=0;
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
											// These three return m_but directly, so a press held
											// through g_iCadeControls gives 2 rather than 1;
											// callers only compare the result with 0.
											if(t_key==13){
												t_down=0;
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
	 * Sums p_PlayKey over pads 0 to 3. Each pad call also tests the keyboard and m_but, so one
	 * held key or on-screen button returns 4, while a button on a single pad returns 1; callers
	 * only test for non-zero.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	
	
	
	/**
	 * Restores draw defaults: unit scale, no rotation, opaque white, blend 1. Screens call it
	 * between groups of drawing so one group's colour or size does not carry into the next.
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
	 * Starts a frame's drawing: sets the clip to the whole virtual screen, sets the clear colour
	 * unless t_fr is the sentinel -3717, resets the draw state and discards the queue. Anything
	 * queued earlier in the same update is lost, so overlays must be drawn after the screen that
	 * calls this.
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
	 * Sets the draw scale; with t_fy at -3717 the Y scale copies X, otherwise it is t_fy.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}

	// Queues one sprite record of 15 floats in m_sprt
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// The bound 37485 leaves room for exactly one more 15-float record in the 37500-float
		// array; once 2500 records exist further shapes are dropped without notice.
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
	/**
	 * Colour channels are on a 0 to 255 scale; alpha changes only when t_fa is above -3717.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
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
	/**
	 * Queues the image and returns 1 if any touch point lies inside its drawn box while the
	 * pointer or a touch is down. The half-size is the m_imgd size times m_J_RetinaD times the
	 * current scale times 0.5: a 32-pixel icon at density 2 is stored as 64, so its half-width is
	 * 64 * 0.5 * 0.5 = 16 units at scale 1. Set the size before calling; the result passes through
	 * m_o.
	 */
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_tx[t_fn]>t_fx-((float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f) && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-((float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f) && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0){
				m_o=1;
			}
		}
		return m_o;
	}
	/**
	 * Plays sound t_fs only if it is loaded and setting 5 is 1 or 2, the sound modes that include
	 * effects. Channels are taken in turn from 0 to 23 and each is stopped before reuse, so at
	 * most 24 effects overlap and a 25th cuts off the oldest.
	 */
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		if(m_sfx[t_fs]!=null){
			if(m_Set[5]==1 || m_Set[5]==2){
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
		// t_fc sets horizontal alignment as a fraction of the string width (0 starts at x, 1
		// centres on x) and t_fcy vertical alignment in half-line steps (1 leaves y, 0 moves the
		// text down half a line, 2 up half a line). Offsets run along the axes turned by m_J_Rot.
		float t_fcnt=t_fcy-1.0f;
		float t_fsx=(float)(0);
		float t_fsy=(float)(0);
		// The added leading space is measured and advanced over like any glyph but never drawn,
		// since its code is 0.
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
			t_fwt+=((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X;
		}
		// Moves the start back along the text direction by t_fc times half the width and across it
		// by (t_fcy-1) times half the line height; at rotation 0 with t_fc 1, a 100-unit string
		// starts 50 units left of t_fx.
		t_fx+=(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_fwt)*(t_fc/2.0f);
		t_fy-=(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_fwt)*(t_fc/2.0f);
		t_fx+=(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_fcnt/2.0f);
		t_fy-=(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_fcnt/2.0f);
		t_fsx=t_fx;
		t_fsy=t_fy;
		for(t_fn=0;t_fn<=t_txt.length()-1;t_fn=t_fn+1){
			t_fv=(int)t_txt.charAt(t_fn)-32;
			t_fw=0.0f;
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
				t_fv=-32;
				t_fl+=1;
				// Returns to the line start and steps down t_fl line heights along the turned
				// axis. Newline markers are included in the width measured above, so alignment
				// uses the width of the whole string, not of each line.
				t_fx=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_fw)*m_J_Scale_Y*(float)(t_fl));
				t_fy=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_fw)*m_J_Scale_Y*(float)(t_fl));
			}
			// Only codes 1 to 127 are drawn; the space (0) and the newline's -32 are skipped, and
			// only -32 suppresses the advance.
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
		// Builds t_fd+1 copies of the pad, appends the number and keeps the last t_fd characters:
		// p_rstr(42,8,"0") gives "00000042", and a number with more than t_fd digits keeps only
		// its last t_fd. Its loop counter is m_n.
		String t_fout=t_ftxt;
		for(m_n=1;m_n<=t_fd;m_n=m_n+1){
			t_fout+=t_ftxt;
		}
		t_fout+=String.valueOf(t_fn);
		t_fout=bb_std_lang.slice(t_fout,-t_fd);
		return t_fout;
	}
	/**
	 * Stores the angle negated, and every record queued afterwards takes the stored value.
	 */
	public final int p_SetRot(float t_fr){
		m_J_Rot=-t_fr;
		return 0;
	}

	public final int p_Menu(){ 
		// Draws the title menu each update: background art, the score bar, a scrolling line of
		// items and the credits button, and handles keys, clicks and drags. Item 0 exists only
		// when g_isOuya is 1 (t_fexit 0); items 1 to 3 start game types 1 to 3 and item 4 opens
		// options.
		p_CLS2D(0.0f,0.0f,80.0f,1.0f);
		if(m_MenuIn<0){
			// The cast truncates toward zero, so -32 + 0.25 becomes -31: the offset rises one per
			// frame and reaches 0 after 32 frames.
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
		// Back on this menu calls bb_std_lang.error when g_isOuya is 0, and opens the confirmation
		// screen (mode 4) when it is 1.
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
		// Three layers of image 99 move in different directions by multiples of m_MenuIn, so they
		// slide together as it reaches 0.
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
		// Rows (type-1)*10 hold the best scores of the previewed type, and the rows 30 entries
		// later its recent scores.
		m_g=(m_GameType-1)*10;		
		if(m_GameType>0){
			// Lines that fit: the font's height 10 times scale 1.5 is 15; on a 320-high screen the
			// space is 320-90-160 = 70, and 70/15 is 4 in integer division, giving "Top 4". The
			// count stays between 1 and 10.
			m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
			m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
			m_l=(int)(Math.floor((float)(m_s/m_t)));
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
				t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			}
			// The lists show only while a game item (1 to 3) is selected and no overlay is open.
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
			m_MenuSelect=t_fexit;
		}
		if(m_MenuSelect==4){
			m_CogSpin+=0.5f;
		}
		m_g=88;
		// The selection is kept between the first item and 4, and a game item also previews its
		// type so the score lists follow the selection.
		if(m_MenuSelect<4 && m_MenuSelect>0){
			m_GameType=m_MenuSelect;
		}
		if(m_mdAll==0){
			m_MenuPush=0.0f;
		}
		// Scroll physics: the impulse moves the aim, the shown scroll closes an eighth of the gap
		// per frame, and the impulse drops to a fifth each frame until it falls below 3 and
		// becomes 0.
		m_MenuScrollAim+=m_MenuAccel;
		m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
		if(m_MenuAccel!=0.0f){
			m_MenuAccel=m_MenuAccel*0.2f;
		}
		if(bb_math.g_Abs2(m_MenuAccel)<3.0f){
			m_MenuAccel=0.0f;
		}
		m_MenuOrientation=1-m_Orientation;
		// Items are 88 apart along the menu axis; the aim -(n-1)*88 brings item n to the centre
		// point (m_j, m_k). When t_fexit is 0 the line starts 88 earlier so item 0 sits before
		// item 1.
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
				// Fades items by distance: alpha is 1 minus distance/480, the subtraction capped
				// at 0.5, so an item 88 away gets about 0.82 and any item 240 or more away gets
				// 0.5.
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
				// Item 4 draws two cog layers turning in opposite directions, then its button with
				// frame 10 turned by m_CogSpin; items 1 to 3 use frames 0 to 2.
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
					m_MenuScrollAim=0-((m_n-1)*m_g);
					m_MenuAccel=0.0f;
					m_MenuPush=0.0f;
					m_MenuFocus=m_n;
					// Both locks are set, so the press that selects an item cannot also activate
					// it; a second press after release does.
					m_mdis=1;
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);		
				}
				// The large button at the lower right is drawn once, for the selected game item,
				// and its press is added to m_a so it activates that item like a second tap.
				if(m_MenuSelect==m_n && m_n<4 && m_b==0){
					m_b+=1;
					p_SetSize(3.0f,2.5f);
					p_SetCol(100.0f,255.0f,100.0f,0.3f);
					m_a+=p_Button(97,bb_.g_jscrw-70.0f,bb_.g_jscrh-48.0f-m_MenuIn*4,3);
					p_SetSize(1.0f,-3717.0f);
					p_SetCol(255.0f,255.0f,255.0f,1.0f);
				}
				// Activating a game item switches to mode 11, which p_OnUpdate turns into
				// p_LoadGame; activation by pointer marks input as touch (m_KeyPadMouse 2).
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
			// The scroll aims so the newly selected item comes to rest at the centre.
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
				// Finds which device confirmed: pads are checked from 3 down to 0 and then keys
				// only, and the last match wins. A key press matches every pad (pad calls include
				// keys) and then -1, ending as controller 0 with m_KeyPadMouse 0; a button on pad
				// 0 alone ends as controller 0 with m_KeyPadMouse 1.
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
		// Action 15 or the logo at the top right opens the credits.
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
				// The drag is this update's pointer movement times 1.5 along the menu axis; only a
				// drag above 2 units counts, and it sets m_mdis to 2 so lifting the finger cannot
				// press an item, since any non-zero m_mdis blocks buttons until release.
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

  public final int p_LoadMenu(){
    // Insert the score into this game type's top-ten table
    m_g=(m_GameType-1)*10;
    m_u=-1;
    m_n=0;
    while(m_n<=9){
      // Finds the first entry strictly below the score, so a tie goes below the existing entry:
      // [500, 300, 200, 0, ...] with 300 gives place 2 and becomes [500, 300, 300, 200, ...]. A
      // score of 0 against an empty table takes no place.
      if(m_Score>m_High[m_g+m_n] && m_u==-1){
        m_u=m_n;
      }
      m_n=m_n+1;
    }
    if(m_u>-1){
      m_n=9;
      // Entries shift down from the bottom, so the tenth one drops off.
      while(m_n>=m_u+1){
        m_High[m_g+m_n]=m_High[m_g+m_n-1];
        m_n+=-1;
      }
      m_High[m_g+m_u]=m_Score;
    }
    p_GC_PostScore(m_GameType,m_High[m_g]);
    p_GC_Badges();
    // Push the score onto the list of recent scores
    m_g=m_g+30;
    m_n=9;
    while(m_n>=1){
      m_High[m_g+m_n]=m_High[m_g+m_n-1];
      m_n+=-1;
    }
    m_High[m_g]=m_Score;
    p_Save();
    return 0;
  }
  /**
   * Confirmation screen for mode 4: action 10 returns to the menu, and actions 11, 12 or back call
   * bb_std_lang.error. Input counts only when both locks are clear, so the press that opened the
   * screen is ignored until released.
   */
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
  /**
   * Queues an ellipse with code -3716; width and height sit in slots 4 and 5 as given, so the
   * current draw scale does not affect them.
   */
  public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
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
  /**
   * Loading or start screen. t_fn 1 adds two rings of eleven dots orbiting at a quarter of the
   * shorter screen side, each dot 16 degrees behind the last with rising alpha, turning 16 degrees
   * per call; t_fn 0 shows "Click to Start".
   */
  public final int p_WaitStart(int t_fn){
    p_CLS2D(40.0f,40.0f,80.0f,1.0f);
    m_u=(int)(bb_.g_jscrw);
    if(bb_.g_jscrh<bb_.g_jscrw){
      m_u=(int)(bb_.g_jscrh);
    }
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
      // A press or click inside the middle half of the screen on both axes (25% to 75%) returns to
      // the menu, reloads assets and restores 60 updates per second.
      if((m_mdAll2>0 || m_mdAll>0) && m_mx>bb_.g_jscrw*0.25f && m_my>bb_.g_jscrh*0.25f && m_mx<bb_.g_jscrw*0.75f && m_my<bb_.g_jscrh*0.75f){
        m_mdis=1;
        m_GameMode=1;
        p_Reload();
        bb_app.g_SetUpdateRate(60);
      }
    }
    return 0;
  }
  /**
   * Whole number from t_fa to t_fb: floors a draw between t_fa and t_fb+0.99, so p_Rand(0,255)
   * gives 0 to 255.
   */
  public final int p_Rand(float t_fa,float t_fb){
    return (int)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb));
  }
  /**
   * Moves every star by the offset times its factor and draws it with image 96. A star more than
   * 16 units plus overscan past an edge jumps across by the screen size plus 32 plus twice the
   * overscan and gets a new position on the other axis and a new frame, so the field wraps without
   * gaps.
   */
  public final int p_DoStars(float t_movex,float t_movey){
    p_ResetDraw();
    for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
      m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
      m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
      if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
        m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
        m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
        m_Star[t_astar*10+3]=1.0f;
        m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
      }
      if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
        m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
        m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
        m_Star[t_astar*10+3]=1.0f;
        m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
      }
      if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
        m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
        m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
        m_Star[t_astar*10+3]=1.0f;
        m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
      }
      if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
        m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
        m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
        m_Star[t_astar*10+3]=1.0f;
        m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
      }
      m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
      p_Alpha(m_Star[t_astar*10+3]);
      p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
    }
    p_ResetDraw();
    return 0;
  }
  public final int p_AnalogueControl(){
    m_ControlX=0.0f;
    m_ControlY=0.0f;
    if(m_mdAll==0){
      m_mcx=-1;
    }
    if(m_mdAll>0){
      if(m_mcx>-1){
        // Touch stick: the first frame of a press only sets the anchor; after that the offset from
        // it divided by 72 is the deflection, so a 36-unit drag right gives 0.5, and both axes
        // under 0.1 count as centred. The anchor creeps 4 units per frame toward a finger more
        // than 64 away.
        m_ControlX=(float)((m_mx-m_mcx))/72.0f;
        m_ControlY=(float)((m_my-m_mcy))/72.0f;
        if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
          m_ControlX=0.0f;
          m_ControlY=0.0f;
        }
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
        m_mcx=m_mx;
        m_mcy=m_my;
      }
      p_SetCol(0.0f,100.0f,250.0f,0.25f);
      p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
      p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
    }
    // Stick 0 on pad 0 replaces the touch value when pushed past 0.2.
    if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
      m_ControlX=p_StickX(0,0);
      m_ControlY=p_StickY(0,0);
    }
    // Held direction inputs ramp their axis by 0.15 per frame, reaching full deflection after 7
    // frames, and the axis returns toward 0 by 0.2 per frame after release; these calls leave the
    // stick out.
    if(p_PlayKey(0,0,0)!=0){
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
  /**
   * Activates a bullet at world position (t_fx, t_fy) heading t_fd degrees (0 up, 90 right) with
   * life 5. The scan keeps the last free slot it passes, so the highest free index is used, and
   * with none free the shot is dropped. Life falls 0.13 per frame, so a bullet lasts 39 frames and
   * travels 117 units at 3 per frame.
   */
  public final int p_Fire(float t_fx,float t_fy,int t_fd){
    int t_ff=-1;
    for(int t_fn=0;t_fn<=1000;t_fn=t_fn+1){
      if(m_bul[t_fn*10]==0.0f){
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
  /**
   * 1 when any touch point that is down lies inside the t_fw by t_fh box centred on (t_fx, t_fy);
   * unlike p_Button it draws nothing and needs no image.
   */
  public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
    int t_fo=0;
    for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
      if(m_td[t_fn]!=0){
        if((float)(m_tx[t_fn])>t_fx-t_fw*0.5f && (float)(m_ty[t_fn])>t_fy-t_fh*0.5f && (float)(m_tx[t_fn])<t_fw*0.5f+t_fx && (float)(m_ty[t_fn])<t_fh*0.5f+t_fy){
          t_fo=1;
        }
      }
    }
    return t_fo;
  }
  /**
   * Draws a walker at its world position minus the camera: first an outline pass at 1.65 times
   * half scale and half the current alpha using frames head+32 and body+56 of image 2, then the
   * figure at 1.5 times half scale using frames head and body+24. It reads the caller's alpha, so
   * fades apply to both passes.
   */
  public final int p_DrawMe(float t_fdx,float t_fdy,int t_fdhead,int t_fdbody){
    float t_fz=16.0f;
    float t_fzs=t_fz/32.0f;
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
  /**
   * Returns the float index of the last free particle record (type 0) up to m_MostParticles, or -1
   * when all are busy.
   */
  public final int p_FreeParticle(){
    int t_fc=-1;
    for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
      if(m_Part[t_fn*10]==0.0f){
        t_fc=t_fn*10;
      }
    }
    return t_fc;
  }

    public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
        // -3717 marks "not given": pick a random value instead
        if(t_fdirection==-3717.){
            t_fdirection=bb_random.g_Rnd2(.0f,360.0f);
        }
        if(t_fpower==-3717.){
            t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
        }
        // Velocity uses the bullets' angle convention: direction 90 with power 4 gives (4, 0) and
        // direction 0 gives (0, -4). Life in slot 7 starts between 0.7 and 1.3 and doubles as
        // alpha; with no free record nothing is created.
        int t_ff=p_FreeParticle();
        if(t_ff>-1){
            this.m_Part[t_ff]=(float)t_ftype;
            this.m_Part[t_ff+1]=t_fx;
            this.m_Part[t_ff+2]=t_fy;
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
    /**
     * A count from 1 to 499 replaces m_MostStars, and anything else, such as the -1 p_BuildMap
     * passes, keeps it. Every star gets a random frame, a position up to 8 units beyond the
     * screen, factor 1, an angle and a spin between -0.5 and 0.5.
     */
    public final int p_ResetStars(int t_newfigure){
        if(t_newfigure>0&&t_newfigure<500){
            this.m_MostStars=t_newfigure;
        }
        int t_astar=0;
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
    /**
     * Same count rule as p_ResetStars; every particle is freed by zeroing its type.
     */
    public final int p_ResetParticles(int t_newfigure){
        if(t_newfigure>0&&t_newfigure<500){
            this.m_MostParticles=t_newfigure;
        }
        int t_apart=0;
        while(t_apart<=this.m_MostParticles){
            this.m_Part[t_apart*10]=0.0f;
            t_apart+=1;
        }
        return 0;
    }
    // Tries up to 8 random directions from (m_x,m_y); m_d is -1 when no free run of m_l cells was found
    public final int p_FindPath(){
        // Directions: 1 adds to x, 2 to y, 3 subtracts from x, 4 from y. The check runs two cells
        // past the segment's end, and every cell must lie within 5 to 190 on both axes and be
        // empty. Success sets m_n to 10 to leave the loop; the result is in m_d and m_l with m_x
        // and m_y unchanged. It writes m_n, m_d, m_l, m_e, m_j and m_k, so p_BuildMap keeps its
        // own loop in m_m.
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
        // Builds episode t_flev: locks input until released, starts the 120-frame intro countdown,
        // clears bullets, then lays paths and turrets from seeds made of the level and game type,
        // so the same type and episode always give the same map. Walker revival and walk cycles
        // use a clock seed afterwards.
        this.m_kdis=1;
        this.m_mdis=1;
        this.m_plr[498]=120.0f;
        this.m_n=0;
        while(this.m_n<=1000){
            this.m_bul[this.m_n*10]=0.0f;
            this.m_n+=1;
        }
        bb_random.g_Seed=t_flev*12+this.m_GameType*456;
        // discard the first random values after seeding
        this.m_n=0;
        while(this.m_n<=10){
            this.m_r=(int)(bb_random.g_Rnd2(.0f,4.0f));
            this.m_n+=1;
        }
        // The theme 1 to 8 and the star field come from the first seed, the layout from the
        // second.
        this.m_plr[495]=p_Rand(1.0f,8.0f);
        p_ResetStars(-1);
        p_ResetParticles(-1);
        bb_random.g_Seed=t_flev*123+this.m_GameType*4567;
        this.m_n=0;
        while(this.m_n<=10){
            this.m_r=(int)(bb_random.g_Rnd2(.0f,4.0f));
            this.m_n+=1;
        }
        // Clears cells 0 to 250 on both axes, which covers every cell paths and turrets can reach.
        this.m_x=0;
        while(this.m_x<=250){
            this.m_y=0;
            while(this.m_y<=250){
                this.m_n=0;
                while(this.m_n<=9){
                    this.m_grid[(this.m_y*256+this.m_x)*10+this.m_n]=0.0f;
                    this.m_n+=1;
                }
                this.m_y+=1;
            }
            this.m_x+=1;
        }
        // Paths grow from cell (100,100): each successful p_FindPath lays m_l cells in direction
        // m_d and the next segment starts at its end. There are type*level+2 attempts, e.g. 8 for
        // type 2 episode 3, and failed attempts add nothing.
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
                    // Each path cell stores the direction it was laid in. p_Game moves walkers the
                    // opposite way for each direction (x down for 1, y down for 2, x up for 3, y
                    // up for 4), so they retrace the path back to (100,100).
                    this.m_grid[(this.m_k*256+this.m_j)*10]=(float)this.m_d;
                    // The last five cells of a segment place walkers 1 to 5 (record 10 at the end,
                    // record 50 four cells back) with the segment's direction; later segments
                    // overwrite earlier ones, so walkers start near the far end of the last
                    // segment.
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
        // The camera starts centred on the last path end, where the walkers are.
        this.m_aimx=(float)(this.m_x*16)-bb_.g_jscrw/2.0f;
        this.m_aimy=(float)(this.m_y*16)-bb_.g_jscrh/2.0f;
        this.m_scrx=this.m_aimx;
        this.m_scry=this.m_aimy;
        // Turret count is paths plus level, e.g. 11 for type 2 episode 3, except a single turret
        // in type 1 episode 1. Each turret gets up to 501 random tries within cells 8 to 192.
        this.m_q=this.m_p+t_flev;
        if(this.m_GameType==1&&t_flev==1){
            this.m_q=1;
        }
        this.m_m=1;
        while(this.m_m<=this.m_q){
            this.m_t=0;
            while(this.m_t<=500){
                this.m_x=p_Rand(8.0f,192.0f);
                this.m_y=p_Rand(8.0f,192.0f);
                this.m_a=0;
                this.m_b=1;
                this.m_c=1;
                this.m_d=(int)(bb_random.g_Rnd2(.0f,360.0f));
                // Kind 0 turrets hold a fixed aim; kind 1 spin and fire in bursts. Early episodes
                // allow only kind 0: below 9 for type 1, below 5 for type 2 and below 3 for type
                // 3.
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
                // m_c: the cell must be empty, not within 16 cells of walker 1's start and not
                // within 10 of (100,100).
                if(this.m_grid[(this.m_y*256+this.m_x)*10]>.0f){
                    this.m_c=0;
                }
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
                // m_a: a path cell within 4 cells; each such cell has a 1 in 4 chance to re-aim
                // the turret at it (0 degrees up, as for bullets). The scan repeats four times,
                // giving each nearby cell four chances.
                this.m_e=0;
                while(this.m_e<=3){
                    this.m_j=this.m_x-4;
                    while(this.m_j<=this.m_x+4){
                        this.m_k=this.m_y-4;
                        while(this.m_k<=this.m_y+4){
                            if(this.m_grid[(this.m_k*256+this.m_j)*10]>.0f){
                                if(this.m_grid[(this.m_k*256+this.m_j)*10]<5.0f){
                                    this.m_a=1;
                                    if(bb_random.g_Rnd2(.0f,4.0f)<1.0f){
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
                // A path cell within 1 cell cancels m_a, so turrets stand 2 to 4 cells from a
                // path.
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
                // m_b: no other turret within 6 cells.
                this.m_j=this.m_x-6;
                while(this.m_j<=this.m_x+6){
                    this.m_k=this.m_y-6;
                    while(this.m_k<=this.m_y+6){
                        if(this.m_grid[(this.m_k*256+this.m_j)*10]>9.0f){
                            this.m_b=0;
                        }
                        this.m_k+=1;
                    }
                    this.m_j+=1;
                }
                if(this.m_a==1&&this.m_b==1){
                    if(this.m_c==1){
                        // Kind 0 stores its aim, no spin, a starting timer of 0 to 99 so turrets
                        // do not fire together, and a rate of 0.4 to 1.2 per frame, firing about
                        // every 84 to 250 frames. Kind 1 adds a spin of 1 to 3 degrees per frame,
                        // a rate of 3 to 8 and a phase that opens and closes its firing window.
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
                        // Each turret has an even chance to spin the other way; for kind 0 the
                        // zero spin stays zero.
                        if(bb_random.g_Rnd2(.0f,1.0f)<0.5f){
                            this.m_grid[(this.m_y*256+this.m_x)*10+2]=-this.m_grid[(this.m_y*256+this.m_x)*10+2];
                        }
                        // Setting m_t to 1000 ends the tries for this turret.
                        this.m_t=1000;
                    }
                }
                this.m_t+=1;
            }
            this.m_m+=1;
        }
        // Reseeds from the clock so revivals and walk cycles differ between runs.
        bb_random.g_Seed=bb_app.g_Millisecs();
        this.m_n=0;
        while(this.m_n<=20){
            this.m_r=(int)(bb_random.g_Rnd2(.0f,1.0f));
            this.m_n+=1;
        }
        // Revives at most one knocked-out walker per episode: each of six passes gives every dead
        // record a 1 in 8 chance, the sixth pass takes the first dead one for sure, and m_x at 0
        // stops further revivals. Every walker's state resets to 0 and its walk cycle to a random
        // angle.
        this.m_x=1;
        this.m_y=0;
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
        // Living walkers are renumbered to their record slot; p_Game's sorting moves records
        // between slots, and the camera follows the walking walker with the highest id.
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
    /**
     * Plays sfx/<t_fname>.ogg after stopping any current music, but only when setting 5 is 1 or 3,
     * the sound modes that include music.
     */
    public final int p_PlayTune(String t_fname,int t_floop){
        String t_file="sfx/"+t_fname;
        t_file+=".ogg";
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
    /**
     * Sets the draw colour from palette entry t_fn (1 to 9, anything else grey 0.3) times
     * brightness t_fd, scaled to 0..255 and clamped; entry 2 at brightness 1 gives 255, 127.5,
     * 25.5. Alpha is left alone, and t_fd being an int means brightness comes in whole steps.
     */
    public final int p_Ink(int t_fn,int t_fd){
        float t_fr=.0f;
        float t_fg=.0f;
        float t_fb=.0f;
        int inkNumber=t_fn;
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
    /**
     * Moves, spins and draws every active particle; type 2 also keeps 95% of its horizontal speed
     * and gains 0.2 downward each frame. Life drops 0.01 per frame and serves as alpha capped at
     * 1, so a particle starting at 1.3 lasts 130 frames. Types 1 to 9 draw image 96, and type 99
     * draws its slot 9 value as text without rotation.
     */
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
                if(this.m_Part[t_apart*10]==2.0f){
                    this.m_Part[t_apart*10+3]=this.m_Part[t_apart*10+3]*0.95f;
                    this.m_Part[t_apart*10+4]=this.m_Part[t_apart*10+4]+0.2f;
                }
                p_Alpha(this.m_Part[t_apart*10+7]);
                if(this.m_Part[t_apart*10+7]>1.0f){
                    p_Alpha(1.0f);
                }
                p_SetSize(1.0f,-3717.0f);
                this.m_J_R=255.0f;
                this.m_J_G=255.0f;
                this.m_J_B=255.0f;
                p_Ink((int)(this.m_Part[t_apart*10+8]),1);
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
     * Ordinal text for 1 to 10, and an empty string for any other number.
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

    public final int p_Game(){
        // One frame of play: background by theme, camera easing, stars, map and turrets, walker
        // movement and arrival, bullets and hits, particles and the score display. m_a, m_b and
        // m_c hold colour levels here and are reused below.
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
        // Eight keys pick the background theme directly.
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
        // The camera moves an eighth of the remaining distance per frame, and the same step moves
        // the stars so they track the map.
        float t_dx=(m_scrx-m_aimx)/8.0F;
        float t_dy=(m_scry-m_aimy)/8.0F;
        m_scrx-=t_dx;
        m_scry-=t_dy;
        p_ResetDraw();
        p_DoStars(t_dx,t_dy);
        p_AnalogueControl();
        p_ResetDraw();
        float t_fz=16.0F;
        float t_fzs=t_fz/32.0F;
        p_SetSize(t_fzs,-3717.0F);
        // Grid cells are 10 floats each, rows 256 cells wide
        m_x=0;
        // Visits cells 0 to 200 on both axes every frame; turrets update only while unpaused, and
        // a cell is drawn only when within 128 units of the screen.
        while(m_x<=200){
            m_y=0;
            while(m_y<=200){
                t_dx=m_x*t_fz-m_scrx;
                float t_dy2=m_y*t_fz-m_scry;
                int t_ID=(m_y*256+m_x)*10;
                if(m_grid[t_ID]==11.0F && m_Paused==0){
                    // Turret tick: the aim turns by the spin, the timer grows by its rate and the
                    // phase turns. It fires from the turret's head once the timer passes 100 while
                    // the phase is below 160 of 360 degrees; kind 0 keeps phase 0, so only its
                    // timer matters.
                    m_grid[t_ID+1]=(m_grid[t_ID+1]+m_grid[t_ID+2])%360.0F;
                    m_grid[t_ID+3]=m_grid[t_ID+3]+m_grid[t_ID+4];
                    m_grid[t_ID+5]=(m_grid[t_ID+5]+m_grid[t_ID+6])%360.0F;
                    if(m_grid[t_ID+3]>100.0F && m_grid[t_ID+5]<160.0F){
                        m_grid[t_ID+3]=0.0F;
                        p_Fire(m_x*t_fz,m_y*t_fz-0.75F*t_fz,(int)(m_grid[t_ID+1]));
                        // Shot volume falls with squared distance from the screen centre: 1 minus
                        // d^2/60000, so a turret 200 units away plays at about 0.33 and one beyond
                        // about 245 units plays nothing.
                        float t_edx=bb_math.g_Abs2(t_dx-bb_.g_jscrw/2.0F);
                        float t_edy=bb_math.g_Abs2(t_dy2-bb_.g_jscrh/2.0F);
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
                if(t_dx>-128.0F && t_dy2>-128.0F && t_dx<bb_.g_jscrw+128.0F && t_dy2<bb_.g_jscrh+128.0F){
                    if(m_grid[t_ID]>0.0F){
                        // Every non-empty cell gets a ground tile (frame 56); turrets add a base
                        // and a larger head turned to their aim.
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
        // Speed is chosen only with input unlocked, unpaused, before game over and after the intro
        // countdown. It resets to 0 each frame, so walkers move only while a speed input is held;
        // 0.05, 0.1 and 0.15 cells per frame take roughly 20, 10 and 7 frames per cell.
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
                    // Prompts show only in the first two episodes of type 1 and the first episode
                    // of type 2.
                    if((m_GameType==1 && m_plr[499]<3.0F) || (m_GameType==2 && m_plr[499]==1.0F)){
                        p_ResetDraw();
                        p_SetSize(2.0F,-3717.0F);
                        p_Text(bb_.g_jscrw-128.0F,bb_.g_jscrh/2.0F-32.0F,"\u00acJ Stroll",0.0F,0.0F);
                        p_Text(bb_.g_jscrw-128.0F,bb_.g_jscrh/2.0F,"\u00acK Jog",0.0F,0.0F);
                        p_Text(bb_.g_jscrw-128.0F,bb_.g_jscrh/2.0F+32.0F,"\u00acL Run",0.0F,0.0F);
                    }
                }
                // In pad mode actions 11 and 12 swap speeds, and the prompts swap to match.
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
                // Touch mode draws three zones down the right edge; a touch inside the 128 by 64
                // box around a label sets its speed.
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
        // Walkers fade in over the last 60 frames of the intro countdown.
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
        while(m_n<=4){
            // One bubble pass per frame comparing cell rows, so a badly ordered set settles over a
            // few frames. Whole ten-float records are swapped, ids included.
            if(m_plr[m_n*10+2]>m_plr[(m_n+1)*10+2]){
                m_m=0;
                while(m_m<=9){
                    float t_swap=m_plr[m_n*10+m_m];
                    m_plr[m_n*10+m_m]=m_plr[(m_n+1)*10+m_m];
                    m_plr[(m_n+1)*10+m_m]=t_swap;
                    m_m++;
                }
            }
            m_n++;
        }
        m_n=1;
        while(m_n<=5){
            // Knocked-over walkers (state -1 or -2 with id 0) are drawn first, lying at 90 or -90
            // degrees, so standing walkers cover them.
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
        // m_u counts knocked-out walkers, and m_z stays 1 only if no living walker is still
        // walking.
        while(m_n<=5){
            if(m_plr[m_n*10]==0.0F){
                m_u++;
            }
            if(m_plr[m_n*10]>0.0F && m_plr[m_n*10+9]==0.0F){
                m_z=0;
                float t_dx3=(m_plr[m_n*10+1]+m_plr[m_n*10+3])*t_fz;
                float t_dy3=(m_plr[m_n*10+2]+m_plr[m_n*10+4])*t_fz;
                // The camera target becomes the walking walker with the highest id.
                if(t_tee<m_plr[m_n*10]){
                    m_plr[1]=t_dx3;
                    m_plr[2]=t_dy3;
                    t_tee=(int)(m_plr[m_n*10]);
                }
                // The sway is 12 degrees times the sine of four times the walk angle.
                p_SetRot((float)Math.sin(m_plr[m_n*10+7]*4.0F*bb_std_lang.D2R)*12.0F);
                p_Alpha(1.0F);
                if(m_plr[498]>0.0F){
                    p_Alpha(t_fader);
                    // While the countdown is above 30, each walker has an even chance per frame to
                    // throw a particle straight up from its feet.
                    if(bb_random.g_Rnd2(0.0F,1.0F)<0.5F && m_plr[498]>30.0F){
                        p_ThrowParticle(t_dx3+bb_random.g_Rnd2(-t_fz*0.5F,0.5F*t_fz),t_dy3,1,(int)(bb_random.g_Rnd2(5.0F,6.0F)),0.0F,bb_random.g_Rnd2(2.0F,8.0F));
                    }
                }
                p_DrawMe(t_dx3,t_dy3-0.5F*t_fz,(int)(m_plr[m_n*10+6]),(int)(m_plr[m_n*10+8]));
                m_f=0;
                // Movement: the fraction along the current direction grows by the speed, and once
                // past 0.95 the walker steps one cell, the fraction resets to 0 and m_f records
                // the step.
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
                // Each step scores 1; reaching (100,100) marks the walker arrived and plays sound
                // 16 minus its slot, one of 11 to 15.
                if(m_f==1){
                    m_Score++;
                }
                if(m_f==1 && m_x==100 && m_y==100){
                    m_plr[m_n*10+9]=1.0F;
                    p_PlaySFX(16-m_n,1.0F,1.0F,0.0F);
                    p_StopTune();
                }
                // Entering a path cell gives the walker that cell's direction, turning it onto the
                // next segment back toward the centre; cells outside 3 to 199 are not read.
                if(m_f==1 && m_x>2 && m_y>2 && m_x<200 && m_y<200){
                    int t_ID2=(m_y*256+m_x)*10;
                    if(m_grid[t_ID2]>0.0F && m_grid[t_ID2]<5.0F){
                        m_plr[m_n*10+5]=m_grid[t_ID2];
                    }
                }
                // The walk cycle advances only while moving.
                if(t_spd>0.0F){
                    m_plr[m_n*10+7]=(m_plr[m_n*10+7]+bb_random.g_Rnd2(4.0F,7.0F))%360.0F;
                }
            }
            m_n++;
        }
        // All five knocked out ends the game, and the music stops once.
        if(m_u==5){
            if(m_EndofGame==0){
                p_StopTune();
            }
            m_EndofGame=1;
        }
        // With nobody walking and someone left, the arrival timer counts to 120: sound 9 plays at
        // 2, the image at (100,99) rises by timer^2*0.05 units, and at 120 the score gains 100 per
        // survivor (300 for 3), the episode number grows and the next map is built.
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
        // The countdown shows the episode number, "Ready!" between 10 and 60, and starts the music
        // when it reaches 85.
        if(m_plr[498]>0.0F){
            p_ResetDraw();
            p_SetCol(255.0F,255.0F,255.0F,0.9F);
            p_SetSize(4.0F,-3717.0F);
            p_Text(bb_.g_jscrw/2.0F,bb_.g_jscrh/2.0F-64.0F,"Episode "+String.valueOf((int)(m_plr[499])),1.0F,1.0F);
            if(m_plr[498]>10.0F && m_plr[498]<60.0F){
                p_Text(bb_.g_jscrw/2.0F,bb_.g_jscrh/2.0F+64.0F,"Ready!",1.0F,1.0F);
            }
            m_plr[498]=m_plr[498]-1.0F;
            if(bb_math.g_Abs2(m_plr[498]-85.0F)<1.0F){
                p_PlayTune("grounded",1);
            }
        }
        // Aims the camera so the target walker sits at the screen centre.
        m_aimx=m_plr[1]-bb_.g_jscrw/2.0F;
        m_aimy=m_plr[2]-bb_.g_jscrh/2.0F;
        p_ResetDraw();
        m_n=0;
        // There are 1001 bullet records of 10 floats each, so the top index is 10009, inside the
        // 11000 array. Slot 7 drops by 0.13 per frame, and the bullet clears once slot 7 goes
        // below 0. Bullets move 3 px per frame along the angle in slot 3, where 0 is straight up.
        // Like turrets, bullets only move and age while unpaused.
        while(m_n<=1000){
            m_f=m_n*10;
            if(m_bul[m_f]>0.0F){
                if(m_Paused==0){
                    m_bul[m_f+7]=m_bul[m_f+7]-0.13F;
                    m_bul[m_f+1]=m_bul[m_f+1]+(float)Math.sin(m_bul[m_f+3]*bb_std_lang.D2R)*3.0F;
                    m_bul[m_f+2]=m_bul[m_f+2]-(float)Math.cos(m_bul[m_f+3]*bb_std_lang.D2R)*3.0F;
                }
                float t_bdx=m_bul[m_f+1];
                float t_bdy=m_bul[m_f+2];
                m_p=1;
                while(m_p<=5){
                    if(m_plr[m_p*10]>0.0F && m_plr[m_p*10+9]==0.0F){
                        float t_pdx=(m_plr[m_p*10+1]+m_plr[m_p*10+3])*t_fz;
                        float t_pdy=(m_plr[m_p*10+2]+(m_plr[m_p*10+4]-0.2F))*t_fz;
                        // A hit knocks the walker out (id 0, state -1 or -2 at random), removes
                        // the bullet, throws 17 particles and plays one of sounds 2 to 6. The box
                        // reaches 8 units either side and 12 up and down around a point 0.2 cells
                        // above the walker.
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
                    // Bullets more than 128 units off screen are removed.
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
        // The image at cell (100,99) and, while the arrival timer runs, three particles per frame
        // sprayed within 40 degrees of straight down.
        float t_tx=100.0F*t_fz;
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
        // The shown score closes a sixth of the gap in integer division and snaps once within 6:
        // from 0 toward 100 it shows 16, 30, 41 and so on.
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
            // Walking up from the bottom, the last match is the best place the score beats or an
            // empty entry, and m_b is the entry just above it. With [500, 300, 0, ...] and 350
            // this shows "2nd 00000500". With no match m_a stays 10, p_Nth(11) is empty and only
            // the bottom entry shows.
            while(m_m>=0){
                if(m_Score>m_High[(m_GameType-1)*10+m_m] || m_High[(m_GameType-1)*10+m_m]==0){
                    m_a=m_m;
                    m_b=m_High[(m_GameType-1)*10+Math.max(m_m-1,0)];
                }
                m_m--;
            }
            p_SetSize(1.0F,-3717.0F);
            p_Text(bb_.g_jscrw/2.0F,10.0F,p_Nth(m_a+1)+" "+p_rstr(m_b,8,"0"),1.0F,1.0F);
        }
        return 0;
    }

	/**
	 * Draws and runs the pause panel, which slides 24 units per frame between -64 and about half
	 * the screen height. Three items sit in a row: end the game on the left, resume in the middle
	 * and options on the right; keys move m_PausedMenu among -1, 0 and 1, and action 10 triggers
	 * the highlighted one.
	 */
	public final int p_PauseMenu()
	{
		p_ResetDraw();
		// The dimming follows the panel: |m_PausedIn| / (0.8 * height), which is 0.625 with the
		// panel at mid-screen.
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && (float)m_PausedIn<bb_.g_jscrh/2.0f)
		{
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64)
		{
			m_PausedIn-=24;
		}
		// The pause ends only once sliding out passes -32; m_Paused stays 1 until then so the
		// panel keeps running while it leaves.
		if(m_PausedMove==-1 && m_PausedIn<-32)
		{
			m_Paused=0;
		}
		p_ResetDraw();
		if(m_Orientation==1)
		{
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-64),256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-140.0f,(float)(m_PausedIn-52),280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn+56),256.0f,8.0f);
		}
		if(m_Orientation==0)
		{
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn-92),192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-80),256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn+84),192.0f,8.0f);
		}
		// With g_isOuya at 1 an overscan slider sits above the panel: actions 14 and 15 move
		// setting 14 by 16 within 1 to 96, a tap toggles between 1 and 96, and the value applies
		// to g_overscan at once. The knob moves 2.67 units per step, so 96 reaches the far end of
		// the 256-unit bar.
		if(bb_.g_isOuya==1)
		{
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(bb_.g_jscrw/2.0f-132.0f+m_Set[14]*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0)
			{
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				// Both tests read g_overscan rather than the setting just written, so a tap with
				// overscan 64 gives 1 and a tap with overscan 1 gives 96.
				if(bb_.g_overscan>1.0f)
				{
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f)
				{
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0)
			{
				m_Set[14]-=16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96)
			{
				m_Set[14]+=16;
				m_kdis=1;
			}
			if(m_Set[14]<1)
			{
				m_Set[14]=1;
			}
			if(m_Set[14]>96)
			{
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		// The resume button starts the slide out.
		if(p_Button(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),3)!=0 && m_mdis==0)
		{
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0)
		{
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0)
			{
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(0,1)!=0) && m_kdis==0)
			{
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(5,1)!=0 && m_kdis==0)
			{
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f-140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0)
		{
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// Ending from here goes through m_EndofGame, so p_GameOver runs and the score is recorded;
		// the panel is hidden at once.
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0)
		{
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1)
		{
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0)
			{
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0)
			{
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f+140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0)
		{
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		// The cog turns only while options are closed.
		if(m_OptionsOn==0)
		{
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0)
		{
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1)
		{
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0)
			{
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0)
			{
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		// Back resumes.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0)
		{
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	/**
	 * Handles the in-game pause controls and runs the pause panel while paused.
	 */
	public final int p_InGame()
	{
		p_ResetDraw();
		// Resetting the menu offset makes the menu slide in again when the game returns to it.
		m_MenuIn=-32;
		// Back, or action 13 when g_isOuya is 1 (the && binds tighter than the ||), opens the
		// pause panel once per press.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0)
		{
			if(m_kdis==0)
			{
				m_kdis=1;
				m_Paused=1;
				m_PausedMove=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
		}
		if(m_ScreenshotMode==0)
		{
			// The pause button at the top left is faint unless input is touch.
			if(m_KeyPadMouse!=2)
			{
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0)
			{
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1)
		{
			p_PauseMenu();
		}
		return 0;
	}
	/**
	 * Clears the walker records and the theme, timer, countdown and episode slots (0 to 499).
	 */
	public final int p_ResetPlayers()
	{
		m_n=0;
		while(m_n<=499)
		{
			m_plr[m_n]=0.0f;
			m_n=m_n+1;
		}
		return 0;
	}
	/**
	 * Starts a new game: mode 10, score and flags cleared, 101 stars and 251 particle slots, five
	 * walkers with ids 1 to 5 and random looks, then episode 1's map. Positions are left at 0
	 * because p_BuildMap places the walkers.
	 */
	public final int p_LoadGame()
	{
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		if(bb_.g_HasMusicStream==1)
		{
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		bb_random.g_Seed=bb_app.g_Millisecs();
		m_n=0;
		while(m_n<=20)
		{
			m_r=(int)(bb_random.g_Rnd2(0.0f,1.0f));
			m_n=m_n+1;
		}
		m_n=1;
		while(m_n<=5)
		{
			m_plr[m_n*10]=(float)(m_n);
			m_plr[m_n*10+1]=0.0f;
			m_plr[m_n*10+2]=0.0f;
			m_plr[m_n*10+8]=p_Rand(0.0f,7.0f);
			m_plr[m_n*10+6]=p_Rand(0.0f,23.0f);
			m_n=m_n+1;
		}
		m_plr[499]=1.0f;
		p_BuildMap((int)(m_plr[499]));
		return 0;
	}
	/**
	 * Rank the score would take, 1 to 10, using >= so a tie claims that place, or an empty string
	 * when it beats no entry. The rank stays in m_n (0 for none), which p_GameOver reads after
	 * calling it.
	 */
	public final String p_MyNth()
	{
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9)
		{
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0)
			{
				m_n=m_m+1;
			}
			m_m=m_m+1;
		}
		int t_3=m_n;
		if(t_3==1)
		{
			t_fout="1st!";
		}else{
			if(t_3==2)
			{
				t_fout="2nd";
			}else{
				if(t_3==3)
				{
					t_fout="3rd";
				}else{
					if(t_3==4)
					{
						t_fout="4th";
					}else{
						if(t_3==5)
						{
							t_fout="5th";
						}else{
							if(t_3==6)
							{
								t_fout="6th";
							}else{
								if(t_3==7)
								{
									t_fout="7th";
								}else{
									if(t_3==8)
									{
										t_fout="8th";
									}else{
										if(t_3==9)
										{
											t_fout="9th";
										}else{
											if(t_3==10)
											{
												t_fout="10th";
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
		return t_fout;
	}
	public final int p_GameOver()
	{
		// Overlay: locks input, darkens to at most 0.7 alpha (reached at 28), slides two bars and
		// the two words in by 12 units per frame up to 45% of the height, and announces a new high
		// score when p_MyNth finds a rank.
		if(m_Ending>0)
		{
			m_kdis=1;
			m_mdis=1;
			float t_floaty=(float)(m_Ending)/40.0f;
			if(t_floaty>0.7f)
			{
				t_floaty=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_floaty);
			p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			m_y=m_Ending*12;
			if((float)m_y>bb_.g_jscrh*0.45f)
			{
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect(bb_.g_jscrw-(float)(m_y*2),bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"GAME",1.0f,1.0f);
			p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-(float)(m_y),"OVER",1.0f,1.0f);
			p_MyNth();
			if(m_n>0)
			{
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)(m_y)/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f);
			}
		}
		// Once the game has ended the timer counts up to 90 and switches to mode 2, which records
		// the score; restarting at 75 and falling by 2 per frame in modes 1 and 2, the overlay
		// fades over the menu for 38 frames.
		if(m_GameMode==10)
		{
			m_Ending+=1;
			if(m_Ending==90)
			{
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1)
				{
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10)
		{
			m_Ending-=2;
			if(m_Ending<0)
			{
				m_Ending=0;
			}
		}
		return 0;
	}

	final public int p_CreditBox() {
		p_ResetDraw();
		this.m_credx = 9;
		this.m_credy = 9;
		// Square cells sized by the larger of width/12 and height/12, as many as fit: a 480 by 320
		// screen gives 40-unit cells in a 12 by 8 grid, centred by t_cx and t_cy.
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
		// m_p runs from 30 to 0 as the credits open; each cell is pushed out by m_p times q times
		// |q|, where q is its column or row distance from the middle (values below 1 shifted down
		// by one so both halves move), and cells grow to full size over the first 20 frames.
		this.m_p = 30 - this.m_CreditsIn;
		this.p_Alpha(((float)(this.m_CreditsIn)) / 30.0f);
		float t_gz = t_gw;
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
				float t_dx = ((float)(this.m_x)) * t_gw + ((float)(this.m_p)) * ((float)(this.m_q) * ((float)(bb_math.g_Abs(this.m_q)))) + t_cx;
				t_dx -= t_gz / 2.0f;
				this.m_q = this.m_y - this.m_credy / 2;
				if(this.m_q < 1) {
					this.m_q -= 1;
				}
				t_dy = ((float)(this.m_y)) * t_gh + ((float)(this.m_p)) * ((float)(this.m_q) * ((float)(bb_math.g_Abs(this.m_q)))) + t_cy;
				t_dy -= t_gz / 2.0f;
				this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
				// Border cells get a black backing and coloured insets; inner cells get grey
				// insets, which overlap along the second-to-last row to form a strip.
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
				// The top border ramps red up across the first half and green down across the
				// second, at 512/(columns-2) per column (51.2 for 12 columns); the sides use the
				// vertical ramps and the bottom a grey ramp. Corner cells get no inset, and m_c is
				// reused as that flag only after its blue value was used.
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
		this.m_credscrA -= 0.3f;
		if(this.p_PlayKeyAll(8, 1) != 0 || this.p_PlayKeyAll(0, 1) != 0) {
			this.m_credscrA -= 1.5f;
		}
		if(this.m_credscrA < -16.0f) {
			this.m_credscrA += 16.0f;
			this.m_credscrB += 1;
		}
		this.m_t = bb_std_lang.length(bb_.g_CreditText);
		this.m_n = -3;
		while(this.m_n <= 4) {
			float t_fp = bb_math.g_Abs2(((float)(this.m_n * 16) + this.m_credscrA) / 40.0f) - 0.3f;
			if(t_fp < 0.0f) {
				t_fp = 0.0f;
			}
			if(t_fp > 1.0f) {
				t_fp = 1.0f;
			}
			this.p_Alpha(1.0f - t_fp);
			this.m_m = (this.m_n + this.m_credscrB) % this.m_t;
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
		// Four corner discs show device size and update rate, virtual size and render rate, a cog,
		// and the logo.
		float t_dx = 1.5f * t_gw + t_cx - ((float)(this.m_p * 6));
		t_dy = 1.5f * t_gh + t_cy - ((float)(this.m_p * 3));
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		this.p_Oval(t_dx, t_dy, t_gz, t_gz);
		this.p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
		this.p_Oval(t_dx, t_dy, t_gz - 3.0f, t_gz - 3.0f);
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_Text(t_dx, t_dy - 16.0f, String.valueOf(bb_app.g_DeviceWidth()), 0.8f, 0.8f);
		p_Text(t_dx, t_dy, String.valueOf(bb_app.g_DeviceHeight()), 0.8f, 0.8f);
		p_Text(t_dx, t_dy + 16.0f, String.valueOf(this.m_fpsua), 0.8f, 0.8f);
		t_dx = (((float)this.m_credx) - 1.5f) * t_gw + t_cx + ((float)(this.m_p * 6));
		t_dy = 1.5f * t_gh + t_cy - ((float)(this.m_p * 3));
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		this.p_Oval(t_dx, t_dy, t_gz, t_gz);
		this.p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
		this.p_Oval(t_dx, t_dy, t_gz - 3.0f, t_gz - 3.0f);
		this.p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_Text(t_dx, t_dy - 16.0f, String.valueOf((int)Math.floor(bb_.g_jscrw)), 0.8f, 0.8f);
		p_Text(t_dx, t_dy, String.valueOf((int)Math.floor(bb_.g_jscrh)), 0.8f, 0.8f);
		p_Text(t_dx, t_dy + 16.0f, String.valueOf(this.m_fpsra), 0.8f, 0.8f);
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
		// Any press, or actions 15, 10 or 11, closes the credits; p_OnUpdate then counts the
		// entrance back down.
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
	 * Badge text as "name|detail"; only badge 0 has an entry and every other number gets an empty
	 * string. p_BadgeName and p_BadgeDetail take the parts before and after the "|".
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
		this.m_q = -1;
		// Up and down keys and a drag right of the side strip move the target, which cannot go
		// above 0; the list closes a sixth of the gap per frame and snaps within 6.
		if(this.p_PlayKeyAll(8, 1) != 0) {
			this.m_BadgesAimScr -= 16.0f;
		}
		if(this.p_PlayKeyAll(0, 1) != 0) {
			this.m_BadgesAimScr += 16.0f;
		}
		if(this.m_BadgesAimScr > 0.0f) {
			this.m_BadgesAimScr = 0.0f;
		}
		// Drag scrolling with the mouse
		if(this.m_md > 0 && this.m_mx > bb_.g_jscrw * 0.12f) {
			this.m_d = this.m_mwy - this.m_my;
			this.m_BadgesAimScr -= ((float)(this.m_d)) * 1.5f;
		}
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
		// A chosen badge (m_q) opens a panel with its icon at triple size and its detail text.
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
	 * Draws a rectangle with its top left at (t_fx, t_fy) and reports any touch inside it, widened
	 * by 6 units above and left and by 12 below and right: a row at x 84 with width 200 accepts
	 * touches from 78 to 296.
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

	// Options (pause) menu.
	public final int p_OptionBox() {
		p_ResetDraw();
		// With g_isOuya at 1, pairs of small bars mark each corner of the virtual screen.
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
		// The box holds the global locks so the screen beneath ignores input; its own m_Okdis and
		// m_Omdis stay set until the entrance reaches 30.
		m_kdis = 1;
		m_mdis = 1;
		if (m_OptionsIn != 30) {
			m_Okdis = 1;
			m_Omdis = 1;
		}
		p_SetCol(150, 75, 0, 0.85f);
		// The panel starts 720 units down and rises 24 per entrance frame, while the back cog
		// slides in from the left by 12 per frame.
		p_Rect(50, 0 + ((30 - m_OptionsIn) * 24), bb_.g_jscrw - 100, bb_.g_jscrh);
		p_SetCol(255, 255, 255, 1);
		m_CogSpin += 0.2f;
		p_SetSize(1.5f, -3717);
		if (m_OptionsSelect == 0) p_SetSize(2, -3717);
		m_x = 100 - ((30 - m_OptionsIn) * 12);
		m_y = 60;
		p_SetRot(0 - (m_CogSpin * 0.66f));
		p_DrawImg(95, m_x, m_y, 8);
		p_SetRot(m_CogSpin * 0.33f);
		p_DrawImg(95, m_x, m_y, 9);
		m_s = 10;
		p_SetRot(m_CogSpin);
		m_a = p_Button(95, m_x, m_y, m_s);
		// The back action counts as pressing the cog; closing saves the settings.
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
			if (m_Set[14] < 1) m_Set[14] = 1;
			if (m_Set[14] > 96) m_Set[14] = 96;
			bb_.g_overscan = m_Set[14];
		}
		m_o = 1;
		m_x = 100;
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
			if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
				bb_.g_iCadeControls = 1 - bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				m_Okdis = 1;
				m_Omdis = 1;
				p_PlaySFX(99, 1, 1, 0);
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
		if (m_mdAll == 0) m_Omdis = 0;
		if (p_PlayKeyAll(0, 1) == 0 && p_PlayKeyAll(3, 1) == 0 && p_PlayKeyAll(5, 1) == 0 && p_PlayKeyAll(8, 1) == 0 && p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(16, 1) == 0 && p_PlayKeyAll(17, 1) == 0 && p_PlayKeyAll(99, 1) == 0) {
			m_Okdis = 0;
		}
		p_ResetDraw();
		return 0;
	}

	// Loads one sound effect from sfx/, its index zero-padded to three digits.
	public final int p_LoadSFX(int t_fs) {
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
			p_LoadSFX(96);
		} else if (step == 2) {
			p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
		} else if (step == 3) {
			p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
		} else if (step == 4) {
			p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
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
		return (m_tx[t_fn] > t_fx - (m_imgd[t_fi * 3] * m_J_RetinaD * m_J_Scale_X * 0.5f) && m_tx[t_fn] < (m_imgd[t_fi * 3] * m_J_RetinaD * m_J_Scale_X * 0.5f) + t_fx && m_ty[t_fn] > t_fy - (m_imgd[(t_fi * 3) + 1] * m_J_RetinaD * m_J_Scale_Y * 0.5f) && m_ty[t_fn] < (m_imgd[(t_fi * 3) + 1] * m_J_RetinaD * m_J_Scale_Y * 0.5f) + t_fy && m_mdAll > 0) ? 1 : 0;
	}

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
        m_x=-m_w+m_BadgeTick[m_b]*16;
        if(m_BadgeTick[m_b]>240-m_w/16) {
          m_x=-m_w+(240-m_BadgeTick[m_b])*16;
        }
        if(m_x>0) {
          m_x=0;
        }
        if(m_BadgeTick[m_b]>240) {
          m_BadgeTick[m_b]=0;
        }
        p_SetCol(0.0f,0.0f,80.0f,0.8f);
        p_Rect((float)(m_x),bb_.g_jscrh-(m_b+1)*34,160.0f,32.0f);
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        p_Text((float)(m_x+16),(float)(4+(bb_.g_jscrh-(m_b+1)*34)),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f);
        if(m_BadgeGet[m_b]<64) {
          p_SetSize(0.5f,-3717.0f);
          p_DrawImg(80,(float)(m_x+(m_w-16)),bb_.g_jscrh-(m_b+1)*34+16,(float)(m_BadgeGet[m_b]));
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
    if(bb_app.g_Millisecs()-m_lmsu>0) {
      m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
    }
    m_fpsua=(m_fpsua*9+m_fpsu)/10;
    m_lmsu=bb_app.g_Millisecs();
    m_mwx=m_mx;
    m_mwy=m_my;
    float t_overscanY=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
    m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
    m_my=(int)((bb_input.g_MouseY()-t_overscanY)/m_scaleY);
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
      m_tx[m_n]=-3717;
      m_ty[m_n]=-3717;
      if(bb_input.g_TouchDown(m_n)!=0) {
        m_td[m_n]=1;
        m_tx[m_n]=(int)((bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
        m_ty[m_n]=(int)((bb_input.g_TouchY(m_n)-t_overscanY)/m_scaleY);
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
    if(bb_.g_isOuya==1) {
      m_md=0;
      m_mdAll=0;
      m_mdis=0;
      m_mdel=0;
      m_KeyPadMouse=1;
    }
    if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0) {
      m_kdis=0;
    }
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
    if(m_OptionsOn==1) {
      m_kdis=1;
      m_mdis=1;
    }
    if(m_J_Loader==0) {
      int t_mode=m_GameMode;
      if(t_mode==1) {
        p_Menu();
      } else if(t_mode==2) {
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
        if(!(m_a!=0)) {
          break;
        }
      } while(!(false));
    }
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
        if(p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0)!=0 && m_td[1]==0) {
          m_Set[10]=m_tx[0];
          m_Set[11]=(int)(bb_.g_jscrh-(float)(m_ty[0]));
        }
        if(m_td[1]==0) {
          m_PinchOn=0;
          m_PinchGap=0;
        }
        // m_d is the negated horizontal gap between two touches in 16-pixel steps, so spreading
        // the fingers lowers it and raises m_Set[12]. On the first two-finger frame m_PinchOn is 0,
        // so the size does not jump.
        if(m_td[0]!=0 && m_td[1]!=0) {
          m_d=m_tx[0]-m_tx[1];
          if(m_tx[1]<m_tx[0]) {
            m_d=m_tx[1]-m_tx[0];
          }
          m_d=m_d/16;
          if(m_PinchOn==1) {
            m_Set[12]=m_Set[12]-(m_d-m_PinchGap);
          }
          m_PinchGap=m_d;
          m_PinchOn=1;
        }
      }
      p_SetSize(m_DPadZ*1.5f,-3717.0f);
      if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)-24.0f*m_DPadZ),(float)(m_DPadY)-24.0f*m_DPadZ,0)!=0) {
        m_but[10]=1;
      }
      if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)+24.0f*m_DPadZ),(float)(m_DPadY)+24.0f*m_DPadZ,0)!=0) {
        m_but[11]=1;
      }
    }
    if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0) {
      p_ResetDraw();
      p_SetSize(1.5f,-3717.0f);
      p_SetCol(255.0f,255.0f,255.0f,0.8f);
      m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
      m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
      m_J_AXU=m_J_AXU-(m_J_AXU-m_J_AX)/4.0f;
      m_J_AYU=m_J_AYU-(m_J_AYU-m_J_AY)/4.0f;
      if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f) {
        m_J_AXU=m_J_AX;
      }
      if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f) {
        m_J_AYU=m_J_AY;
      }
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
    if(bb_.g_DebugMode==1 && m_GameMode!=5) {
      p_ResetDraw();
      if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0) {
        p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
      }
      if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1) {
        p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
      }
    }
    p_ShowBadges();
    return 0;
  }

}
