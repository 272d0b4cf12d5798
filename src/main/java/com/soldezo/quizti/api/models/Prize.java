package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

import java.io.Serializable;

/**
 * Serializable, so every field type must stay serializable. mPrice is text, not a number.
 */
public class Prize implements Serializable {
	@b("id")
	public int mId;
	@b("prize_type_id")
	public int mPrizeTypeId;
	@b("name")
	public String mName;
	@b("status")
	public int mStatus;
	@b("price")
	public String mPrice;
	@b("img")
	public String mImg;
	@b("country")
	public String mCountry;
	@b("country_image")
	public String mCountryImage;
	@b("coins")
	public int mCoins;
}
