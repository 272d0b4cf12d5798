/*
 * Gson model of an error body with int status and code fields plus type, message and name strings.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class HttpError {
  @SerializedName("status")
  public int mStatus;
  @SerializedName("code")
  public int mCode;
  @SerializedName("type")
  public String mType;
  @SerializedName("message")
  public String mMessage;
  @SerializedName("name")
  public String mName;
}
