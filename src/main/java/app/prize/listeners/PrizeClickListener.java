/*
 * On a prize click, plays the click sound through the application's sound player and hands the
 * bound prize to the adapter's context as a selection.
 */
package app.prize.listeners;

import android.view.View;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.Prize;
import com.soldezo.quizti.prize.adapters.PrizeAdapter;

    public class PrizeClickListener implements View.OnClickListener {
        public final PrizeAdapter.PrizeViewHolder holder;
        public final Prize prize;

        public PrizeClickListener(PrizeAdapter.PrizeViewHolder holder, Prize prize) {
            this.holder = holder;
            this.prize = prize;
        }

        @Override
        public void onClick(View v) {
            ((App) holder.adapter.context.getApplicationContext()).soundPlayer.play(R.raw.click_1);
            // The prize only reaches the screen when the adapter's context implements
            // PrizeListener; otherwise the sound plays and nothing else happens.
            if (holder.adapter.context instanceof PrizeListener) {
                ((PrizeListener) holder.adapter.context).onPrizeSelected(prize);
            }
        }
    }
