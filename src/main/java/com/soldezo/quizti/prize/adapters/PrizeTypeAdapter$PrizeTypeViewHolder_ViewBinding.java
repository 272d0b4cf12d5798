/*
 * Fills the three view fields of a PrizeTypeAdapter row holder (the type image, the name text and
 * a FrameLayout) from the row view, and clears them on unbind. Each lookup in the constructor
 * needs a matching id and class in the row. unbind nulls target first, so a second call throws.
 */
package com.soldezo.quizti.prize.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import butterknife.internal.Utils;

public class PrizeTypeAdapter$PrizeTypeViewHolder_ViewBinding implements Unbinder {
    public PrizeTypeAdapter.PrizeTypeViewHolder target;

    public PrizeTypeAdapter$PrizeTypeViewHolder_ViewBinding(PrizeTypeAdapter.PrizeTypeViewHolder prizeTypeViewHolder, View view) {
        this.target = prizeTypeViewHolder;

        prizeTypeViewHolder.ivPrizeTypeImage = Utils.findRequiredViewAsType(view, R.id.iv_prize_type_image, "field 'ivPrizeTypeImage'", ImageView.class);
        prizeTypeViewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        prizeTypeViewHolder.frameLayout = Utils.findRequiredViewAsType(view, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PrizeTypeAdapter.PrizeTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivPrizeTypeImage = null;
        target.tvName = null;
        target.frameLayout = null;
    }
}
