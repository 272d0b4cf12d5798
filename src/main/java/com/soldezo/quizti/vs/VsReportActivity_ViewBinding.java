/*
 * Fills all 32 of VsReportActivity's bound view fields from a root view. The constructor looks up
 * each id and assigns the view to the matching public field with the expected type, so every field
 * is set before the activity reads it. Each lookup stands alone, so their order does not matter.
 * unbind does nothing, so the views stay assigned afterwards.
 */
package com.soldezo.quizti.vs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class VsReportActivity_ViewBinding implements Unbinder {
    /**
     * Report activity whose fields this binding filled.
     */
    public VsReportActivity target;

    public VsReportActivity_ViewBinding(VsReportActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class throws while the binding is built, and the
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvComplimentSentence = Utils.findRequiredViewAsType(source, R.id.tv_compliment_sentence, "field 'tvComplimentSentence'", TextView.class);
        // This layout uses ids such as img_player_1, unlike img_player1 in the quiz layout; each
        // binding uses only its own layout's ids.
        target.imgPlayer1 = Utils.findRequiredViewAsType(source, R.id.img_player_1, "field 'imgPlayer1'", ImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
        target.llPlayer1 = Utils.findRequiredViewAsType(source, R.id.ll_player1, "field 'llPlayer1'", LinearLayout.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
        target.imgPlayer2 = Utils.findRequiredViewAsType(source, R.id.img_player_2, "field 'imgPlayer2'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
        target.llPlayer2 = Utils.findRequiredViewAsType(source, R.id.ll_player2, "field 'llPlayer2'", LinearLayout.class);
        target.llPlayers = Utils.findRequiredViewAsType(source, R.id.ll_players, "field 'llPlayers'", LinearLayout.class);
        target.tvBonusCoins = Utils.findRequiredViewAsType(source, R.id.tv_bonus_coins, "field 'tvBonusCoins'", TextView.class);
        target.llBonusCoins = Utils.findRequiredViewAsType(source, R.id.ll_bonus_coins, "field 'llBonusCoins'", LinearLayout.class);
        target.llBonus = Utils.findRequiredViewAsType(source, R.id.ll_bonus, "field 'llBonus'", LinearLayout.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", MaterialButton.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.clShare = Utils.findRequiredViewAsType(source, R.id.cl_share, "field 'clShare'", ConstraintLayout.class);
        target.btnHome = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'btnHome'", MaterialButton.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        target.clHome = Utils.findRequiredViewAsType(source, R.id.cl_home, "field 'clHome'", ConstraintLayout.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.llBoosters = Utils.findRequiredViewAsType(source, R.id.ll_boosters, "field 'llBoosters'", LinearLayout.class);
        target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
        target.ivStars = Utils.findRequiredViewAsType(source, R.id.iv_stars, "field 'ivStars'", ImageView.class);
        target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", MaterialButton.class);
        // The lookup checks the view's class, not the field name, so ll_share must be a
        // ConstraintLayout in the layout.
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", ConstraintLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", MaterialButton.class);
        target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
        target.adViewContainer = Utils.findRequiredViewAsType(source, R.id.ad_view_container, "field 'adViewContainer'", FrameLayout.class);
        // This view takes the win, loss or draw background colour set in initData.
        target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
        // The field names tvWin1 and tvWin2 differ from their ids tv_win_player1 and
        // tv_win_player2, so renaming either side must keep this pairing.
        target.tvWin1 = Utils.findRequiredViewAsType(source, R.id.tv_win_player1, "field 'tvWin1'", TextView.class);
        target.tvWin2 = Utils.findRequiredViewAsType(source, R.id.tv_win_player2, "field 'tvWin2'", TextView.class);
    }

    /**
     * Does nothing; every assigned field keeps its view.
     */
    @Override
    public void unbind() {
    }
}
