package app.ads.ui;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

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
        // ensureRewardedLoseAd(true) replaces the controller's ad.
        if (controller.rewardedAd.b()) {
            RewardedAdPresenter rewardedAdPresenter = new RewardedAdPresenter(controller, controller.activity);
            controller.rewardedAd.a(controller.activity, rewardedAdPresenter);
        } else {
            f.h.b.e.a.f0.b rewardedAd = controller.getApp().ensureRewardedLoseAd(true);
            AdRequest adRequest = new AdRequest(new AdRequest.a());
            // Assigned before loading because RewardedAdLoader shows controller.rewardedAd, not
            // this local.
            controller.rewardedAd = rewardedAd;
            rewardedAd.a(adRequest, new RewardedAdLoader(controller));
        }
    }
}
