package com.soldezo.quizti.api.models;

import f.b.a.a.j_2;
import f.h.f.b0.b;

public class StoreItem {
  @b("id")
  public int mId;
  @b("name")
  public String mName;
  @b("details")
  public String mDetails;
  @b("image")
  public String mImage;
  @b("coins")
  public int mCoins;
  @b("gems")
  public int mGems;
  @b("sku")
  public String mSku;
  @b("is_free")
  public int mIsFree;
  @b("is_special")
  public int mIsSpecial;
  /**
   * Has no key annotation, so it stays null until code assigns it.
   */
  public j_2 skuDetails;
}
