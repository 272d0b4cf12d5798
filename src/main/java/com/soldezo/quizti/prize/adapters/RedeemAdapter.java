/*
 * Shows the prizes of one PrizeType as cards inflated from row_reddemable. Each bind sets the
 * price and then, by the prize's mStatus, shows either an enabled white card with its coin count
 * or a disabled card in the disabledPrize color with a fixed unavailable string. Both branches set
 * the same properties, so a recycled card is fully reset. A RedeemClickListener built from the
 * holder and the prize is attached to every row.
 */
package com.soldezo.quizti.prize.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.Prize;
import com.soldezo.quizti.api.models.PrizeType;
import com.google.android.material.card.MaterialCardView;

import app.prize.listeners.RedeemClickListener;

import java.util.List;

public class RedeemAdapter extends RecyclerView.Adapter<RedeemAdapter.RedeemViewHolder> {

    public Context context;
    public List<Prize> prizes;
    public PrizeType prizeType;

    // Constructor
    public RedeemAdapter(Context context, List<Prize> prizes, PrizeType prizeType) {
        this.context = context;
        this.prizes = prizes;
        this.prizeType = prizeType;

    }

    @NonNull
    @Override
    public RedeemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_reddemable, parent, false);
        return new RedeemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RedeemViewHolder holder, final int position) {

        final Prize prize = prizes.get(position);
        // The cast requires the root of row_reddemable to be a MaterialCardView; any other root
        // throws ClassCastException here.
        MaterialCardView cardView = (MaterialCardView) holder.itemView;
        holder.tvPrice.setText(prize.mPrice);
        // Only an mStatus of 10 gives an active card; every other value, 0 included, takes the
        // disabled branch.
        if (prize.mStatus == 10) {
            holder.itemView.setClickable(true);
            holder.itemView.setEnabled(true);
            // Appending "" turns the coin value into a String, so a numeric count is shown as text
            // rather than passed to the setText overload that takes a string resource id.
            holder.tvCoins.setText(prize.mCoins + "");
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setEnabled(false);
            holder.itemView.setClickable(false);
            holder.tvCoins.setText(R.string.redeem_unavailable);
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.disabledPrize));
        }
        holder.itemView.setOnClickListener(new RedeemClickListener(holder, prize));
  }


    @Override
    public int getItemCount() {
        return prizes.size();
    }




    /* ****************************
    / ************VIEWHOLDER******
    /******************************/

    public class RedeemViewHolder extends RecyclerView.ViewHolder {
        // Row click listeners get at the adapter through the holder.
        public final RedeemAdapter adapter = RedeemAdapter.this;

        @BindView(R.id.tv_coins)
        public TextView tvCoins;

        @BindView(R.id.tv_price)
        public TextView tvPrice;

        public RedeemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
