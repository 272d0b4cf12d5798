/*
 * Gson model of a guest login reply: the player and a boolean read from the key new.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class GuestLogger {
	@SerializedName("player")
	public User mPlayer;
	@SerializedName("new")
	public boolean mNew;
}
