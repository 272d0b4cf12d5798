package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

import java.util.List;

/**
 * Version and flag fields are ints. playerQuizs is read from the "take_quiz" key.
 */
public class ConfigResponse {
  @b("force_update")
  public int mForceUpdate;
  @b("current_version")
  public int mCurrentVersion;
  @b("validate_file_path")
  public int mValidateFilePath;
  @b("show_ramadan")
  public int mShowRamadan;
  @b("take_quiz")
  public List<PlayerQuiz> playerQuizs;
  @b("player")
  public User user;
}
