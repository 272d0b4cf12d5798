/*
 * Rewarded ad load callback for the lose report screen. Both the loaded and the failed-to-load
 * handlers are empty, so a load result changes nothing on screen.
 */
package app.quiz.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.soldezo.quizti.quiz.LoseReportActivity;

public class LoseReportAdAdapter extends RewardedAdLoadCallback {
    public final LoseReportActivity activity;

    public LoseReportAdAdapter(LoseReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError errorCode) {

    }

    @Override
    public void onRewardedAdLoaded() {
    }
}
