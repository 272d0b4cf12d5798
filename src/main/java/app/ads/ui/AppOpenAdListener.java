package app.ads.ui;

import com.soldezo.quizti.Utils.AppOpenManager;
import f.h.b.e.a.l_2;

/**
 * Full screen callbacks of the app open ad of {@link AppOpenManager}.
 */
public class AppOpenAdListener extends l_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenAdListener(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a() {
        // Clear the held ad and the static flag before loadAd, so a fresh ad is requested and
        // isAdShowing is false again.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        appOpenManager.loadAd();
        appOpenManager.loader.onAdClosed();
    }

    @Override
    public void a(f.h.b.e.a.a adError) {
        appOpenManager.loader.onAdFailed();
    }

    @Override
    public void b() {
        // isAdShowing is static, so it is shared by every AppOpenManager.
        AppOpenManager.isAdShowing = true;
        appOpenManager.loader.onAdShown();
    }
}
