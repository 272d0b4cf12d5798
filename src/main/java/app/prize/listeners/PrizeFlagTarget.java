/*
 * A Glide target that places a loaded drawable at the end of the holder's country text, logging
 * when it arrives. Nothing is done when the load is cleared.
 */
package app.prize.listeners;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldezo.quizti.prize.adapters.PrizeAdapter;
import com.soldezo.quizti.quiz.PlayQuizActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

    public class PrizeFlagTarget extends CustomTarget<Drawable> {
        public final PrizeAdapter.PrizeViewHolder holder;

        public PrizeFlagTarget(PrizeAdapter.PrizeViewHolder holder) {
            // SIZE_ORIGINAL asks Glide for the image at its own dimensions rather than the view's
            // size.
            super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            this.holder = holder;
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            Log.i(PlayQuizActivity.TAG, "onResourceReady: ");
            // The relative end slot puts the drawable after the text, on the left in right-to-left
            // layouts, sized to its intrinsic bounds.
            holder.tvCountry.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resource, null);
        }

        /**
         * On clear the drawable already set stays on the text view; no placeholder replaces it.
         */
        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
    }
