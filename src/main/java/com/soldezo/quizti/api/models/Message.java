/*
 * Gson model of a message with an id, a direction string, an int read flag and its content.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class Message {
  @SerializedName("id")
  public int mId;
  @SerializedName("direction")
  public String mDirection;
  @SerializedName("read")
  public int mRead;
  @SerializedName("content")
  public String mContent;
}
