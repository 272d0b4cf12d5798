package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

/**
 * mFinish and mNormalFinish are int flags rather than booleans.
 */
public class AnswerQuestionDataResponse {
  @b("funny_sentence")
  public String mFunnySentence;
  @b("finish")
  public int mFinish;
  @b("normal_finish")
  public int mNormalFinish;
  @b("question")
  public Question mQuestion;
  @b("player")
  public User mPlayer;
}
