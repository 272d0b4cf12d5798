package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

import java.util.ArrayList;

public class LeaderboardResponse {
	@b("top_all")
	public ArrayList<LeaderboardItem> mTopAll;
	@b("top_week")
	public ArrayList<LeaderboardItem> mTopWeek;
	@b("first_players")
	public ArrayList<LeaderboardItem> mFirstPlayers;
	@b("my_week_score")
	public LeaderboardItem mMyWeekScore;
	@b("my_all_score")
	public LeaderboardItem mMyAllScore;
	/**
	 * Plain ints, so they read 0 when their keys are absent.
	 */
	@b("my_all")
	public int mMyAll;
	@b("my_week")
	public int mMyWeek;
}
