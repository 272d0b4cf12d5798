/*
 * Gson envelope holding an int success flag around an AnswerQuestionDataResponse.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class AnswerQuestionResponse {
  @SerializedName("success")
  public int mSuccess;
  @SerializedName("data")
  public AnswerQuestionDataResponse mData;
}
