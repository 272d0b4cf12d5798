package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

/**
 * Wraps a single player object under the "player" key.
 */
public class Honor {
  @b("player")
  public User mPlayer;
}
