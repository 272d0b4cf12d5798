/*
 * Gson model with an id, an index, a point count and a player User. LeaderboardResponse lists
 * these.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class LeaderboardItem {
	@SerializedName("id")
	public int mId;
	@SerializedName("index")
	public int mIndex;
	@SerializedName("points")
	public int mPoints;
	@SerializedName("player")
	public User mUser;
}
