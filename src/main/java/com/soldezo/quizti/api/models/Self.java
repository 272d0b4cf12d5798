package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

/**
 * Holds the href of the current page link.
 */
public class Self {
  @b("href")
  public String mHref;
}
