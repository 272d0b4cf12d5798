/*
 * Gson model with three LeaderboardItem lists and the entries under my_week_score and
 * my_all_score. It also holds two int values under my_all and my_week, which default to 0 when
 * absent.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LeaderboardResponse {
	@SerializedName("top_all")
	public ArrayList<LeaderboardItem> mTopAll;
	@SerializedName("top_week")
	public ArrayList<LeaderboardItem> mTopWeek;
	@SerializedName("first_players")
	public ArrayList<LeaderboardItem> mFirstPlayers;
	@SerializedName("my_week_score")
	public LeaderboardItem mMyWeekScore;
	@SerializedName("my_all_score")
	public LeaderboardItem mMyAllScore;
	@SerializedName("my_all")
	public int mMyAll;
	@SerializedName("my_week")
	public int mMyWeek;
}
