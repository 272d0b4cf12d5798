/*
 * Opens the clicked winner's profile screen, launching it from the adapter's activity through the
 * shared fade helper.
 */
package app.prize.listeners;

import android.content.Intent;
import android.view.View;

import com.soldezo.quizti.api.models.Winner;
import com.soldezo.quizti.prize.adapters.WinnerAdapter;
import com.soldezo.quizti.profile.ProfileActivity;

import shared.helpers.Helpers;

    /**
     * Winner row click that builds an intent for ProfileActivity.
     */
    public class WinnerProfileListener implements View.OnClickListener {
        public final WinnerAdapter.WinnerViewHolder holder;
        public final Winner winner;

        /**
         * Holder and winner are final, so each bound row needs its own listener instance.
         */
        public WinnerProfileListener(WinnerAdapter.WinnerViewHolder holder, Winner winner) {

            this.holder = holder;
            this.winner = winner;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(holder.adapter.activity, ProfileActivity.class);
            // The winner's player id goes under the "user_id" extra.
            intent.putExtra("user_id", winner.mPlayer.mId);
            // The launch goes through Helpers.startWithFade rather than a direct startActivity
            // call, so the profile opens with that helper's transition.
            Helpers.startWithFade(holder.adapter.activity, intent);
        }
    }
