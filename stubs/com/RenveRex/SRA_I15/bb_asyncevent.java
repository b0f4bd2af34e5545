package com.RenveRex.SRA_I15;

// Stands in for the Monkey/mojo engine's async event module: this game never has an event pending.
class bb_asyncevent{
	/**
	 * Does nothing, where the library call dispatches finished asynchronous operations to their
	 * handlers.
	 */
	public static int g_UpdateAsyncEvents(){
		return 0;
	}
}
