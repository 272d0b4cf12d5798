/*
 * Gson wrapper holding a single player under the key player.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class Honor {
  @SerializedName("player")
  public User mPlayer;
}
