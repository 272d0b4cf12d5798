/*
 * Shows a list of StoreItem records as RecyclerView rows in two layouts. getItemViewType marks
 * special items, and onCreateViewHolder picks the row layout from that mark. onBindViewHolder
 * fills the name, billing price, image and optional details, then attaches a
 * StoreItemClickListener for the row's item. The list is held by reference, not copied, so rows
 * show whatever the list holds when they are bound.
 */
package com.soldezo.quizti.store.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.SkuDetails;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.StoreItem;
import com.bumptech.glide.Glide;

import app.quiz.shared.store.callbacks.ImageTarget;
import app.quiz.shared.store.listeners.StoreItemClickListener;
import app.store.listeners.StoreItemListener;

import java.util.List;

public class StoreItemAdapter extends RecyclerView.Adapter {

    public List<StoreItem> items;

    public ImageTarget imageTarget;

    // Set by StoreActivity; StoreItemClickListener passes the tapped row's item to it.
    public StoreItemListener itemClickListener;

    public StoreItemAdapter(List<StoreItem> items, Context context) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StoreItemAdapter.StoreItemViewHolder viewHolder = (StoreItemAdapter.StoreItemViewHolder) holder;
        final StoreItem item = this.items.get(position);
        viewHolder.tvName.setText(item.mName);
        // The price is only known once the billing details have been loaded
        SkuDetails skuDetails = item.skuDetails;
        viewHolder.tvPrice.setText(skuDetails != null ? skuDetails.getPrice() : "");

        // Glide cancels any earlier load still pending on this ImageView, so a recycled row does
        // not end up showing the previous item's image.
        Glide.with(viewHolder.itemView.getContext()).load(item.mImage).into(viewHolder.ivMain);

        if(viewHolder.tvDetails != null) {
            viewHolder.tvDetails.setText(item.mDetails);
        }

        // A new listener is created on every bind so it always carries the item now shown in this
        // row, not the one from before recycling.
        viewHolder.itemView.setOnClickListener(new StoreItemClickListener(viewHolder, item));
    }

    /**
     * Example: an item with mIsSpecial 1 yields type 20 and the special row; 0, or any other
     * value, yields 10 and the normal row.
     */
    @Override
    public int getItemViewType(int position) {
        StoreItem item = this.items.get(position);
        if(item.mIsSpecial == 1 ) {
            return 20;
        }
        return 10;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView;
        // Any type other than 20 falls to the normal layout, which covers both values
        // getItemViewType returns.
        if(viewType == 20) {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_store_special ,viewGroup,false);
        } else {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_store_normal ,viewGroup,false);
        }
        return new StoreItemAdapter.StoreItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks to bind a position from it.
        if(this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    public class StoreItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only a holder a reference to the enclosing adapter.
         */
        public final StoreItemAdapter adapter = StoreItemAdapter.this;

        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.iv_main)
        public ImageView ivMain;

        @BindView(R.id.tv_details)
        public AppCompatTextView tvDetails;

        @BindView(R.id.tv_price)
        public AppCompatTextView tvPrice;

        public StoreItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
