/*
 * Gson model pairing a challenge with an int place.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class CapsuleChallenge {
  @SerializedName("place")
  public int place;
  @SerializedName("challenge")
  public VsChallenge challenge;
}
