// Stand-in for AdMob's MobileAds (AdMob isn't served here): there is nothing to start, no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
