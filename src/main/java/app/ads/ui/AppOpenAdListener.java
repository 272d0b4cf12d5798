package app.ads.ui;

import com.soldezo.quizti.Utils.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full screen callbacks of the app open ad of {@link AppOpenManager}.
 */
public class AppOpenAdListener extends FullScreenContentCallback {

    public final AppOpenManager appOpenManager;

    public AppOpenAdListener(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clear the held ad and the static flag before loadAd, so a fresh ad is requested and
        // isShowingAd is false again.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
        appOpenManager.loader.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        appOpenManager.loader.onAdFailed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // isShowingAd is static, so it is shared by every AppOpenManager.
        AppOpenManager.isShowingAd = true;
        appOpenManager.loader.onAdShown();
    }
}
