/*
 * A grid layout manager for the prize-type list that always reports auto-measure as enabled,
 * letting the list take its size from its items.
 */
package app.prize.layout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soldezo.quizti.prize.fragments.PrizeTypeFragment;

    public class PrizeTypeGridLayoutManager extends GridLayoutManager {
        public PrizeTypeGridLayoutManager(PrizeTypeFragment fragment, Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean isAutoMeasureEnabled() {
            return true;
        }
    }
