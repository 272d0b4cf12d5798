/*
 * Gson model of a challenge-answer reply. Its Integer fields stay null when their key is absent,
 * and the JSON key continue maps to shouldContinue because continue is a Java keyword.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnswerChallengeQuestionResponse implements Serializable {
  @SerializedName("status")
  public Integer status;
  @SerializedName("index")
  public Integer index;
  @SerializedName("continue")
  public Integer shouldContinue;
  @SerializedName("player")
  public User player;
  @SerializedName("reason")
  public Integer reason;
  @SerializedName("challenge")
  public VsChallenge challenge;
}
