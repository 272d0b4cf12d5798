/*
 * Holds the free-coins dialog's views, its click handling and the rewarded ad it plays. The
 * constructor wires one AdCardClickListener for both cards and takes App's held rewarded ad, so
 * the ad preloaded at startup can be the one shown. The static helpers switch a card between
 * usable and dimmed.
 */
package com.soldezo.quizti.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.soldezo.quizti.App;
import com.soldezo.quizti.R;

import app.ads.ui.AdCardClickListener;

/**
 * The daily free-coins dialog (layout dialog_awsm_free_coins): two video cards, each enabled
 * while the server still grants that video today. HomeFragment_ViewBinding builds and shows it.
 */
public class AwsmAdDialog {

    public final Activity activity;
    /**
     * Null until the dialog is built and shown by its caller.
     */
    public Dialog dialog;

    @BindView(R.id.pr_loading)
    public ProgressBar prLoading;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.mv_ad_1)
    public MaterialCardView mvAd1;
    @BindView(R.id.mv_ad_2)
    public MaterialCardView mvAd2;
    @BindView(R.id.btn_close)
    public MaterialButton btnClose;

    /**
     * Set on both cards: shows the rewarded ad for the tapped card.
     */
    public View.OnClickListener adClickListener;
    /**
     * The card whose video is playing; RewardAdCallback disables it once the reward is earned.
     */
    public View selectedCard;
    public RewardedAd rewardedAd;

    public AwsmAdDialog(Activity activity) {
        this.activity = activity;
        this.adClickListener = new AdCardClickListener(this);
        // false reuses the held ad instead of making a new, unloaded one.
        this.rewardedAd = ((App) activity.getApplication()).createRewardedAd(false);
    }

    public static void disableCard(AwsmAdDialog dialog, View card) {
        card.setEnabled(false);
        // Half opacity marks a used card; enableCard restores full opacity along with the enabled
        // state.
        card.setAlpha(0.5f);
    }

    public static void enableCard(AwsmAdDialog dialog, View card) {
        card.setEnabled(true);
        card.setAlpha(1f);
    }
}
