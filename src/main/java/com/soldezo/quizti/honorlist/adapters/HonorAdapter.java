/*
 * Renders each honor as one grid cell. onCreateViewHolder inflates row_honor, the holder binds its
 * three views through ButterKnife, and onBindViewHolder writes the player's name and points and
 * loads the player image, cropped to a circle, with Glide. The list field holds the reference it
 * was given, so entries added to that list are seen by getItemCount and onBindViewHolder.
 */
package com.soldezo.quizti.honorlist.adapters;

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
import com.soldezo.quizti.api.models.Honor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HonorAdapter extends RecyclerView.Adapter {

    public List<Honor> honors;
    public final Context context;

    public HonorAdapter(List<Honor> honors, Context context) {
        this.honors = honors;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With attachToRoot set to false, the parent only supplies layout parameters; RecyclerView
        // attaches the row itself.
        return new HonorViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_honor, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HonorViewHolder honorViewHolder = (HonorViewHolder) viewHolder;
        Honor honor = this.honors.get(position);
        honorViewHolder.tvName.setText(honor.mPlayer.mName);
        // Appending "" turns the points value into a String, so the text overload of setText is
        // used.
        honorViewHolder.tvPoints.setText(honor.mPlayer.mPoints + "");
        // Glide is tied to the adapter's context, which HonorListActivity passes as itself.
        Glide.with(context).load(honor.mPlayer.mImage).apply(RequestOptions.circleCropTransform()).into(honorViewHolder.ivPlayer);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows instead of failing.
        if (honors == null) {
            return 0;
        }
        return honors.size();
    }

    /**
     * An inner, non-static class, so every holder keeps a reference to its adapter.
     */
    public class HonorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_player)
        public ImageView ivPlayer;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_points)
        public TextView tvPoints;

        public HonorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
