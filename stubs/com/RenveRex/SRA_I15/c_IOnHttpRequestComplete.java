package com.RenveRex.SRA_I15;

// Stands in for the Monkey/mojo engine's HTTP callback interface; nothing in this game calls it.
interface c_IOnHttpRequestComplete{
}
