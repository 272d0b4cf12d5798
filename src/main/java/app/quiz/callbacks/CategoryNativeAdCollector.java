/*
 * Receives each native ad from the activity's shared ad loader and adds it to the activity's
 * nativeAds list. Once the loader reports it is no longer loading, the collected ads go to
 * insertAds at the start index given here. Ads that arrive after the activity is destroyed are
 * destroyed instead.
 */
package app.quiz.callbacks;

import android.util.Log;

import com.soldezo.quizti.quiz.CategoryQuizActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class CategoryNativeAdCollector implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final CategoryQuizActivity activity;
    public final int itemCount, startIndex;

    public CategoryNativeAdCollector(CategoryQuizActivity activity, int itemCount, int startIndex) {
        this.activity = activity;
        this.itemCount = itemCount;
        this.startIndex = startIndex;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        if (activity.isDestroyed()) {
            ad.destroy();
            return;
        }
        Log.i(CategoryQuizActivity.TAG, "loadNativeAds: adding ad to adlist");
        activity.nativeAds.add(ad);
        // isLoading is read only after the add, so the ad that ends a batch is part of the
        // insertion.
        boolean loading = activity.adLoader.isLoading();
        // Once no more native ads are loading, insert the collected ones
        if (!loading) {
            Log.i(CategoryQuizActivity.TAG, "loadNativeAds: done loading ad");
            activity.insertAds(startIndex);
        }
    }

 }
