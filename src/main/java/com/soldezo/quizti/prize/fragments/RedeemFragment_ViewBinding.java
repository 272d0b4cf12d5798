package com.soldezo.quizti.prize.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import e.b.c_2;

public class RedeemFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  /**
   * Binds both the loading bar and the redeem list. unbind clears neither field.
   */
  public RedeemFragment_ViewBinding(RedeemFragment target, View source) {
    target.prLoading = c_2.b(source, R.id.pr_loading, "field 'prLoading'", ProgressBar.class);
    target.rvRedeem = c_2.b(source, R.id.rv_redeem, "field 'rvRedeem'", RecyclerView.class);
  }
}
