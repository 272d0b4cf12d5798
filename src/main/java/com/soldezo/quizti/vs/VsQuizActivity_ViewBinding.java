/*
 * Fills VsQuizActivity's eleven view fields from a root view: the constructor looks up each id and
 * assigns the view to the matching public field with the expected type. After it returns, the
 * activity can use every bound view. unbind does nothing, so the fields keep their views after
 * unbinding.
 */
package com.soldezo.quizti.vs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.soldezo.quizti.customviews.CustomQuizProgressBar;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class VsQuizActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding filled.
     */
    public VsQuizActivity target;

    public VsQuizActivity_ViewBinding(VsQuizActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source view or the view is
        // of another class; the quoted text names the field in that error.
        target.cpTime = Utils.findRequiredViewAsType(source, R.id.cp_time, "field 'cpTime'", CustomQuizProgressBar.class);
        target.imgPlayer1 = Utils.findRequiredViewAsType(source, R.id.img_player1, "field 'imgPlayer1'", ImageView.class);
        target.tvPlayer1 = Utils.findRequiredViewAsType(source, R.id.tv_player1, "field 'tvPlayer1'", TextView.class);
        target.mvMe = Utils.findRequiredViewAsType(source, R.id.mv_me, "field 'mvMe'", MaterialCardView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
        target.tvPlayer2 = Utils.findRequiredViewAsType(source, R.id.tv_player2, "field 'tvPlayer2'", TextView.class);
        target.imgPlayer2 = Utils.findRequiredViewAsType(source, R.id.img_player2, "field 'imgPlayer2'", ImageView.class);
        target.mvOther = Utils.findRequiredViewAsType(source, R.id.mv_other, "field 'mvOther'", MaterialCardView.class);
        target.clStatus = Utils.findRequiredViewAsType(source, R.id.cl_status, "field 'clStatus'", ConstraintLayout.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    /**
     * Leaves every assigned field in place.
     */
    @Override
    public void unbind() {
    }
}
