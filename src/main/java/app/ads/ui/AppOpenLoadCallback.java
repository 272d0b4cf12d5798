/*
 * Load callback for an app open ad. A successful load stores the ad in the manager's appOpenAd
 * field; a failed load does nothing, so whatever was stored before is kept.
 */
package app.ads.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.soldezo.quizti.Utils.AppOpenManager;

/**
 * Keeps the loaded app open ad in {@link AppOpenManager} for the splash to show.
 */
public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager appOpenManager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        // Each later successful load replaces the ad stored before it.
        appOpenManager.appOpenAd = appOpenAd;
    }

    @Override
    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
    }
}
