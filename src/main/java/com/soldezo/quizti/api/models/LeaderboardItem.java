package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

/**
 * An entry with its index and points for one player.
 */
public class LeaderboardItem {
	@b("id")
	public int mId;
	@b("index")
	public int mIndex;
	@b("points")
	public int mPoints;
	@b("player")
	public User mUser;
}
