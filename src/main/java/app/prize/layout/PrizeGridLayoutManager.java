/*
 * A grid layout manager for the prize list that always reports auto-measure as enabled, so the
 * list can size itself from its items.
 */
package app.prize.layout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soldezo.quizti.prize.fragments.PrizeFragment;

    public class PrizeGridLayoutManager extends GridLayoutManager {
        public PrizeGridLayoutManager(PrizeFragment fragment, Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean isAutoMeasureEnabled() {
            return true;
        }
    }
