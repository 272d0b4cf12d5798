/*
 * Gson model of a daily prize slot with a label, an index and boxed coin and gem amounts.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class WelraDex {
	@SerializedName("id")
	public int mId;
	@SerializedName("label")
	public String mLabel;
	@SerializedName("index")
	public int mIndex;
	@SerializedName("coins")
	public Integer mCoins;
	@SerializedName("gems")
	public Integer mGems;
}
