/*
 * Gson and Serializable model of a named day. It has a type code, a status code, a question, and
 * up to three winners with matching coin amounts.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RamadanDay implements Serializable {
  public static final int TYPE_RAMADAN = 10;
  public static final int TYPE_EID = 20;
  public static final int TYPE_OTHER = 30;
  /**
   * STATUS_ values reuse the numbers of the TYPE_ values, so mStatus must only be compared with
   * STATUS_ constants and mType with TYPE_ ones.
   */
  public static final int STATUS_DISABLED = 10;
  public static final int STATUS_ACTIVE = 20;
  public static final int STATUS_WAITING_FOR_DRAW = 30;
  public static final int STATUS_PASSED = 40;
  @SerializedName("id")
  public int mId;
  @SerializedName("name")
  public String mName;
  @SerializedName("type")
  public int mType;
  @SerializedName("status")
  public int mStatus;
  @SerializedName("question")
  public Question mQuestion;
  @SerializedName("winner1")
  public User mWinner1;
  @SerializedName("winner2")
  public User mWinner2;
  @SerializedName("winner3")
  public User mWinner3;
  @SerializedName("coins1")
  public int mCoins1;
  @SerializedName("coins2")
  public int mCoins2;
  @SerializedName("coins3")
  public int mCoins3;
  /**
   * Returns a fixed Arabic label for TYPE_RAMADAN and TYPE_EID, and an empty string for TYPE_OTHER
   * or any other code.
   */
  public String getTypeName() {
    if (mType == TYPE_RAMADAN) {
      return "رمضان";
    } else if (mType == TYPE_EID) {
      return "عيد";
    }
    return "";
  }
}
