package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

/**
 * A letter paired with its index, as listed in BoostersResponse.mLetters.
 */
public class BoostersLetterResponse {
	@b("index")
	public int mIndex;
	@b("letter")
	public String mLetter;
}
