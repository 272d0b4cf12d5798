package app.quiz.callbacks;

import android.os.RemoteException;
import android.util.Log;

import com.soldezo.quizti.quiz.CategoryQuizActivity;

import f.h.b.e.h.a.h5;

public class CategoryNativeAdCollector implements f.h.b.e.a.v.k_2.a {

    public final CategoryQuizActivity activity;
    public final int adIndex, nextIndex;

    public CategoryNativeAdCollector(CategoryQuizActivity activity, int adIndex, int nextIndex) {
        this.activity = activity;
        this.adIndex = adIndex;
        this.nextIndex = nextIndex;
    }

    @Override
    public void a(f.h.b.e.a.v.k_2 ad) {
        // If the screen was destroyed, the ad is destroyed instead of kept, so nativeAds gains
        // nothing after that.
        if (activity.isDestroyed()) {
            h5 nativeAd = (h5) ad;
            try {
                nativeAd.a.destroy();
            } catch (RemoteException e) {
                f.h.b.e.e.s.f_2.b("", e);
            }
            return;
        }
        Log.i(CategoryQuizActivity.TAG, "loadNativeAds: adding ad to adlist");
        // Ads are collected one by one; insertion waits until no more are loading, so the batch
        // goes in with one insertAds call.
        activity.nativeAds.add(ad);
        boolean loading;
        try {
            loading = activity.adLoader.b.E();
        } catch (RemoteException e) {
            f.h.b.e.e.s.f_2.c("Failed to check if ad is loading.", e);
            // A failed check counts as finished, so the collected ads are still inserted.
            loading = false;
        }
        // Once no more native ads are loading, insert the collected ones
        if (!loading) {
            Log.i(CategoryQuizActivity.TAG, "loadNativeAds: done loading ad");
            activity.insertAds(nextIndex);
        }
    }

 }
