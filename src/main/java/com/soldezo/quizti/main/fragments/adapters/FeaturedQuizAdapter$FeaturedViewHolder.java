package com.soldezo.quizti.main.fragments.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no bound fields. Its protected constructor passes no item view.
 */
public class FeaturedQuizAdapter$FeaturedViewHolder extends RecyclerView.ViewHolder {

    //region Constructor
    protected FeaturedQuizAdapter$FeaturedViewHolder() {
        super(null);
    }
    //End region Constructor
}
