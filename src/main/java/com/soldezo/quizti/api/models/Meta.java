/*
 * Gson paging counters, boxed as Long so each one is null when its key is absent.
 */
package com.soldezo.quizti.api.models;

import com.google.gson.annotations.SerializedName;

public class Meta {
  @SerializedName("currentPage")
  public Long mCurrentPage;
  @SerializedName("pageCount")
  public Long mPageCount;
  @SerializedName("perPage")
  public Long mPerPage;
  @SerializedName("totalCount")
  public Long mTotalCount;
}
