/*
 * Gson model pairing the player with the prizes list and the entries under my_prizes.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WelraDexResponse {
	@SerializedName("player")
	public User mUser;
	@SerializedName("prizes")
	public List<WelraDex> mDailyPrizes;
	@SerializedName("my_prizes")
	public List<MyWelraDex> mMyDailyPrizes;
}
