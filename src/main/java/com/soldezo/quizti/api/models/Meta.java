package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

/**
 * Page counters are boxed Longs and may be null, so unbox them with care.
 */
public class Meta {
  @b("currentPage")
  public Long mCurrentPage;
  @b("pageCount")
  public Long mPageCount;
  @b("perPage")
  public Long mPerPage;
  @b("totalCount")
  public Long mTotalCount;
}
