/*
 * Shows a list of Winner records in a RecyclerView, one row_profile_prize row each.
 * onCreateViewHolder inflates the row and wraps it in WinnerViewHolder, whose constructor binds
 * the three views, and onBindViewHolder fills them from the winner at that position. The adapter
 * reads the list given to its constructor directly, so the caller's changes appear once the
 * adapter is notified.
 */
package com.soldezo.quizti.profile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.Winner;
import com.bumptech.glide.Glide;

import shared.Outline;

import java.util.List;

public class WinnerAdapter extends RecyclerView.Adapter {

    public List<Winner> winners;

    public WinnerAdapter(List<Winner> winners, Context context) {
        this.winners = winners;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        if (winners == null) {
            return 0;
        } else {
            return winners.size();
        }
    }

    public class WinnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.img_logo)
        public ImageView imgLogo;

        public WinnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = Outline.inflate(parent, R.layout.row_profile_prize, parent, false);
        return new WinnerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only WinnerViewHolder.
        WinnerViewHolder holder = (WinnerViewHolder) viewHolder;
        Winner winner = winners.get(position);
        // Each winner needs a non-null mPrize: its mPrice becomes the row title and its mImg is
        // loaded by Glide into imgLogo.
        holder.tvName.setText(winner.mPrize.mPrice);
        holder.tvDate.setText(winner.date);
        Glide.with(holder.itemView.getContext()).load(winner.mPrize.mImg).into(holder.imgLogo);
    }
}
