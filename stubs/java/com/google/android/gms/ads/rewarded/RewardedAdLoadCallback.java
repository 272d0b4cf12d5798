// Stand-in for AdMob's legacy RewardedAdLoadCallback (AdMob isn't served here): the outcome of
// RewardedAd.loadAd; both methods are empty so callers override what they need.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(LoadAdError error) {
    }
}
