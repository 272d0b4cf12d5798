package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

/**
 * Pagination links. Only the "self" link is kept.
 */
public class Links {
  @b("self")
  public Self mSelf;
}
