package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

public class PrizeRequest {
	/**
	 * Values for mStatus. They reuse 10 to 30 like PlayerQuiz, but name different states.
	 */
	public static final int STATUS_PENDING = 10;
	public static final int STATUS_ACCEPTED = 20;
	public static final int STATUS_REJECTED = 30;
	@b("id")
	public int mId;
	@b("prize_id")
	public int mPrizeId;
	@b("prize_name")
	public String mPrizeName;
	@b("status")
	public int mStatus;
	@b("status_label")
	public String mStatusLabel;
	@b("date")
	public String mDate;
	@b("reason")
	public String mReason;
	@b("prize_number")
	public PrizeNumber mPrizeNumber;
}
