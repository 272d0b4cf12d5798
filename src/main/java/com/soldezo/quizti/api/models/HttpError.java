package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

/**
 * mStatus and mCode are separate fields read from different keys.
 */
public class HttpError {
  @b("status")
  public int mStatus;
  @b("code")
  public int mCode;
  @b("type")
  public String mType;
  @b("message")
  public String mMessage;
  @b("name")
  public String mName;
}
