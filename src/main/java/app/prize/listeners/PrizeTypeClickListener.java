/*
 * On a prize-type click, plays the click sound through the application's sound player and reports
 * the bound type to the adapter's context as the chosen type.
 */
package app.prize.listeners;

import android.view.View;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.PrizeType;
import com.soldezo.quizti.prize.adapters.PrizeTypeAdapter;

    public class PrizeTypeClickListener implements View.OnClickListener {
        public final PrizeTypeAdapter.PrizeTypeViewHolder holder;
        public final PrizeType type;

        public PrizeTypeClickListener(PrizeTypeAdapter.PrizeTypeViewHolder holder, PrizeType type) {
            this.holder = holder;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            ((App) holder.adapter.context.getApplicationContext()).soundPlayer.play(R.raw.click_1);
            // The choice is delivered only if the adapter's context implements PrizeListener; for
            // any other context only the sound plays.
            if (holder.adapter.context instanceof PrizeListener) {
                ((PrizeListener) holder.adapter.context).onPrizeTypeSelected(type);
            }
        }
    }
