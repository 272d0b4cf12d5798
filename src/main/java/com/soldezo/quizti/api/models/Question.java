/*
 * Gson and Serializable question with a type code and up to four answer strings with a 1-based
 * correct index. It also has images and an optional time, plus, for the keyboard types, a slot
 * count, a template and letters.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Question implements Serializable {
  /**
   * mType holds one of these codes, which step by 10. The last three are the keyboard types.
   */
  public static final int TEXT = 10;
  public static final int IMAGE = 20;
  public static final int IMAGE2 = 30;
  public static final int BIG_TEXT = 40;
  public static final int BIG_IMAGE = 50;
  public static final int BIG_IMAGE2 = 60;
  public static final int KEYBOARD_TEXT = 70;
  public static final int KEYBOARD_IMAGE = 80;
  public static final int KEYBOARD_IMAGE2 = 90;
  @SerializedName("id")
  public int mId;
  @SerializedName("quiz_id")
  public int mQuizId;
  @SerializedName("type")
  public int mType;
  @SerializedName("question")
  public String mQuestion;
  @SerializedName("answer1")
  public String mAnswer1;
  @SerializedName("answer2")
  public String mAnswer2;
  @SerializedName("answer3")
  public String mAnswer3;
  @SerializedName("answer4")
  public String mAnswer4;
  @SerializedName("correct")
  public int mCorrect;
  @SerializedName("image")
  public String mImage;
  @SerializedName("time")
  public Integer mTime;
  @SerializedName("info")
  public String mInfo;
  @SerializedName("image2")
  public String mImage2;
  @SerializedName("slots")
  public int mSlots;
  @SerializedName("template")
  public String mTemplate;
  @SerializedName("letters")
  public ArrayList<String> mLetters;
  /**
   * Maps mCorrect to its answer field, so 3 returns mAnswer3. Any value outside 1 to 4, including
   * the default 0, yields an empty string.
   */
  public String getCorrectAnswer() {
    switch (mCorrect) {
      case 1: return mAnswer1;
      case 2: return mAnswer2;
      case 3: return mAnswer3;
      case 4: return mAnswer4;
    }
    return "";
  }
}
