package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

public class WelraDex {
	@b("id")
	public int mId;
	@b("label")
	public String mLabel;
	@b("index")
	public int mIndex;
	/**
	 * mCoins and mGems are boxed and may be null, so check them before unboxing.
	 */
	@b("coins")
	public Integer mCoins;
	@b("gems")
	public Integer mGems;
}
