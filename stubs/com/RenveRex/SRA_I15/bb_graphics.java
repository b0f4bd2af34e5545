/*
 * Draws each call straight onto g_Canvas with the current colour and alpha, making a new canvas
 * whenever the device size changes.
 */
package com.RenveRex.SRA_I15;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import javax.imageio.ImageIO;

// Stands in for the Monkey/mojo engine's graphics module: draws with Java2D onto a canvas image of
// the device size, which the host shows.
class bb_graphics{
	static BufferedImage g_Canvas;
	static Graphics2D g_Gfx;
	static Color g_Color=Color.WHITE;
	static float g_Alpha=1.0f;
	static Graphics2D g_Target(){
		if(g_Canvas==null || g_Canvas.getWidth()!=bb_app.g_DeviceWidth() || g_Canvas.getHeight()!=bb_app.g_DeviceHeight()){
			g_Canvas=new BufferedImage(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),BufferedImage.TYPE_INT_RGB);
			g_Gfx=g_Canvas.createGraphics();
		}
		g_Gfx.setColor(g_Color);
		g_Gfx.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_Alpha));
		return g_Gfx;
	}
	static int g_Channel(float t_value){
		return Math.max(0,Math.min(255,(int)t_value));
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_Color=new Color(g_Channel(t_r),g_Channel(t_g),g_Channel(t_b));
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_Alpha=Math.max(0.0f,Math.min(1.0f,t_alpha));
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Target().fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	public static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_Target().fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f));
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Target().draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		BufferedImage t_img=t_image.m_frames[t_frame];
		Graphics2D t_g=g_Target();
		AffineTransform t_saved=t_g.getTransform();
		t_g.translate(t_x,t_y);
		t_g.rotate(-Math.toRadians(t_rotation));
		t_g.scale(t_scaleX,t_scaleY);
		// Only a flags value of exactly 1 centres the image; mojo tests the MidHandle bit, so a
		// value such as 3 centres there but draws from the corner here.
		if(t_image.m_flags==1){
			t_g.translate(-t_img.getWidth()/2.0,-t_img.getHeight()/2.0);
		}
		t_g.drawImage(t_img,0,0,null);
		t_g.setTransform(t_saved);
		return 0;
	}
	// Reads the PNG from the game's data on the classpath and cuts its frames left to right, row
	// by row; a missing file gives null.
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
		BufferedImage t_sheet;
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/"+t_path)){
			if(t_in==null){
				return null;
			}
			t_sheet=ImageIO.read(t_in);
		}catch(java.io.IOException e){
			return null;
		}
		int t_columns=t_sheet.getWidth()/t_frameWidth;
		c_Image t_image=new c_Image();
		t_image.m_flags=t_flags;
		t_image.m_frames=new BufferedImage[t_frames];
		for(int t_i=0;t_i<t_frames;t_i+=1){
			t_image.m_frames[t_i]=t_sheet.getSubimage((t_i%t_columns)*t_frameWidth,(t_i/t_columns)*t_frameHeight,t_frameWidth,t_frameHeight);
		}
		return t_image;
	}
}
