/*
 * Fills the four view fields of a WinnerAdapter row holder (two images and two texts) from the row
 * view and clears them on unbind. Each lookup requires a view with that id and class, and the
 * quoted field name is what the failure message reports. unbind sets target to null before
 * clearing the fields, so it can succeed only once.
 */
package com.soldezo.quizti.prize.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import butterknife.internal.Utils;

public class WinnerAdapter$WinnerViewHolder_ViewBinding implements Unbinder {
    public WinnerAdapter.WinnerViewHolder target;

    public WinnerAdapter$WinnerViewHolder_ViewBinding(WinnerAdapter.WinnerViewHolder winnerViewHolder, View view) {
        this.target = winnerViewHolder;

        winnerViewHolder.ivPrizeLogo = Utils.findRequiredViewAsType(view, R.id.iv_prize_logo, "field 'ivPrizeLogo'", ImageView.class);
        winnerViewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        winnerViewHolder.ivPlayer = Utils.findRequiredViewAsType(view, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
        winnerViewHolder.tvPrizeName = Utils.findRequiredViewAsType(view, R.id.tv_prize_name, "field 'tvPrizeName'", TextView.class);
    }

    @Override
    public void unbind() {
        WinnerAdapter.WinnerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivPrizeLogo = null;
        target.tvName = null;
        target.ivPlayer = null;
        target.tvPrizeName = null;
    }
}
