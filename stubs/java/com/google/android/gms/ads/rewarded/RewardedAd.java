// Stand-in for AdMob's legacy RewardedAd (AdMob isn't served here): a load always succeeds; show
// reports opened, the reward (amount 1), then closed, all on the main looper, and nothing is
// displayed. Showing an ad that isn't loaded reports a failure to show.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        main.post(() -> {
            loaded = true;
            if (callback != null) callback.onRewardedAdLoaded();
        });
    }

    // An ad is shown once; a new loadAd is needed for the next one.
    public void show(Activity activity, final RewardedAdCallback callback) {
        if (!loaded) {
            main.post(() -> callback.onRewardedAdFailedToShow(new AdError(0, "The ad is not loaded.", "com.google.android.gms.ads")));
            return;
        }
        loaded = false;
        main.post(() -> {
            callback.onRewardedAdOpened();
            // The type and amount are fixed here, while the library reports the reward set for the
            // ad unit.
            callback.onUserEarnedReward(new RewardItem("reward", 1));
            callback.onRewardedAdClosed();
        });
    }
}
