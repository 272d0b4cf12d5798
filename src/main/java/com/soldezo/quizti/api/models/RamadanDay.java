package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

import java.io.Serializable;

public class RamadanDay implements Serializable {
  /**
   * Type and status codes both start at 10, so compare each field only with its own group.
   */
  public static final int TYPE_RAMADAN = 10;
  public static final int TYPE_EID = 20;
  public static final int TYPE_OTHER = 30;
  public static final int STATUS_DISABLED = 10;
  public static final int STATUS_ACTIVE = 20;
  public static final int STATUS_WAITING_FOR_DRAW = 30;
  public static final int STATUS_PASSED = 40;
  @b("id")
  public int mId;
  @b("name")
  public String mName;
  @b("type")
  public int mType;
  @b("status")
  public int mStatus;
  @b("question")
  public Question mQuestion;
  @b("winner1")
  public User mWinner1;
  @b("winner2")
  public User mWinner2;
  @b("winner3")
  public User mWinner3;
  @b("coins1")
  public int mCoins1;
  @b("coins2")
  public int mCoins2;
  @b("coins3")
  public int mCoins3;
  /**
   * Returns a label only for TYPE_RAMADAN and TYPE_EID. TYPE_OTHER and unknown types give an empty
   * string.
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
