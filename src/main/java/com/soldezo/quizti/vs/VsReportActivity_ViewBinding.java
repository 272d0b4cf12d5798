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

import e.b.c_2;

public class VsReportActivity_ViewBinding implements Unbinder {
    public VsReportActivity target;

    public VsReportActivity_ViewBinding(VsReportActivity target, View source) {
        this.target = target;

        target.tvTitle = c_2.b(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvComplimentSentence = c_2.b(source, R.id.tv_compliment_sentence, "field 'tvComplimentSentence'", TextView.class);
        // These ids put an underscore before the digit (img_player_1, tv_name_1), unlike
        // ll_player1 and tv_win_player1.
        target.imgPlayer1 = c_2.b(source, R.id.img_player_1, "field 'imgPlayer1'", ImageView.class);
        target.tvName1 = c_2.b(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
        target.llPlayer1 = c_2.b(source, R.id.ll_player1, "field 'llPlayer1'", LinearLayout.class);
        target.animationView = c_2.b(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
        target.imgPlayer2 = c_2.b(source, R.id.img_player_2, "field 'imgPlayer2'", ImageView.class);
        target.tvName2 = c_2.b(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
        target.llPlayer2 = c_2.b(source, R.id.ll_player2, "field 'llPlayer2'", LinearLayout.class);
        target.llPlayers = c_2.b(source, R.id.ll_players, "field 'llPlayers'", LinearLayout.class);
        target.tvBonusCoins = c_2.b(source, R.id.tv_bonus_coins, "field 'tvBonusCoins'", TextView.class);
        target.llBonusCoins = c_2.b(source, R.id.ll_bonus_coins, "field 'llBonusCoins'", LinearLayout.class);
        target.llBonus = c_2.b(source, R.id.ll_bonus, "field 'llBonus'", LinearLayout.class);
        target.btnShare = c_2.b(source, R.id.btn_share, "field 'btnShare'", MaterialButton.class);
        target.tvShare = c_2.b(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.clShare = c_2.b(source, R.id.cl_share, "field 'clShare'", ConstraintLayout.class);
        target.btnHome = c_2.b(source, R.id.btn_home, "field 'btnHome'", MaterialButton.class);
        target.tvHome = c_2.b(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        target.clHome = c_2.b(source, R.id.cl_home, "field 'clHome'", ConstraintLayout.class);
        target.imgLogo = c_2.b(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.llBoosters = c_2.b(source, R.id.ll_boosters, "field 'llBoosters'", LinearLayout.class);
        target.llDetails = c_2.b(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
        target.ivStars = c_2.b(source, R.id.iv_stars, "field 'ivStars'", ImageView.class);
        target.btnStart = c_2.b(source, R.id.btn_start, "field 'btnStart'", MaterialButton.class);
        target.llShare = c_2.b(source, R.id.ll_share, "field 'llShare'", ConstraintLayout.class);
        target.btnRetry = c_2.b(source, R.id.btn_retry, "field 'btnRetry'", MaterialButton.class);
        target.llNoInternet = c_2.b(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
        target.flLoading = c_2.b(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
        target.adViewContainer = c_2.b(source, R.id.ad_view_container, "field 'adViewContainer'", FrameLayout.class);
        target.clMain = c_2.b(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
        // The field names differ from their ids here: tvWin1 and tvWin2 bind tv_win_player1 and
        // tv_win_player2.
        target.tvWin1 = c_2.b(source, R.id.tv_win_player1, "field 'tvWin1'", TextView.class);
        target.tvWin2 = c_2.b(source, R.id.tv_win_player2, "field 'tvWin2'", TextView.class);
    }

    /**
     * Empty, so the fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
