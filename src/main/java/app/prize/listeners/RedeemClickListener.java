/*
 * On a redeem click, plays the click sound and passes the bound prize together with the adapter's
 * prize type to the adapter's context as a selection.
 */
package app.prize.listeners;

import android.view.View;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.Prize;
import com.soldezo.quizti.prize.adapters.RedeemAdapter;

    public class RedeemClickListener implements View.OnClickListener {
        public final RedeemAdapter.RedeemViewHolder holder;
        public final Prize prize;

        public RedeemClickListener(RedeemAdapter.RedeemViewHolder holder, Prize prize) {

            this.holder = holder;
            this.prize = prize;
        }

        @Override
        public void onClick(View v) {
            ((App) holder.adapter.context.getApplicationContext()).soundPlayer.play(R.raw.click_1);
            // The prize type is read from the adapter at click time, and the call only happens
            // when the context implements PrizeListener.
            if (holder.adapter.context instanceof PrizeListener) {
                ((PrizeListener) holder.adapter.context).onPrizeSelectedWithType(prize, holder.adapter.prizeType);
            }
        }
    }
