package com.RenveRex.SRA_I15;

// Stands in for the Monkey/mojo engine's Sound: only the path of the loaded sound is kept.
class c_Sound{
	String m_path="";
}
