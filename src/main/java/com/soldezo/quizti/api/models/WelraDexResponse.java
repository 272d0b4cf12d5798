package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

import java.util.List;

/**
 * The player, the full prize list and the player's own prize entries.
 */
public class WelraDexResponse {
	@b("player")
	public User mUser;
	@b("prizes")
	public List<WelraDex> mDailyPrizes;
	@b("my_prizes")
	public List<MyWelraDex> mMyDailyPrizes;
}
