package com.soldezo.quizti.prize.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import e.b.c_2;

public class PrizeFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  /**
   * Only rvPrizeTypes is bound. PrizeTypeFragment's binding uses the same rv_prize_types id.
   */
  public PrizeFragment_ViewBinding(PrizeFragment target, View source) {
    target.rvPrizeTypes = c_2.b(source, R.id.rv_prize_types, "field 'rvPrizeTypes'", RecyclerView.class);
  }
}
