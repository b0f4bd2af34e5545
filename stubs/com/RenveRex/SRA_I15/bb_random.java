package com.RenveRex.SRA_I15;

// Stands in for the Monkey/mojo engine's random module: a seeded linear congruential generator,
// so the same seed always gives the same numbers.
class bb_random{
	static int g_Seed=1234;
	public static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1103515245+12345;
		float t_unit=(float)((g_Seed>>>8)&0xffffff)/16777216.0f;
		return t_low+t_unit*(t_high-t_low);
	}
}
