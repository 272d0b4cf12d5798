package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

/**
 * Boxed Booleans that are null when absent, so unboxing may throw.
 */
public class PrizeButtonController {
	@b("show_winners")
	public Boolean mShowWinners;
	@b("show_my_prizes")
	public Boolean mShowMyPrizes;
}
