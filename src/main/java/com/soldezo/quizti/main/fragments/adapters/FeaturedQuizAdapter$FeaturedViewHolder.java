package com.soldezo.quizti.main.fragments.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no bound fields. Its protected constructor passes on the item view, which
 * RecyclerView.ViewHolder requires.
 */
public class FeaturedQuizAdapter$FeaturedViewHolder extends RecyclerView.ViewHolder {

    //region Constructor
    protected FeaturedQuizAdapter$FeaturedViewHolder(View itemView) {
        super(itemView);
    }
    //End region Constructor
}
