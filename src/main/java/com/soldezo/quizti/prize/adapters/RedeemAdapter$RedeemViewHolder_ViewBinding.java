package com.soldezo.quizti.prize.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import e.b.c_2;

/**
 * Fills tvCoins and tvPrice from the row view by resource id, passing each field name and the
 * TextView class.
 */
public class RedeemAdapter$RedeemViewHolder_ViewBinding implements Unbinder {
    public RedeemAdapter$RedeemViewHolder_ViewBinding(RedeemAdapter.RedeemViewHolder redeemViewHolder, View view) {
        redeemViewHolder.tvCoins = c_2.b(view, R.id.tv_coins, "field 'tvCoins'", TextView.class);
        redeemViewHolder.tvPrice = c_2.b(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }
}
