/*
 * Fills a StoreItemViewHolder's view fields from one inflated row and clears them on unbind. Name,
 * image and price are required in every row layout, so a row missing any of them throws during
 * construction. The details text uses a plain lookup and stays null when the row lacks it, and the
 * adapter checks for that null before setting text.
 */
package com.soldezo.quizti.store.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;

/**
 * Required Layout Resources: R.layout.row_store_normal, R.layout.row_store_special
 */
public class StoreItemAdapter$StoreItemViewHolder_ViewBinding implements Unbinder {
    public StoreItemAdapter.StoreItemViewHolder target;

    public StoreItemAdapter$StoreItemViewHolder_ViewBinding(
            StoreItemAdapter.StoreItemViewHolder holder, View source) {
        this.target = holder;

        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
        // tv_details exists only in some row layouts, so it may stay null
        holder.tvDetails = Utils.castView(source.findViewById(R.id.tv_details), R.id.tv_details, "field 'tvDetails'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        StoreItemAdapter.StoreItemViewHolder target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivMain = null;
        target.tvPrice = null;
        target.tvDetails = null;
    }
}
