package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

public class ParticipateValidationResponse {
	/**
	 * Defaults to false when the key is absent.
	 */
	@b("pass")
	public boolean mPass;
	@b("message")
	public String mMessage;
}
