// Stand-in for AdMob's legacy InterstitialAd (AdMob isn't served here): a load always succeeds and
// show reports opened then closed, both on the main looper; nothing is displayed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        main.post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    // An ad is shown once; a new loadAd is needed for the next one.
    public void show() {
        if (!loaded) return;
        loaded = false;
        final AdListener shown = listener;
        main.post(() -> {
            if (shown == null) return;
            shown.onAdOpened();
            shown.onAdClosed();
        });
    }
}
