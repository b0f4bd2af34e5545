/*
 * Builds the game, opens a Swing window of the device size, turns AWT input into engine codes and
 * calls update then render on a Swing timer, repainting the canvas after each.
 */
package com.RenveRex.SRA_I15;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Stands in for the Monkey/mojo engine's desktop host: opens the window, runs the app at its update
// rate and hands keys, mouse and window events on to the engine stand-in.
public class MonkeyGame extends JPanel{
	public static void main(String[] args){
		SwingUtilities.invokeLater(MonkeyGame::start);
	}
	static void start(){
		bb_.bbInit();
		bb_.bbMain();
		MonkeyGame t_panel=new MonkeyGame();
		JFrame t_frame=new JFrame("Monkey Game");
		t_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		t_panel.setPreferredSize(new Dimension(bb_app.g_Width,bb_app.g_Height));
		t_frame.add(t_panel);
		t_frame.pack();
		t_frame.setVisible(true);
		t_panel.setFocusable(true);
		t_panel.setFocusTraversalKeysEnabled(false);
		t_panel.requestFocusInWindow();
		t_panel.addComponentListener(new ComponentAdapter(){
			@Override public void componentResized(ComponentEvent e){
				bb_app.g_Width=Math.max(1,t_panel.getWidth());
				bb_app.g_Height=Math.max(1,t_panel.getHeight());
			}
		});
		t_frame.addWindowListener(new WindowAdapter(){
			@Override public void windowIconified(WindowEvent e){
				run(bb_app.g_App::p_OnSuspend);
			}
			@Override public void windowDeiconified(WindowEvent e){
				run(bb_app.g_App::p_OnResume);
			}
		});
		t_panel.addKeyListener(new KeyAdapter(){
			@Override public void keyPressed(KeyEvent e){
				bb_input.g_Press(monkeyKey(e.getKeyCode()),true);
			}
			@Override public void keyReleased(KeyEvent e){
				bb_input.g_Press(monkeyKey(e.getKeyCode()),false);
			}
			@Override public void keyTyped(KeyEvent e){
				if(bb_input.g_Keyboard && e.getKeyChar()!=KeyEvent.CHAR_UNDEFINED){
					bb_input.g_Chars.add((int)e.getKeyChar());
				}
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override public void mousePressed(MouseEvent e){
				button(e,true);
			}
			@Override public void mouseReleased(MouseEvent e){
				button(e,false);
			}
			@Override public void mouseMoved(MouseEvent e){
				move(e);
			}
			@Override public void mouseDragged(MouseEvent e){
				move(e);
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		run(bb_app.g_App::p_OnCreate);
		// Delays are whole milliseconds, so 60 Hz gives 16 ms, about 62.5 updates a second, and a
		// rate of 0 keeps the last delay.
		Timer t_timer=new Timer(1000/60,null);
		t_timer.addActionListener(e->{
			if(bb_app.g_UpdateRate>0){
				t_timer.setDelay(1000/bb_app.g_UpdateRate);
			}
			run(bb_app.g_App::p_OnUpdate);
			Arrays.fill(bb_input.g_Hits,0);
			run(bb_app.g_App::p_OnRender);
			t_panel.repaint();
		});
		t_timer.start();
	}
	static int monkeyKey(int t_awtKey){
		if(t_awtKey==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_awtKey==KeyEvent.VK_DELETE){
			return 46;
		}
		return t_awtKey;
	}
	static void move(MouseEvent e){
		bb_input.g_TouchX[0]=e.getX();
		bb_input.g_TouchY[0]=e.getY();
	}
	// The left, right and middle buttons are mouse codes 1-3; the left one is touch 0 as well.
	static void button(MouseEvent e,boolean t_down){
		move(e);
		int t_button=e.getButton()==MouseEvent.BUTTON3?2:e.getButton()==MouseEvent.BUTTON2?3:1;
		bb_input.g_Press(t_button,t_down);
		if(t_button==1){
			bb_input.g_Press(384,t_down);
		}
	}
	// error("") is how the game quits: the program ends normally; any other error ends it with a fault.
	static void run(java.util.function.IntSupplier t_hook){
		try{
			t_hook.getAsInt();
		}catch(RuntimeException e){
			if("".equals(e.getMessage())){
				System.exit(0);
			}
			e.printStackTrace();
			System.exit(1);
		}
	}
	@Override protected void paintComponent(Graphics g){
		super.paintComponent(g);
		if(bb_graphics.g_Canvas!=null){
			g.drawImage(bb_graphics.g_Canvas,0,0,null);
		}
	}
}
