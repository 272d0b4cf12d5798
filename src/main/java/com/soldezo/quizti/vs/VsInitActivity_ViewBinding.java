/*
 * Binds VsInitActivity's coin text and close button and handles the challenge button. With at
 * least ten coins it closes this screen and opens VsSearchActivity with a fade; otherwise it shows
 * the no-coins dialog of a RewardedAdController.
 */
package com.soldezo.quizti.vs;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

import app.ads.ui.RewardedAdController;
import shared.helpers.Helpers;

public class VsInitActivity_ViewBinding implements Unbinder {
    public VsInitActivity target;

    public View viewBtnChallenge;

    public VsInitActivity_ViewBinding(final VsInitActivity target, View source) {
        this.target = target;

        View view;
        target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoins'", AppCompatTextView.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", MaterialButton.class);
        view = Utils.findRequiredView(source, R.id.btn_challenge, "method 'onClick'");
        viewBtnChallenge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Too few coins to start a challenge: offer a way to earn more instead
                if(target.user.mCoins < 10) {
                    // The activity is passed twice; it implements RewardCallback, whose
                    // onRewardGranted opens the same search screen as the path below.
                    RewardedAdController controller = new RewardedAdController(target, target);
                    controller.showNoCoinsDialog();
                    return;
                }

                // finish is called before the search screen starts, so this screen is not left on
                // the back stack.
                target.finish();
                Intent intent = new Intent(target, VsSearchActivity.class);
                Helpers.startWithFade(target, intent);
            }
        });
    }

    @Override
    public void unbind() {
        VsInitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCoins = null;
        target.btnClose = null;
        viewBtnChallenge.setOnClickListener(null);
        viewBtnChallenge = null;
    }
}
