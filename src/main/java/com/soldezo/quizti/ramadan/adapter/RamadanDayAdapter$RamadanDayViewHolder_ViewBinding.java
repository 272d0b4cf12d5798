/*
 * Finds a day row's text view and card inside the row view and stores them in a
 * RamadanDayViewHolder. unbind clears both fields again, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.soldezo.quizti.ramadan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class RamadanDayAdapter$RamadanDayViewHolder_ViewBinding implements Unbinder {
  public RamadanDayAdapter.RamadanDayViewHolder target;

  public RamadanDayAdapter$RamadanDayViewHolder_ViewBinding(
        RamadanDayAdapter.RamadanDayViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type.
    target.tvRamadanDay = Utils.findRequiredViewAsType(source, R.id.tv_ramadan_day, "field 'tvRamadanDay'", TextView.class);
    target.mvRamadanDay = Utils.findRequiredViewAsType(source, R.id.mv_ramadan_day, "field 'mvRamadanDay'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
    RamadanDayAdapter.RamadanDayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvRamadanDay = null;
    target.mvRamadanDay = null;
  }
}
