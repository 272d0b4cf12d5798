/*
 * Gson model of a store item with coin and gem amounts, a sku string and int free and special
 * flags.
 */
package com.soldezo.quizti.api.models;

import com.android.billingclient.api.SkuDetails;
import com.google.gson.annotations.SerializedName;

public class StoreItem {
  @SerializedName("id")
  public int mId;
  @SerializedName("name")
  public String mName;
  @SerializedName("details")
  public String mDetails;
  @SerializedName("image")
  public String mImage;
  @SerializedName("coins")
  public int mCoins;
  @SerializedName("gems")
  public int mGems;
  @SerializedName("sku")
  public String mSku;
  @SerializedName("is_free")
  public int mIsFree;
  @SerializedName("is_special")
  public int mIsSpecial;
  /**
   * Has no SerializedName, so Gson fills it only from a key named skuDetails; otherwise it stays
   * null until code assigns it.
   */
  public SkuDetails skuDetails;
}
