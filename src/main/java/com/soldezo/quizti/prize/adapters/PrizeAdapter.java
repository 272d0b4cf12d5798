/*
 * Shows a list of Prize objects as RecyclerView rows, each with a country name, a flag image and a
 * prize image. onCreateViewHolder inflates row_prize, and the holder's constructor binds its views
 * through ButterKnife. onBindViewHolder then fills those views for a position and attaches a click
 * listener built from the holder and that row's Prize. The list is held by reference, so the count
 * and each bind read whatever it holds at that moment.
 */
package com.soldezo.quizti.prize.adapters;

import android.content.Context;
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
import com.soldezo.quizti.api.models.Prize;

import app.prize.listeners.PrizeClickListener;
import app.prize.listeners.PrizeFlagTarget;
import com.bumptech.glide.Glide;

import java.util.List;

public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder> {

    public Context context;
    public List<Prize> prizes;
    
    // Constructor
    public PrizeAdapter(Context context, List<Prize> prizes) {
        this.context = context;
        this.prizes = prizes;
    }

    @NonNull
    @Override
    public PrizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // still passed so the row gets its layout params from it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_prize, parent, false);
        return new PrizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PrizeViewHolder holder, final int position) {
        Prize prize = prizes.get(position);
        holder.tvCountry.setText(prize.mCountry);
        // The flag goes into a PrizeFlagTarget built on the holder rather than straight into an
        // ImageView.
        Glide.with(context).
                load(prize.mCountryImage).
                into(new PrizeFlagTarget(holder));
        Glide.with(context).
                load(prize.mImg).
                into(holder.ivPrizeTypeImage);

        holder.itemView.setOnClickListener(new PrizeClickListener(holder, prize));

    }


    @Override
    public int getItemCount() {
        // prizes must not be null here, since size() is called without a check.
        return prizes.size();
    }




    /* ****************************
    / ************VIEWHOLDER******
    /******************************/

    public class PrizeViewHolder extends RecyclerView.ViewHolder {
        // Row click listeners get at the adapter through the holder.
        public final PrizeAdapter adapter = PrizeAdapter.this;

        @BindView(R.id.iv_prize_type_image)
        public ImageView ivPrizeTypeImage;

        @BindView(R.id.tv_country)
        public TextView tvCountry;

        public PrizeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
