package com.RenveRex.SRA_I15;

// Stands in for the Monkey/mojo engine's App class: the game extends it and the host calls its hooks.
class c_App{
	/**
	 * Unlike mojo's App, this stub has no OnLoading, OnClose or OnBack hooks.
	 */
	public final c_App m_App_new(){
		bb_app.g_App=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
