/*
 * Gson model of an answer reply's data block: int finish flags that default to 0, a funny
 * sentence, a question and the player.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class AnswerQuestionDataResponse {
  @SerializedName("funny_sentence")
  public String mFunnySentence;
  @SerializedName("finish")
  public int mFinish;
  @SerializedName("normal_finish")
  public int mNormalFinish;
  @SerializedName("question")
  public Question mQuestion;
  @SerializedName("player")
  public User mPlayer;
}
