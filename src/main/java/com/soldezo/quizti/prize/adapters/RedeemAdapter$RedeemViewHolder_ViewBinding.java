/*
 * Fills the coin and price text fields of a RedeemAdapter row holder from the row view and nulls
 * them again on unbind. A missing or wrongly typed view makes the constructor fail. unbind may run
 * only once, since target is cleared first and a second call throws.
 */
package com.soldezo.quizti.prize.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import butterknife.internal.Utils;

public class RedeemAdapter$RedeemViewHolder_ViewBinding implements Unbinder {
    public RedeemAdapter.RedeemViewHolder target;

    public RedeemAdapter$RedeemViewHolder_ViewBinding(RedeemAdapter.RedeemViewHolder redeemViewHolder, View view) {
        this.target = redeemViewHolder;

        redeemViewHolder.tvCoins = Utils.findRequiredViewAsType(view, R.id.tv_coins, "field 'tvCoins'", TextView.class);
        redeemViewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        RedeemAdapter.RedeemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCoins = null;
        target.tvPrice = null;
    }
}
