/*
 * Fills the two view fields of a PrizeAdapter row holder from its row view and clears them again.
 * The constructor looks up each view by id and class, and unbind drops every reference, once only.
 */
package com.soldezo.quizti.prize.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import butterknife.internal.Utils;

public class PrizeAdapter$PrizeViewHolder_ViewBinding implements Unbinder {
    public PrizeAdapter.PrizeViewHolder target;

    public PrizeAdapter$PrizeViewHolder_ViewBinding(PrizeAdapter.PrizeViewHolder prizeViewHolder, View view) {
        this.target = prizeViewHolder;

        prizeViewHolder.ivPrizeTypeImage = Utils.findRequiredViewAsType(view, R.id.iv_prize_type_image, "field 'ivPrizeTypeImage'", ImageView.class);
        prizeViewHolder.tvCountry = Utils.findRequiredViewAsType(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    }

    @Override
    public void unbind() {
        PrizeAdapter.PrizeViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivPrizeTypeImage = null;
        target.tvCountry = null;
    }
}
