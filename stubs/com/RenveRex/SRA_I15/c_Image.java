package com.RenveRex.SRA_I15;

import java.awt.image.BufferedImage;

// Stands in for the Monkey/mojo engine's Image: the frames cut from a loaded PNG.
class c_Image{
	/**
	 * Unlike mojo's Image, this stub has no Width, Height or SetHandle methods.
	 */
	BufferedImage[] m_frames;
	int m_flags=0;
}
