package com.soldezo.quizti.prize.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import e.b.c_2;

/**
 * Fills ivPrizeTypeImage, tvName and frameLayout from the row view by resource id, passing each
 * field name and its expected view class.
 */
public class PrizeTypeAdapter$PrizeTypeViewHolder_ViewBinding implements Unbinder {
    public PrizeTypeAdapter$PrizeTypeViewHolder_ViewBinding(PrizeTypeAdapter.PrizeTypeViewHolder prizeTypeViewHolder, View view) {
        prizeTypeViewHolder.ivPrizeTypeImage = c_2.b(view, R.id.iv_prize_type_image, "field 'ivPrizeTypeImage'", ImageView.class);
        prizeTypeViewHolder.tvName = c_2.b(view, R.id.tv_name, "field 'tvName'", TextView.class);
        prizeTypeViewHolder.frameLayout = c_2.b(view, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }
}
