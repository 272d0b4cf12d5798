/*
 * Generic Gson page of T items with Meta counters and Links. The parser needs a parameterized type
 * to know T.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaginatedResponse<T> {
  @SerializedName("items")
  public List<T> mItems;
  @SerializedName("meta")
  public Meta mMeta;
  @SerializedName("links")
  public Links mLinks;
}
