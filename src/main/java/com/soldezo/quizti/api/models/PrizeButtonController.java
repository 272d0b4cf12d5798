/*
 * Gson pair of Boolean flags, each null when its key is absent.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class PrizeButtonController {
	@SerializedName("show_winners")
	public Boolean mShowWinners;
	@SerializedName("show_my_prizes")
	public Boolean mShowMyPrizes;
}
