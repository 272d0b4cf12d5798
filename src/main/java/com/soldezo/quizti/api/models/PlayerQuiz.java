package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

public class PlayerQuiz {
  /**
   * Status values step by 10. WIN takes 60, the step after STATUS_FINISH_FOR_EVER.
   */
  public static final int WIN = 60;
  /**
   * The default QuizResponse.loadPlayerQuizzes uses for a quiz with no stored status.
   */
  public static final int STATUS_PENDING = 10;
  public static final int STATUS_IN_PROGRESS = 20;
  public static final int STATUS_FINISH = 30;
  public static final int STATUS_RETAKE_IN_PROGRESS = 40;
  public static final int STATUS_FINISH_FOR_EVER = 50;
  @b("id")
  public int mId;
  @b("quiz_id")
  public int mQuizId;
  @b("player_id")
  public int mPlayerId;
  @b("status")
  public Integer mStatus;
  @b("stars")
  public Integer mStars;
  @b("best_score")
  public Integer mBestScore;
  @b("points")
  public Integer mPoints;
  @b("coins")
  public Integer mCoins;
  /**
   * "bouns" is the key as spelled. Renaming the field must keep that key.
   */
  @b("bouns")
  public Integer mBouns;
  @b("delete_used")
  public Integer mDeleteUsed;
  @b("skip_used")
  public Integer mSkipUsed;
  @b("replace_used")
  public Integer mReplaceUsed;
  @b("letter_delete_used")
  public Integer mLetterDeleteUsed;
  @b("funny_sentence")
  public String mFunnySentence;
}
