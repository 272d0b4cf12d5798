package app.quiz.callbacks;

import android.os.RemoteException;
import android.util.Log;

import com.soldezo.quizti.quiz.CategoryQuizActivity;

public class CategoryNativeAdListener extends f.h.b.e.a.c_2 {

    public final CategoryQuizActivity activity;
    public final int adIndex, nextIndex;

    public CategoryNativeAdListener(CategoryQuizActivity activity, int adIndex, int nextIndex) {
        this.activity = activity;
        this.adIndex = adIndex;
        this.nextIndex = nextIndex;
    }
    @Override
    public void a(f.h.b.e.a.n_2 errorCode) {
        Log.i(CategoryQuizActivity.TAG, "loadNativeAds:  loading adF");
        boolean loading;
        try {
            loading = activity.adLoader.b.E();
        } catch (RemoteException e) {
            f.h.b.e.e.s.f_2.c("Failed to check if ad is loading.", e);
            // A failed check counts as finished, so insertAds still runs.
            loading = false;
        }
        // Once no more native ads are loading, insert the ones collected so far
        if (!loading) {
            Log.i(CategoryQuizActivity.TAG, "loadNativeAds: done loading adF");
            activity.insertAds(nextIndex);
        }
    }
}
