package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

import java.util.List;

/**
 * Result carrying the updated user. The array and list stay null unless the reply fills them.
 */
public class BoostersResponse {
	@b("success")
	public int mSuccess;
	@b("question")
	public Question mQuestion;
	@b("answers")
	public int[] mAnswers;
	@b("user")
	public User mUser;
	@b("letters")
	public List<BoostersLetterResponse> mLetters;
}
