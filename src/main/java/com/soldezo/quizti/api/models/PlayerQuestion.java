/*
 * Gson model linking player, quiz and question ids with a status. mAnswerIndex and mIsCorrect are
 * boxed, so they are null when absent. Quiz counts only entries whose mIsCorrect equals 1.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class PlayerQuestion {
  @SerializedName("id")
  public int mId;
  @SerializedName("quiz_id")
  public int mQuizId;
  @SerializedName("question_id")
  public int mQuestionId;
  @SerializedName("answer_index")
  public Integer mAnswerIndex;
  @SerializedName("player_id")
  public int mPlayerId;
  @SerializedName("is_correct")
  public Integer mIsCorrect;
  @SerializedName("status")
  public int status;
}
