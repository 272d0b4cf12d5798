/*
 * Gson model of a category. mOrder is boxed, so it is null when absent, while the int fields
 * default to 0. The constructor sets only id and name, for entries built in code.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class Category {
  @SerializedName("id")
  public int mId;
  @SerializedName("name")
  public String mName;
  @SerializedName("image")
  public String mImage;
  @SerializedName("status")
  public int mStatus;
  @SerializedName("order")
  public Integer mOrder;
  @SerializedName("raw_image")
  public String mRawImage;
  public Category(int id, String name) {
    mId = id;
    mName = name;
  }
}
