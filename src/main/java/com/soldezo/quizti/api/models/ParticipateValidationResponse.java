/*
 * Gson model of a boolean pass result with a message string.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class ParticipateValidationResponse {
	@SerializedName("pass")
	public boolean mPass;
	@SerializedName("message")
	public String mMessage;
}
