/*
 * Gson and Serializable model of a player account. It holds profile and social login strings,
 * invite data, point, coin and gem balances, and four booster counts. It also carries an access
 * token and lists of prizes and quizzes.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class User implements Serializable {
	@SerializedName("id")
	public int mId;
	@SerializedName("name")
	public String mName;
	@SerializedName("email")
	public String mEmail;
	@SerializedName("phone")
	public String mPhone;
	@SerializedName("country")
	public String mCountry;
	@SerializedName("social_id")
	public String mSocialId;
	@SerializedName("social_type")
	public String mSocialType;
	@SerializedName("code")
	public String mCode;
	@SerializedName("image")
	public String mImage;
	@SerializedName("fcm")
	public String mFcm;
	@SerializedName("invited")
	public int mInvited;
	@SerializedName("inviter")
	public String mInviter;
	@SerializedName("status")
	public int mStatus;
	@SerializedName("date1")
	public String mDate1;
	@SerializedName("points")
	public int mPoints;
	@SerializedName("coins")
	public int mCoins;
	@SerializedName("gems")
	public int mGems;
	@SerializedName("booster_delete")
	public int mBoosterDelete;
	@SerializedName("booster_skip")
	public int mBoosterSkip;
	@SerializedName("booster_replace")
	public int mBoosterReplace;
	@SerializedName("booster_letter_delete")
	public int mBoosterLetterDelete;
	@SerializedName("updated_at")
	public String mUpdatedAt;
@SerializedName("access_token")
public String mAccessToken;
	/**
	 * These two keys are camelCase, unlike the rest; playerPrizes parses into Winner entries.
	 */
	@SerializedName("playerPrizes")
	public ArrayList<Winner> mPrizes;
	/**
	 * This key differs from the take_quiz key that ConfigResponse reads for its own PlayerQuiz
	 * list.
	 */
	@SerializedName("takeQuizzes")
	public ArrayList<PlayerQuiz> mPlayerQuizzes;
}
