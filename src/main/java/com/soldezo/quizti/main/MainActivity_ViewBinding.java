/*
 * Finds the seven MainActivity views by id in the inflated layout and assigns them to its public
 * fields after the base class binds its own views; unbind clears them again.
 */
package com.soldezo.quizti.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.base.BanneredActivity_ViewBinding;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding extends BanneredActivity_ViewBinding {

    /**
     * Kept so unbind can reach the activity; null after unbind marks the bindings as cleared.
     */
    public MainActivity target4;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        super(target, source);
        target4 = target;
        // Throws if the id is missing or the view has the wrong type; the quoted name labels the
        // field in that error.
        target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", ImageView.class);
        target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", MaterialButton.class);
        target.clTopBar = Utils.findRequiredView(source, R.id.cl_top_bar, "field 'clTopBar'");
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
        target.tvGems = Utils.findRequiredViewAsType(source, R.id.tv_gems, "field 'tvGems'", TextView.class);
        target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoins'", TextView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target4;
        // A second unbind call ends here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target4 = null;
        target.imgProfile = null;
        target.btnMenu = null;
        target.clTopBar = null;
        target.tvName = null;
        target.tvPoints = null;
        target.tvGems = null;
        target.tvCoins = null;
        // Base bindings are released last, the reverse of the constructor, where super runs first.
        super.unbind();
    }

}
