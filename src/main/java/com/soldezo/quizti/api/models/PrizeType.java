/*
 * Gson and Serializable model of a prize type. The is_country_specific and requires_id values are
 * int flags.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrizeType implements Serializable {
	@SerializedName("id")
	public int mId;
	@SerializedName("name")
	public String mName;
	@SerializedName("image")
	public String mImage;
	@SerializedName("note")
	public String mNote;
	@SerializedName("is_country_specific")
	public int mIsCountrySpecific;
	@SerializedName("requires_id")
	public int mRequiresId;
}
