/*
 * Gson model holding the href string of a page's self link.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class Self {
  @SerializedName("href")
  public String mHref;
}
