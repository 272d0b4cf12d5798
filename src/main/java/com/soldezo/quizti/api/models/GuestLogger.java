package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

public class GuestLogger {
	@b("player")
	public User mPlayer;
	/**
	 * Read from the "new" key, a Java reserved word.
	 */
	@b("new")
	public boolean mNew;
}
