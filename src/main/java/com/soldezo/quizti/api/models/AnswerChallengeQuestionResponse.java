package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

import java.io.Serializable;

public class AnswerChallengeQuestionResponse implements Serializable {
  @b("status")
  public Integer status;
  @b("index")
  public Integer index;
  @b("continue")
  public Integer shouldContinue;
  @b("player")
  public User player;
  @b("reason")
  public Integer reason;
  @b("challenge")
  public VsChallenge challenge;
}
