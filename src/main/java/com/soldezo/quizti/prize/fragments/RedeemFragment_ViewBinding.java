/*
 * Assigns RedeemFragment's progress bar and RecyclerView from the root view by id.
 * findRequiredViewAsType throws when either view is missing or has another type, so the bound
 * layout must contain both.
 */
package com.soldezo.quizti.prize.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import butterknife.internal.Utils;

public class RedeemFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public RedeemFragment_ViewBinding(RedeemFragment target, View source) {
    target.prLoading = Utils.findRequiredViewAsType(source, R.id.pr_loading, "field 'prLoading'", ProgressBar.class);
    target.rvRedeem = Utils.findRequiredViewAsType(source, R.id.rv_redeem, "field 'rvRedeem'", RecyclerView.class);
  }
}
