/*
 * Handles native ad load failures from the loader that the collector also serves. A failure can
 * end the batch, so when the loader is no longer loading it calls insertAds at the stored start
 * index with whatever ads were collected so far.
 */
package app.quiz.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.soldezo.quizti.quiz.CategoryQuizActivity;

public class CategoryNativeAdListener extends AdListener {

    public final CategoryQuizActivity activity;
    public final int itemCount, startIndex;

    public CategoryNativeAdListener(CategoryQuizActivity activity, int itemCount, int startIndex) {
        this.activity = activity;
        this.itemCount = itemCount;
        this.startIndex = startIndex;
    }
    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        Log.i(CategoryQuizActivity.TAG, "loadNativeAds:  loading adF");
        boolean loading = activity.adLoader.isLoading();
        // Once no more native ads are loading, insert the ones collected so far
        if (!loading) {
            Log.i(CategoryQuizActivity.TAG, "loadNativeAds: done loading adF");
            activity.insertAds(startIndex);
        }
    }
}
