/*
 * RecyclerView adapter that turns a list of Category models into grid cells. onCreateViewHolder
 * inflates row_category into a CategoryViewHolder, which ButterKnife binds. onBindViewHolder then
 * fills the name and image and attaches a CategoryClickListener for the row's category.
 */
package com.soldezo.quizti.category.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.Category;

import app.category.CategoryClickListener;

import com.bumptech.glide.Glide;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Must not be null, since getItemCount and onBindViewHolder read it directly.
     */
    public List<Category> categories;


    public CategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_category, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The adapter is not generic, so this cast relies on onCreateViewHolder always returning a
        // CategoryViewHolder.
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Category category = categories.get(position);

        viewHolder.tvCategory.setText(category.mName);
        // Glide is keyed to the item view, so the image load is tied to that view's lifecycle and
        // reuse.
        Glide.with(viewHolder.itemView)
                .load(category.mRawImage)
                .into(viewHolder.ivCategory);

        // A new listener is set on every bind, so a recycled holder reports the category now at
        // its position and not the one it showed before.
        viewHolder.mvMain.setOnClickListener(new CategoryClickListener(viewHolder, category));
    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        // The outer adapter, read by CategoryClickListener
        public CategoryAdapter adapter = CategoryAdapter.this;

        @BindView(R.id.mv_main)
        public View mvMain;

        @BindView(R.id.iv_category)
        public ImageView ivCategory;

        @BindView(R.id.tv_category)
        public TextView tvCategory;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
