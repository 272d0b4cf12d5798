/*
 * Rewarded ad load callback for the win report screen. Its loaded and failed-to-load handlers are
 * both empty, so neither outcome changes the screen.
 */
package app.quiz.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.soldezo.quizti.quiz.WinReportActivity;

public class WinReportAdAdapter extends RewardedAdLoadCallback {
    public final WinReportActivity activity;

    public WinReportAdAdapter(WinReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedAdLoaded() {
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError errorCode) {
    }
}
