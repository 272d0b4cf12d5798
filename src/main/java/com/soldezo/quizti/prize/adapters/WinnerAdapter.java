/*
 * Lists winners as rows showing the player's name and picture and the prize's mPrice text and
 * image. Each bind reads through winner.mPlayer and winner.mPrize, so both must be non-null, and
 * attaches a WinnerProfileListener built from the holder and the winner. Images load through Glide
 * tied to the stored Activity, and a null winners list shows as empty.
 */
package com.soldezo.quizti.prize.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.Winner;

import shared.Outline;
import app.prize.listeners.WinnerProfileListener;
import com.bumptech.glide.Glide;

import java.util.List;

public class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.WinnerViewHolder> {

    public List<Winner> winners;
    public final Activity activity;

    public WinnerAdapter(List<Winner> winners, Activity activity) {
        this.winners = winners;
        this.activity = activity;
    }

    @NonNull
    @Override
    public WinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the Activity is used only for the Glide loads.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_winner, parent, false);
        return new WinnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WinnerViewHolder holder, int position) {

        Winner winner = winners.get(position);
        holder.tvName.setText(winner.mPlayer.mName);
        holder.tvPrizeName.setText(winner.mPrize.mPrice);
        // Only the player picture goes through Outline.circleCrop; the prize logo
        // below is loaded without it.
        Outline.circleCrop(Glide.with(activity).load(winner.mPlayer.mImage)).into(holder.ivPlayer);
        Glide.with(activity).load(winner.mPrize.mImg).into(holder.ivPrizeLogo);
        // The listener receives the whole Winner and the holder, whose adapter field leads back to
        // this adapter.
        holder.itemView.setOnClickListener(new WinnerProfileListener(holder, winner));

    }


    @Override
    public int getItemCount() {
        // A null winners list reports zero rows instead of throwing.
        if (winners == null) {
            return 0;
        } else {
            return winners.size();
        }
    }


    /* ****************************
    / ************VIEWHOLDER******
    /******************************/

    public class WinnerViewHolder extends RecyclerView.ViewHolder {
        // Row click listeners get at the adapter through the holder.
        public final WinnerAdapter adapter = WinnerAdapter.this;
        @BindView(R.id.iv_prize_logo)
        public ImageView ivPrizeLogo;

        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.iv_player)
        public ImageView ivPlayer;

        @BindView(R.id.tv_prize_name)
        public TextView tvPrizeName;


        /**
         * Binding runs through WinnerAdapter$WinnerViewHolder_ViewBinding, so all four view fields
         * are set before onCreateViewHolder returns the holder.
         */
        public WinnerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
