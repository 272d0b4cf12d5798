// Stand-in for AdMob's AdListener (AdMob isn't served here): the events of an interstitial or of
// an AdLoader; every method is empty so callers override only what they need.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
