package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

public class PlayerQuestion {
  @b("id")
  public int mId;
  @b("quiz_id")
  public int mQuizId;
  @b("question_id")
  public int mQuestionId;
  /**
   * mAnswerIndex and mIsCorrect are boxed and may be null.
   */
  @b("answer_index")
  public Integer mAnswerIndex;
  @b("player_id")
  public int mPlayerId;
  @b("is_correct")
  public Integer mIsCorrect;
  @b("status")
  public int status;
}
