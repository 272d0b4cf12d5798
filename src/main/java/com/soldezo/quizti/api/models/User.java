package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

import java.io.Serializable;
import java.util.ArrayList;

public class User implements Serializable {
	@b("id")
	public int mId;
	@b("name")
	public String mName;
	@b("email")
	public String mEmail;
	@b("phone")
	public String mPhone;
	@b("country")
	public String mCountry;
	@b("social_id")
	public String mSocialId;
	@b("social_type")
	public String mSocialType;
	@b("code")
	public String mCode;
	@b("image")
	public String mImage;
	@b("fcm")
	public String mFcm;
	@b("invited")
	public int mInvited;
	@b("inviter")
	public String mInviter;
	@b("status")
	public int mStatus;
	/**
	 * Dates arrive as strings and are not parsed here.
	 */
	@b("date1")
	public String mDate1;
	@b("points")
	public int mPoints;
	@b("coins")
	public int mCoins;
	@b("gems")
	public int mGems;
	@b("booster_delete")
	public int mBoosterDelete;
	@b("booster_skip")
	public int mBoosterSkip;
	@b("booster_replace")
	public int mBoosterReplace;
	@b("booster_letter_delete")
	public int mBoosterLetterDelete;
	@b("updated_at")
	public String mUpdatedAt;
/**
 * Holds the access token returned with the player, so keep it out of logs.
 */
@b("access_token")
public String mAccessToken;
	/**
	 * These keys are camelCase, unlike the snake_case keys above.
	 */
	@b("playerPrizes")
	public ArrayList<Winner> mPrizes;
	@b("takeQuizzes")
	public ArrayList<PlayerQuiz> mPlayerQuizes;
}
