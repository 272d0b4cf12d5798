package com.soldezo.quizti.prize.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

import e.b.c_2;

public class PrizeRequestAdapter$PrizeRequestViewHolder_ViewBinding implements Unbinder {
    public PrizeRequestAdapter$PrizeRequestViewHolder_ViewBinding(PrizeRequestAdapter.PrizeRequestViewHolder prizeRequestViewHolder, View view) {
        prizeRequestViewHolder.tvPrizeName = c_2.b(view, R.id.tv_prize_name, "field 'tvPrizeName'", TextView.class);
        prizeRequestViewHolder.tvStatus = c_2.b(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        prizeRequestViewHolder.tvDate = c_2.b(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        prizeRequestViewHolder.tvReason = c_2.b(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        prizeRequestViewHolder.tvProf = c_2.b(view, R.id.tv_prof, "field 'tvProf'", TextView.class);
        prizeRequestViewHolder.tvLabel = c_2.b(view, R.id.tv_label, "field 'tvLabel'", TextView.class);
        prizeRequestViewHolder.btnNumber = c_2.b(view, R.id.btn_number, "field 'btnNumber'", MaterialButton.class);
        prizeRequestViewHolder.tvLabel2 = c_2.b(view, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
        prizeRequestViewHolder.btnNumber2 = c_2.b(view, R.id.btn_number2, "field 'btnNumber2'", MaterialButton.class);
    }
}
