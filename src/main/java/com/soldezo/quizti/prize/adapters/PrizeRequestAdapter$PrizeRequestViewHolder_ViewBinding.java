/*
 * Fills the nine view fields of a PrizeRequestAdapter row holder from its row view and releases
 * them on unbind. Each lookup in the constructor needs a view with that id and class in the row;
 * the string passed with it names the field in the error raised when the lookup fails. unbind
 * clears target before the fields, so a repeated call throws instead of running twice.
 */
package com.soldezo.quizti.prize.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class PrizeRequestAdapter$PrizeRequestViewHolder_ViewBinding implements Unbinder {
    public PrizeRequestAdapter.PrizeRequestViewHolder target;

    public PrizeRequestAdapter$PrizeRequestViewHolder_ViewBinding(PrizeRequestAdapter.PrizeRequestViewHolder prizeRequestViewHolder, View view) {
        this.target = prizeRequestViewHolder;

        prizeRequestViewHolder.tvPrizeName = Utils.findRequiredViewAsType(view, R.id.tv_prize_name, "field 'tvPrizeName'", TextView.class);
        prizeRequestViewHolder.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        prizeRequestViewHolder.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        prizeRequestViewHolder.tvReason = Utils.findRequiredViewAsType(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        prizeRequestViewHolder.tvProf = Utils.findRequiredViewAsType(view, R.id.tv_prof, "field 'tvProf'", TextView.class);
        prizeRequestViewHolder.tvLabel = Utils.findRequiredViewAsType(view, R.id.tv_label, "field 'tvLabel'", TextView.class);
        // Both number buttons are looked up as MaterialButton, so the row layout must use that
        // class at btn_number and btn_number2 or the lookup fails.
        prizeRequestViewHolder.btnNumber = Utils.findRequiredViewAsType(view, R.id.btn_number, "field 'btnNumber'", MaterialButton.class);
        prizeRequestViewHolder.tvLabel2 = Utils.findRequiredViewAsType(view, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
        prizeRequestViewHolder.btnNumber2 = Utils.findRequiredViewAsType(view, R.id.btn_number2, "field 'btnNumber2'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        PrizeRequestAdapter.PrizeRequestViewHolder target = this.target;
        // Throws when the bindings were already cleared, so each binding must be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvPrizeName = null;
        target.tvStatus = null;
        target.tvDate = null;
        target.tvReason = null;
        target.tvProf = null;
        target.tvLabel = null;
        target.btnNumber = null;
        target.tvLabel2 = null;
        target.btnNumber2 = null;
    }
}
