/*
 * Gson model of a quiz with its details, questions, the per-question PlayerQuestion entries and a
 * PlayerQuiz state. mIsPremium reads the key spelled is_premuim.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Quiz {
  @SerializedName("id")
  public int mId;
  @SerializedName("description")
  public String mDescription;
  @SerializedName("category")
  public String mCategory;
  @SerializedName("image")
  public String mImage;
  @SerializedName("name")
  public String mName;
  @SerializedName("num_question")
  public int mNumQuestion;
  @SerializedName("is_featured")
  public int mIsFeatured;
  @SerializedName("is_premuim")
  public int mIsPremium;
  @SerializedName("prize")
  public Long mPrize;
  @SerializedName("points")
  public Long mPoints;
  @SerializedName("difficulty")
  public Integer mDifficulty;
  @SerializedName("bouns")
  public Integer mBonus;
  @SerializedName("date")
  public String mDate;
  @SerializedName("player_quiz")
  public PlayerQuiz mPlayerQuiz;
  @SerializedName("questions")
  public List<Question> mQuestions;
  @SerializedName("player_question")
  public List<PlayerQuestion> mPlayerQuestion;
  /**
   * Any non-zero value in either flag makes the quiz non-standard.
   */
  public boolean isStandard() {
    return mIsFeatured == 0 && mIsPremium == 0;
  }
  public int countCorrectAnswers() {
    int correctCount = 0;
    // Throws NullPointerException when player_question was absent. Integer.valueOf(1).equals
    // avoids unboxing null, so entries 1, 0 and null count as 1.
    for (PlayerQuestion playerQuestion : mPlayerQuestion) {
      if (Integer.valueOf(1).equals(playerQuestion.mIsCorrect)) {
        correctCount++;
      }
    }
    return correctCount;
  }
}
