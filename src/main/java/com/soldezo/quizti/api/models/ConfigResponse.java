package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Version and flag fields are ints. playerQuizzes is read from the "take_quiz" key.
 */
public class ConfigResponse {
  @SerializedName("force_update")
  public int mForceUpdate;
  @SerializedName("current_version")
  public int mCurrentVersion;
  @SerializedName("validate_file_path")
  public int mValidateFilePath;
  @SerializedName("show_ramadan")
  public int mShowRamadan;
  @SerializedName("take_quiz")
  public List<PlayerQuiz> playerQuizzes;
  @SerializedName("player")
  public User user;
}
