// Stand-in for AdMob's FullScreenContentCallback (AdMob isn't served here): the show events of an
// app open ad; every method is empty so callers override only what they need.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
