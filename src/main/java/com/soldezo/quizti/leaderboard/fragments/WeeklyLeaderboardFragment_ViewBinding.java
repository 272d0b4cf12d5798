/*
 * Looks up the twelve views of the weekly leaderboard layout, stores them in the matching fields
 * of a WeeklyLeaderboardFragment, and clears them on unbind. ButterKnife finds this class by the
 * fragment's class name plus _ViewBinding. All lookups run in the constructor, so the fields are
 * set as soon as the binding exists. unbind nulls each field so the fragment keeps no views
 * afterwards, and a second unbind throws.
 */
package com.soldezo.quizti.leaderboard.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;

public class WeeklyLeaderboardFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind. The check in unbind relies on this to reject a repeated call.
     */
    public WeeklyLeaderboardFragment target;

    public WeeklyLeaderboardFragment_ViewBinding(WeeklyLeaderboardFragment target, View view) {
        this.target = target;

        // Each typed lookup fails if the id is absent or its view has another class. The quoted
        // text names the field in that failure, so a layout missing any of these ids stops binding
        // at once.
        target.imgPlayer2 = Utils.findRequiredViewAsType(view, R.id.img_player_2, "field 'imgPlayer2'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(view, R.id.tv_name_2, "field 'tvName2'", TextView.class);
        target.tvPoints2 = Utils.findRequiredViewAsType(view, R.id.tv_points_2, "field 'tvPoints2'", TextView.class);
        target.imgPlayer1 = Utils.findRequiredViewAsType(view, R.id.img_player_1, "field 'imgPlayer1'", ImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(view, R.id.tv_name_1, "field 'tvName1'", TextView.class);
        target.tvPoints1 = Utils.findRequiredViewAsType(view, R.id.tv_points_1, "field 'tvPoints1'", TextView.class);
        target.imgPlayer3 = Utils.findRequiredViewAsType(view, R.id.img_player_3, "field 'imgPlayer3'", ImageView.class);
        target.tvName3 = Utils.findRequiredViewAsType(view, R.id.tv_name_3, "field 'tvName3'", TextView.class);
        target.tvPoints3 = Utils.findRequiredViewAsType(view, R.id.tv_points_3, "field 'tvPoints3'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // nvMain is declared as a plain View, so the untyped lookup is used and no class check
        // applies.
        target.nvMain = Utils.findRequiredView(view, R.id.nv_main, "field 'nvMain'");
    }

    @Override
    public void unbind() {
        WeeklyLeaderboardFragment target = this.target;
        // target is cleared before the fields, so any later unbind call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imgPlayer2 = null;
        target.tvName2 = null;
        target.tvPoints2 = null;
        target.imgPlayer1 = null;
        target.tvName1 = null;
        target.tvPoints1 = null;
        target.imgPlayer3 = null;
        target.tvName3 = null;
        target.tvPoints3 = null;
        target.rvList = null;
        target.tvEmpty = null;
        target.nvMain = null;
    }
}
