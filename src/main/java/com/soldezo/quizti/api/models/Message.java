package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

/**
 * mRead is an int flag, and mDirection is a free string.
 */
public class Message {
  @b("id")
  public int mId;
  @b("direction")
  public String mDirection;
  @b("read")
  public int mRead;
  @b("content")
  public String mContent;
}
