package com.soldezo.quizti.api.models;

import f.h.f.b0.b;

import java.util.List;

/**
 * Generic page wrapper. T is fixed by the caller's declared type.
 */
public class PaginatedResponse<T> {
  @b("items")
  public List<T> mItems;
  @b("meta")
  public Meta mMeta;
  @b("links")
  public Links mLinks;
}
