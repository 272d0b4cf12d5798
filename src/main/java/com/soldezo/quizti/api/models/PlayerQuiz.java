/*
 * Gson and Serializable record of a player's state on a quiz: stars, best score, points, coins,
 * bonus and per-booster usage counts, all boxed so absent keys stay null. mStatus holds one of the
 * STATUS_ codes. QuizResponse can rebuild status and stars from local storage instead of JSON.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayerQuiz implements Serializable {
  /**
   * WIN lies outside the STATUS_ codes, which step by 10 from 10 to 50.
   */
  public static final int WIN = 60;
  public static final int STATUS_PENDING = 10;
  public static final int STATUS_IN_PROGRESS = 20;
  public static final int STATUS_FINISH = 30;
  public static final int STATUS_RETAKE_IN_PROGRESS = 40;
  public static final int STATUS_FINISH_FOR_EVER = 50;
  @SerializedName("id")
  public int mId;
  @SerializedName("quiz_id")
  public int mQuizId;
  @SerializedName("player_id")
  public int mPlayerId;
  @SerializedName("status")
  public Integer mStatus;
  @SerializedName("stars")
  public Integer mStars;
  @SerializedName("best_score")
  public Integer mBestScore;
  @SerializedName("points")
  public Integer mPoints;
  @SerializedName("coins")
  public Integer mCoins;
  /**
   * The JSON key is spelled bouns.
   */
  @SerializedName("bouns")
  public Integer mBonus;
  @SerializedName("delete_used")
  public Integer mDeleteUsed;
  @SerializedName("skip_used")
  public Integer mSkipUsed;
  @SerializedName("replace_used")
  public Integer mReplaceUsed;
  @SerializedName("letter_delete_used")
  public Integer mLetterDeleteUsed;
  @SerializedName("funny_sentence")
  public String mFunnySentence;
}
