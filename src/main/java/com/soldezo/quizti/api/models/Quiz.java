package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

import java.util.List;

public class Quiz {
  @b("id")
  public int mId;
  @b("description")
  public String mDescription;
  @b("category")
  public String mCategory;
  @b("image")
  public String mImage;
  @b("name")
  public String mName;
  @b("num_question")
  public int mNumQuestion;
  @b("is_featured")
  public int mIsFeatured;
  @b("is_premuim")
  public int mIsPremuim;
  @b("prize")
  public Long mPrize;
  @b("points")
  public Long mPoints;
  @b("difficulty")
  public Integer mDifficulty;
  @b("bouns")
  public Integer mBouns;
  @b("date")
  public String mDate;
  @b("player_quiz")
  public PlayerQuiz mPlayerQuiz;
  @b("questions")
  public List<Question> mQuestions;
  @b("player_question")
  public List<PlayerQuestion> mPlayerQuestion;
  /**
   * Standard means neither featured nor premium, so both flags must be 0.
   */
  public boolean isStandard() {
    return mIsFeatured == 0 && mIsPremuim == 0;
  }
  /**
   * Counts the mPlayerQuestion entries whose mIsCorrect equals 1. For example, values 1, 0, 1 give
   * 2.
   */
  public int countCorrectAnswers() {
    int correctCount = 0;
    for (PlayerQuestion playerQuestion : mPlayerQuestion) {
      if (playerQuestion.mIsCorrect == 1) {
        correctCount++;
      }
    }
    return correctCount;
  }
}
