package app.ads.ui;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Shows the rewarded ad if it is loaded, otherwise loads it and shows it once ready.
 */
public class CoinsClickListener implements View.OnClickListener {
    public final RewardedAdController controller;

    public CoinsClickListener(RewardedAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(final View view) {
        // If the ad is ready, it is shown now with a new presenter. Otherwise the ad from
        // createRewardedAd(true) replaces the controller's ad.
        if (controller.rewardedAd.isLoaded()) {
            RewardedAdPresenter rewardedAdPresenter = new RewardedAdPresenter(controller, controller.activity);
            controller.rewardedAd.show(controller.activity, rewardedAdPresenter);
        } else {
            RewardedAd rewardedAd = controller.getApp().createRewardedAd(true);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Assigned before loading because RewardedAdLoader shows controller.rewardedAd, not
            // this local.
            controller.rewardedAd = rewardedAd;
            rewardedAd.loadAd(adRequest, new RewardedAdLoader(controller));
        }
    }
}
