package app.ads.ui;

import android.widget.Toast;

import com.soldezo.quizti.R;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback set by CoinsClickListener. The loaded override shows the controller's ad, and
 * the failed override only toasts.
 */
public class RewardedAdLoader extends RewardedAdLoadCallback {

    public final RewardedAdController controller;

    public RewardedAdLoader(RewardedAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onRewardedAdLoaded() {
        // A new presenter for each show, so rewardEarned starts false every time.
        RewardedAdPresenter rewardedAdPresenter = new RewardedAdPresenter(controller, controller.activity);
        controller.rewardedAd.show(controller.activity, rewardedAdPresenter);
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
        Toast.makeText(controller.activity, R.string.rewarded_ad_not_loaded, Toast.LENGTH_LONG).show();

    }
}
