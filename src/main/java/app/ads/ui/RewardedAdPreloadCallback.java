/*
 * Load callback with empty handlers. Neither success nor failure of the preload starts anything;
 * readiness is only seen later through the ad's own loaded state.
 */
package app.ads.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback of the rewarded ad App loads at start: nothing waits for it, the screens check
 * isLoaded() when they want to show it.
 */
public class RewardedAdPreloadCallback extends RewardedAdLoadCallback {

    @Override
    public void onRewardedAdLoaded() {
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
    }
}
