package com.soldezo.quizti.ramadan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.card.MaterialCardView;

import e.b.c_2;

/**
 * Fills the holder's two fields from its row view, so both ids must exist in row_ramadan_day. No
 * click handlers are bound here.
 */
public class RamadanDayAdapter$RamadanDayViewHolder_ViewBinding implements Unbinder {
  public RamadanDayAdapter$RamadanDayViewHolder_ViewBinding(
        RamadanDayAdapter.RamadanDayViewHolder target, View source) {
    target.tvRamadanDay = c_2.b(source, R.id.tv_ramadan_day, "field 'tvRamadanDay'", TextView.class);
    target.mvRamadanDay = c_2.b(source, R.id.mv_ramadan_day, "field 'mvRamadanDay'", MaterialCardView.class);
  }
}
