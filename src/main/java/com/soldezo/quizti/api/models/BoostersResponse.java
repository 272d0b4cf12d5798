/*
 * Gson booster reply holding a success flag, a question, an int array of answers, the user and a
 * list of index-letter pairs.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoostersResponse {
	@SerializedName("success")
	public int mSuccess;
	@SerializedName("question")
	public Question mQuestion;
	@SerializedName("answers")
	public int[] mAnswers;
	@SerializedName("user")
	public User mUser;
	@SerializedName("letters")
	public List<BoostersLetterResponse> mLetters;
}
