package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

import java.io.Serializable;

public class PrizeType implements Serializable {
	@b("id")
	public int mId;
	@b("name")
	public String mName;
	@b("image")
	public String mImage;
	@b("note")
	public String mNote;
	/**
	 * Int flags rather than booleans.
	 */
	@b("is_country_specific")
	public int mIsCountrySpecific;
	@b("requires_id")
	public int mRequiresId;
}
