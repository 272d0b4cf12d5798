package com.soldezo.quizti.prize.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import e.b.c_2;

public class PrizeAdapter$PrizeViewHolder_ViewBinding implements Unbinder {
    public PrizeAdapter$PrizeViewHolder_ViewBinding(PrizeAdapter.PrizeViewHolder prizeViewHolder, View view) {
        prizeViewHolder.ivPrizeTypeImage = c_2.b(view, R.id.iv_prize_type_image, "field 'ivPrizeTypeImage'", ImageView.class);
        prizeViewHolder.tvCountry = c_2.b(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    }
}
