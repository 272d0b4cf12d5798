/*
 * Fills the challenge row holder's five views from its item layout and clears them again on
 * unbind. A second unbind finds target already null and throws, so each binding can be released
 * only once.
 */
package com.soldezo.quizti.vs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;

public class VsChallengeAdapter$VsChallengeViewHolder_ViewBinding implements Unbinder {
    public VsChallengeAdapter.VsChallengeViewHolder target;

    public VsChallengeAdapter$VsChallengeViewHolder_ViewBinding(VsChallengeAdapter.VsChallengeViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoins'", TextView.class);
        target.ivCoins = Utils.findRequiredViewAsType(source, R.id.iv_coins, "field 'ivCoins'", ImageView.class);
    }

    @Override
    public void unbind() {
        VsChallengeAdapter.VsChallengeViewHolder target = this.target;
        // Guards against a repeated unbind, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, and then each view field on the holder is set to null.
        this.target = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvReason = null;
        target.tvCoins = null;
        target.ivCoins = null;
    }
}
