/*
 * Lists PrizeType entries as rows with a name and an image loaded by Glide. Rows come from
 * row_prize_type, and their views are bound in the holder constructor. Each bind attaches a
 * PrizeTypeClickListener built from the holder and that row's PrizeType, replacing any listener a
 * recycled row had. The types list is kept by reference and read on every count and bind.
 */
package com.soldezo.quizti.prize.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.PrizeType;

import app.prize.listeners.PrizeTypeClickListener;
import com.bumptech.glide.Glide;

import java.util.List;

public class PrizeTypeAdapter extends RecyclerView.Adapter<PrizeTypeAdapter.PrizeTypeViewHolder> {

    public Context context;
    public List<PrizeType> types;

    // Constructor
    public PrizeTypeAdapter(Context context, List<PrizeType> types) {
        this.context = context;
        this.types = types;
    }

    @NonNull
    @Override
    public PrizeTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, and without attaching, since
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_prize_type, parent, false);
        return new PrizeTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PrizeTypeViewHolder holder, final int position) {
        PrizeType type = types.get(position);
        holder.tvName.setText(type.mName);
        // Glide.with(context) ties the load to that context's lifecycle, and loading into the
        // holder's ImageView lets Glide cancel an earlier load still pending for a recycled row.
        Glide.with(context)
                .load(type.mImage)
                .into(holder.ivPrizeTypeImage);
        holder.itemView.setOnClickListener(new PrizeTypeClickListener(holder, type));
    }


    @Override
    public int getItemCount() {
        // types must not be null; unlike PrizeRequestAdapter, there is no null check here.
        return types.size();
    }


    /* ****************************
    / ************VIEWHOLDER******
    /******************************/

    public class PrizeTypeViewHolder extends RecyclerView.ViewHolder {
        // Row click listeners get at the adapter through the holder.
        public final PrizeTypeAdapter adapter = PrizeTypeAdapter.this;

        @BindView(R.id.frameLayout)
        public FrameLayout frameLayout;

        @BindView(R.id.iv_prize_type_image)
        public ImageView ivPrizeTypeImage;

        @BindView(R.id.tv_name)
        public TextView tvName;

        public PrizeTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
