/*
 * Binds the six view fields of LeaderboardListAdapter.LeaderboardViewHolder to views in a row and
 * clears them again. ButterKnife.bind, called in the holder's constructor, finds this class by
 * adding _ViewBinding to the holder's binary class name, which is why the inner class's $ is part
 * of the name. The constructor fills every field at once, and unbind nulls them and may run only
 * once.
 */
package com.soldezo.quizti.leaderboard.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.google.android.material.card.MaterialCardView;

public class LeaderboardListAdapter$LeaderboardViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets this to null, which is how it detects a second call.
     */
    public LeaderboardListAdapter.LeaderboardViewHolder target;

    public LeaderboardListAdapter$LeaderboardViewHolder_ViewBinding(LeaderboardListAdapter.LeaderboardViewHolder target, View view) {
        this.target = target;

        // Each typed lookup fails if the id is absent from the row or its view has another class.
        // The quoted text names the field in that failure.
        target.tvIndex = Utils.findRequiredViewAsType(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
        target.ivPlayer = Utils.findRequiredViewAsType(view, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
        target.imgFlag = Utils.findRequiredViewAsType(view, R.id.img_flag, "field 'imgFlag'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPoints = Utils.findRequiredViewAsType(view, R.id.tv_points, "field 'tvPoints'", TextView.class);
        target.mvMain = Utils.findRequiredViewAsType(view, R.id.mv_main, "field 'mvMain'", MaterialCardView.class);
    }

    @Override
    public void unbind() {
        LeaderboardListAdapter.LeaderboardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvIndex = null;
        target.ivPlayer = null;
        target.imgFlag = null;
        target.tvName = null;
        target.tvPoints = null;
        target.mvMain = null;
    }
}
