/*
 * Assigns PrizeFragment.rvPrizeTypes from the root view by id; findRequiredViewAsType throws when
 * the layout has no RecyclerView with id rv_prize_types.
 */
package com.soldezo.quizti.prize.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import butterknife.internal.Utils;

public class PrizeFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public PrizeFragment_ViewBinding(PrizeFragment target, View source) {
    target.rvPrizeTypes = Utils.findRequiredViewAsType(source, R.id.rv_prize_types, "field 'rvPrizeTypes'", RecyclerView.class);
  }
}
