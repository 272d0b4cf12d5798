/*
 * Displays the list of past versus challenges, one row per challenge. Each row shows the
 * opponent's name, a win, draw or loss label, an optional reason and the coin change. Rows come
 * from GenericAdapter's createContentViewHolder path, and onBindViewHolder fills only holders of
 * this adapter's own type, leaving any other view types untouched. The coin icon is tinted red for
 * losses and with the coin colour otherwise.
 */
package com.soldezo.quizti.vs.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.GenericAdapter;
import com.soldezo.quizti.api.models.VsChallenge;

import java.util.List;

public class VsChallengeAdapter extends GenericAdapter {

    /**
     * The list is untyped; onBindViewHolder casts each item to VsChallenge.
     */
    public VsChallengeAdapter(Activity activity, List challenges) {
        super(activity, challenges);
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vs_challenge, parent, false);
        return new VsChallengeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VsChallengeViewHolder) {
            VsChallengeViewHolder viewHolder = (VsChallengeViewHolder) holder;
            // items and activity come from GenericAdapter, which receives both through the
            // constructor.
            VsChallenge challenge = (VsChallenge) items.get(position);
            viewHolder.tvName.setText(challenge.player2.mName);
            // Status mapping: -1 is a loss at -10, 0 a draw at +10, 1 a win at +15, 2 a win with
            // the vs_won_comp_surrnder reason, and -2 a loss with the vs_won_comp_you_surrnder
            // reason. Any other value sets only the name.
            switch (challenge.status) {
                case -1:
                    viewHolder.tvStatus.setText(activity.getString(R.string.vs_lose_rep));
                    // The reason is cleared on every branch, so a recycled row cannot keep an
                    // earlier challenge's text.
                    viewHolder.tvReason.setText("");
                    viewHolder.tvCoins.setText("-10");
                    // SRC_IN replaces the icon's colour while keeping its shape.
                    viewHolder.ivCoins.setColorFilter(activity.getResources().getColor(R.color.colorRed), PorterDuff.Mode.SRC_IN);
                    break;
                case 0:
                    viewHolder.tvStatus.setText(activity.getString(R.string.vs_draw));
                    viewHolder.tvReason.setText("");
                    viewHolder.tvCoins.setText("+10");
                    viewHolder.ivCoins.setColorFilter(activity.getResources().getColor(R.color.colorCoin), PorterDuff.Mode.SRC_IN);
                    break;
                case 1:
                    viewHolder.tvStatus.setText(activity.getString(R.string.vs_win_rep));
                    viewHolder.tvReason.setText("");
                    viewHolder.tvCoins.setText("+15");
                    viewHolder.ivCoins.setColorFilter(activity.getResources().getColor(R.color.colorCoin), PorterDuff.Mode.SRC_IN);
                    break;
                case 2:
                    viewHolder.tvStatus.setText(activity.getString(R.string.vs_win_rep));
                    viewHolder.tvReason.setText(" - " + activity.getString(R.string.vs_won_comp_surrnder));
                    viewHolder.tvCoins.setText("+15");
                    viewHolder.ivCoins.setColorFilter(activity.getResources().getColor(R.color.colorCoin), PorterDuff.Mode.SRC_IN);
                    break;
                case -2:
                    viewHolder.tvStatus.setText(activity.getString(R.string.vs_lose_rep));
                    viewHolder.tvReason.setText(" - " + activity.getString(R.string.vs_won_comp_you_surrnder));
                    viewHolder.tvCoins.setText("-10");
                    viewHolder.ivCoins.setColorFilter(activity.getResources().getColor(R.color.colorRed), PorterDuff.Mode.SRC_IN);
                    break;
            }
        }
    }

    public class VsChallengeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.tv_status)
        public TextView tvStatus;

        @BindView(R.id.tv_reason)
        public TextView tvReason;

        @BindView(R.id.tv_coins)
        public TextView tvCoins;

        @BindView(R.id.iv_coins)
        public ImageView ivCoins;

        public VsChallengeViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated
            // VsChallengeAdapter$VsChallengeViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
