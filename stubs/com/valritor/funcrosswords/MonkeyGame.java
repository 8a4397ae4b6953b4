package com.valritor.funcrosswords;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Stand-in for the Monkey-X host (the phone's activity): boots the game and runs its delegate in a 540x960 window;
// mouse = touch of finger 0, Escape = key 27, Backspace = back (416), closing = 432, minimising = suspend.
public class MonkeyGame{
	static BBGameDelegate boot(){
		bb_.bbInit();
		// Unlike the phone host, boot points the ad list at the local AdServer before the game's
		// main runs, so ad requests stay on this machine.
		c_AdManager.m_dataURL=AdServer.start();
		bb_.bbMain();
		BBGameDelegate t_delegate=BBGame.Game().Delegate();
		t_delegate.StartGame();
		return t_delegate;
	}

	static int keyCode(KeyEvent e){
		return e.getKeyCode()==KeyEvent.VK_ESCAPE ? 27 : e.getKeyCode()==KeyEvent.VK_BACK_SPACE ? 416 : 0;
	}

	public static void main(String[] args){
		BBGameDelegate t_delegate=boot();
		SwingUtilities.invokeLater(()->window(t_delegate));
	}

	static void window(BBGameDelegate d){
		BBGame t_game=BBGame.Game();
		JFrame t_frame=new JFrame("Photo crosswords");
		JPanel t_panel=new JPanel(){
			protected void paintComponent(Graphics g){
				super.paintComponent(g);
				g.drawImage(((c_GameDelegate)d).m__graphics.Image(),0,0,null);
			}
		};
		t_panel.setPreferredSize(new Dimension(t_game.GetDeviceWidth(),t_game.GetDeviceHeight()));
		MouseAdapter t_mouse=new MouseAdapter(){
			public void mousePressed(MouseEvent e){
				d.TouchEvent(7,0,e.getX(),e.getY());
			}
			public void mouseReleased(MouseEvent e){
				d.TouchEvent(8,0,e.getX(),e.getY());
			}
			public void mouseDragged(MouseEvent e){
				d.TouchEvent(9,0,e.getX(),e.getY());
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		t_panel.setFocusable(true);
		t_panel.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				if(keyCode(e)!=0){
					d.KeyEvent(1,keyCode(e));
				}
			}
			public void keyReleased(KeyEvent e){
				if(keyCode(e)!=0){
					d.KeyEvent(2,keyCode(e));
				}
			}
		});
		// The game decides whether closing quits.
		t_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				d.KeyEvent(1,432);
				d.KeyEvent(2,432);
			}
			public void windowIconified(WindowEvent e){
				d.SuspendGame();
			}
			public void windowDeiconified(WindowEvent e){
				d.ResumeGame();
			}
		});
		t_frame.add(t_panel);
		t_frame.setResizable(false);
		t_frame.pack();
		t_frame.setLocationRelativeTo(null);
		t_frame.setVisible(true);
		t_panel.requestFocusInWindow();
		// Updates run from a Swing timer, whose period follows the game's update rate; a rate of 0
		// still gives one tick per second.
		Timer t_timer=new Timer(1000/Math.max(1,t_game.UpdateRate()),null);
		t_timer.addActionListener(e->{
			d.UpdateGame();
			if(t_game.Exited()){
				t_timer.stop();
				t_frame.dispose();
				System.exit(0);
			}
			d.RenderGame();
			t_panel.repaint();
			t_timer.setDelay(1000/Math.max(1,t_game.UpdateRate()));
		});
		t_timer.start();
	}
}
