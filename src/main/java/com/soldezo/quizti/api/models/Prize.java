/*
 * Gson and Serializable model of a prize: a type id, a name, a status and an int coin count.
 * Price, image, country and country image are all read as strings.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Prize implements Serializable {
	@SerializedName("id")
	public int mId;
	@SerializedName("prize_type_id")
	public int mPrizeTypeId;
	@SerializedName("name")
	public String mName;
	@SerializedName("status")
	public int mStatus;
	@SerializedName("price")
	public String mPrice;
	@SerializedName("img")
	public String mImg;
	@SerializedName("country")
	public String mCountry;
	@SerializedName("country_image")
	public String mCountryImage;
	@SerializedName("coins")
	public int mCoins;
}
