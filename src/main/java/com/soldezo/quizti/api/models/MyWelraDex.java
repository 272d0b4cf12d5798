/*
 * Gson model whose key daily_price_id is read into mDailyPrizeId. Coins and gems are boxed and
 * null when absent.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class MyWelraDex {
	@SerializedName("id")
	public int mId;
	@SerializedName("daily_price_id")
	public int mDailyPrizeId;
	@SerializedName("coins")
	public Integer mCoins;
	@SerializedName("gems")
	public Integer mGems;
	@SerializedName("date")
	public String mDate;
}
