package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

/**
 * Wrapper whose mData holds the answer result. mSuccess is an int flag.
 */
public class AnswerQuestionResponse {
  @b("success")
  public int mSuccess;
  @b("data")
  public AnswerQuestionDataResponse mData;
}
