/*
 * Gson model of a page's links block, holding only self.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class Links {
  @SerializedName("self")
  public Self mSelf;
}
