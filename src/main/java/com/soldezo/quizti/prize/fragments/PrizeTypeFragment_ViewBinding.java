/*
 * Assigns PrizeTypeFragment.rvPrizeTypes from the root view by id; findRequiredViewAsType throws
 * when no RecyclerView with id rv_prize_types is present.
 */
package com.soldezo.quizti.prize.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import butterknife.internal.Utils;

public class PrizeTypeFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public PrizeTypeFragment_ViewBinding(PrizeTypeFragment target, View source) {
    target.rvPrizeTypes = Utils.findRequiredViewAsType(source, R.id.rv_prize_types, "field 'rvPrizeTypes'", RecyclerView.class);
  }
}
