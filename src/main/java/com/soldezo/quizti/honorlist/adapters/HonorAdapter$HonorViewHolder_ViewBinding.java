/*
 * Fills the image, name and points views of one HonorAdapter.HonorViewHolder from its inflated
 * row. Utils throws with the given description if a required id is missing or the view is of
 * another type. No listeners are set, so binding is the only work this class does.
 */
package com.soldezo.quizti.honorlist.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;

public class HonorAdapter$HonorViewHolder_ViewBinding implements Unbinder {
    public HonorAdapter$HonorViewHolder_ViewBinding(HonorAdapter.HonorViewHolder holder, View view) {
        holder.ivPlayer = Utils.findRequiredViewAsType(view, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
        holder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.tvPoints = Utils.findRequiredViewAsType(view, R.id.tv_points, "field 'tvPoints'", TextView.class);
    }

    @Override
    public void unbind() {
        // No listeners are registered by this binding, so there is nothing to release.
    }
}
