/*
 * Binding for the featured-quiz holder, which declares no bound fields, so unbind has nothing to
 * clear.
 */
package com.soldezo.quizti.main.fragments.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;

public class FeaturedQuizAdapter$FeaturedViewHolder_ViewBinding implements Unbinder {
    public FeaturedQuizAdapter$FeaturedViewHolder_ViewBinding(FeaturedQuizAdapter$FeaturedViewHolder target, View source) {
        // Requires an ImageView with id iv_main in the source view, or the lookup throws.
        Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
        throw new NullPointerException();
    }

    @Override
    public void unbind() {
    }
}
