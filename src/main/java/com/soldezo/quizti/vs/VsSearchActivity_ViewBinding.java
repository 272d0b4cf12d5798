/*
 * Binds the search screen's player images, names, loader and both buttons to their views in the
 * inflated layout. The superclass constructor binds its own views first. Each lookup requires its
 * id to be present with the stated view type; the quoted field name is only used in the failure
 * message.
 */
package com.soldezo.quizti.vs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.base.BanneredActivity_ViewBinding;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class VsSearchActivity_ViewBinding extends BanneredActivity_ViewBinding {

    /**
     * The activity whose fields this binding filled.
     */
    public VsSearchActivity target;

    public VsSearchActivity_ViewBinding(VsSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        target.imgPlayer1 = Utils.findRequiredViewAsType(source, R.id.img_player_1, "field 'imgPlayer1'", ImageView.class);
        target.prLoader = Utils.findRequiredViewAsType(source, R.id.pr_loader, "field 'prLoader'", ProgressBar.class);
        target.imgPlayer2 = Utils.findRequiredViewAsType(source, R.id.img_player_2, "field 'imgPlayer2'", ImageView.class);
        target.tvPlayer1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvPlayer1'", TextView.class);
        target.tvPlayer2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvPlayer2'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", MaterialButton.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", MaterialButton.class);
    }
}
