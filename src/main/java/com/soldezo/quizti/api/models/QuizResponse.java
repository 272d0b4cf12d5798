/*
 * Gson model of three quiz lists read from the keys premuim, featured and latest. A static helper
 * fills each Quiz's mPlayerQuiz from SharedPreferences.
 */
package com.soldezo.quizti.api.models;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizResponse {
  @SerializedName("premuim")
  public List<Quiz> mPremium;
  @SerializedName("featured")
  public List<Quiz> mFeatured;
  @SerializedName("latest")
  public List<Quiz> mLatest;
  // Builds each quiz's player state from the locally stored status and stars
  public static void loadPlayerQuizzes(Context context, List<Quiz> quizzes) {
    for (Quiz quiz : quizzes) {
      SharedPreferences statusPreferences = context.getSharedPreferences("quizti", Context.MODE_PRIVATE);
      // Keys are quiz_<id> and stars_<id> in the quizti file. For example, quiz 7 with nothing
      // saved gets status 10 (STATUS_PENDING) and 0 stars.
      int status = statusPreferences.getInt("quiz_" + quiz.mId, PlayerQuiz.STATUS_PENDING);
      SharedPreferences starsPreferences = context.getSharedPreferences("quizti", Context.MODE_PRIVATE);
      int stars = starsPreferences.getInt("stars_" + quiz.mId, 0);
      PlayerQuiz playerQuiz = new PlayerQuiz();
      playerQuiz.mStatus = status;
      playerQuiz.mStars = stars;
      // Replaces any PlayerQuiz parsed from JSON. Only status and stars are set, and the other
      // fields stay null.
      quiz.mPlayerQuiz = playerQuiz;
    }
  }
}
