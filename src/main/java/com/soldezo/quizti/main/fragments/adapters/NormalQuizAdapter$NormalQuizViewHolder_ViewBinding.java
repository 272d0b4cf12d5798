/*
 * Fills the six view fields of NormalQuizAdapter$NormalQuizViewHolder from a row view by id, each
 * required to exist with the given type. unbind nulls them again and may run once: it clears
 * target first and throws IllegalStateException on a second call.
 */
package com.soldezo.quizti.main.fragments.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;

public class NormalQuizAdapter$NormalQuizViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    public NormalQuizAdapter$NormalQuizViewHolder target;

    public NormalQuizAdapter$NormalQuizViewHolder_ViewBinding(NormalQuizAdapter$NormalQuizViewHolder target, View source) {
        this.target = target;
        // Throws if the id is absent or the view has another type, naming the field in the
        // message; fields after the failing one stay unset.
        target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.llCoins = Utils.findRequiredViewAsType(source, R.id.ll_coins, "field 'llCoins'", LinearLayout.class);
        target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoins'", TextView.class);
        target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    }

    @Override
    public void unbind() {
        NormalQuizAdapter$NormalQuizViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivMain = null;
        target.tvName = null;
        target.tvCategory = null;
        target.llCoins = null;
        target.tvCoins = null;
        target.imgCheck = null;
    }
}
