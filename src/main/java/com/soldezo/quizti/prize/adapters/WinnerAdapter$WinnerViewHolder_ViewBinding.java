package com.soldezo.quizti.prize.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import e.b.c_2;

/**
 * Fills the four row fields from the row view by resource id, passing each field name and view
 * class. Lookups stay within this row, so an id shared with other layouts is harmless.
 */
public class WinnerAdapter$WinnerViewHolder_ViewBinding implements Unbinder {
    public WinnerAdapter$WinnerViewHolder_ViewBinding(WinnerAdapter.WinnerViewHolder winnerViewHolder, View view) {
        winnerViewHolder.ivPrizeLogo = c_2.b(view, R.id.iv_prize_logo, "field 'ivPrizeLogo'", ImageView.class);
        winnerViewHolder.tvName = c_2.b(view, R.id.tv_name, "field 'tvName'", TextView.class);
        winnerViewHolder.ivPlayer = c_2.b(view, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
        winnerViewHolder.tvPrizeName = c_2.b(view, R.id.tv_prize_name, "field 'tvPrizeName'", TextView.class);
    }
}
