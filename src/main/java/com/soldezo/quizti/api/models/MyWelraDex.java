package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

public class MyWelraDex {
	@b("id")
	public int mId;
	@b("daily_price_id")
	public int mDailyPriceId;
	@b("coins")
	public Integer mCoins;
	@b("gems")
	public Integer mGems;
	/**
	 * Kept as the raw string and not parsed here.
	 */
	@b("date")
	public String mDate;
}
