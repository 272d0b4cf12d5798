package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

public class Category {
  @b("id")
  public int mId;
  @b("name")
  public String mName;
  @b("image")
  public String mImage;
  @b("status")
  public int mStatus;
  @b("order")
  public Integer mOrder;
  @b("raw_image")
  public String mRawImage;
  /**
   * Builds a category locally from only an id and a name. The other fields keep their defaults,
   * and mOrder stays null.
   */
  public Category(int id, String name) {
    mId = id;
    mName = name;
  }
}
