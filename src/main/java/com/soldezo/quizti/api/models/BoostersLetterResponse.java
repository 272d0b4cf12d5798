/*
 * Gson pair of a position index and a letter string, listed by BoostersResponse.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class BoostersLetterResponse {
	@SerializedName("index")
	public int mIndex;
	@SerializedName("letter")
	public String mLetter;
}
