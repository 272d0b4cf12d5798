package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

/**
 * Pairs a challenge with its place value.
 */
public class CapsuleChallenge {
  @b("place")
  public int place;
  @b("challenge")
  public VsChallenge challenge;
}
