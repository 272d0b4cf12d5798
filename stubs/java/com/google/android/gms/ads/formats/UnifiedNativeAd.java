// Stand-in for AdMob's UnifiedNativeAd (AdMob isn't served here): a native ad with no content;
// it is only placed in lists and given to TemplateView.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
