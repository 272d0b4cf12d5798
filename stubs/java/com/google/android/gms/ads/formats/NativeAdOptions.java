// Stand-in for AdMob's NativeAdOptions (AdMob isn't served here): no option changes what the
// stand-in native ads do.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {

    NativeAdOptions() {
    }

    public static class Builder {

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
