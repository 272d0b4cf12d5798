/*
 * Base activity that puts an adaptive Google Mobile Ads banner into the ad_view_container frame
 * while the activity is being created. Subclasses supply the banner's ad unit string through
 * getBannerStringId. Their layout must contain that frame.
 */
package com.soldezo.quizti.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.base.BaseActivity;

public abstract class BanneredActivity extends BaseActivity {

    @BindView(R.id.ad_view_container)
    public FrameLayout adViewContainer;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // adViewContainer has to be bound once super.onCreate returns, because addView below is
        // called on it.
        super.onCreate(savedInstanceState);


        // The ad unit id is read from the subclass's string resource.
        adView = new AdView(this);
        if (App.isTestMode()) {
            adView.setAdUnitId(getString(getBannerStringId()));
        } else {
            adView.setAdUnitId(getString(getBannerStringId()));
        }

        // The AdView is attached to the container before its size is known; the size is set
        // further down, before loading.
        adViewContainer.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest adRequest = builder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Full display width in dp
        int adWidth = (int) (widthPixels / density);

        // The anchored adaptive banner keeps the full screen width and lets the SDK pick a height
        // for the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The size must be set before loadAd, since an AdView cannot load without one.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

    }

    /**
     * Returns a string resource id whose value is used as this screen's banner ad unit.
     */
    public abstract int getBannerStringId();
}
