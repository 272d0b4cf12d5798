/*
 * Gson model of a prize request with its status code, status label, date, reason and attached
 * PrizeNumber.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class PrizeRequest {
	/**
	 * mStatus holds one of these codes, and mStatusLabel carries the text sent under status_label.
	 */
	public static final int STATUS_PENDING = 10;
	public static final int STATUS_ACCEPTED = 20;
	public static final int STATUS_REJECTED = 30;
	@SerializedName("id")
	public int mId;
	@SerializedName("prize_id")
	public int mPrizeId;
	@SerializedName("prize_name")
	public String mPrizeName;
	@SerializedName("status")
	public int mStatus;
	@SerializedName("status_label")
	public String mStatusLabel;
	@SerializedName("date")
	public String mDate;
	@SerializedName("reason")
	public String mReason;
	@SerializedName("prize_number")
	public PrizeNumber mPrizeNumber;
}
