/*
 * Completes a rewarded ad load started from the win report screen. In both outcomes the loading
 * overlay is hidden. On failure a long toast is shown. On success the ad is shown at once with a
 * new WinReportRewardListener, which handles the reward and the close.
 */
package app.quiz.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.soldezo.quizti.R;
import com.soldezo.quizti.quiz.WinReportActivity;

/**
 * Rewarded ad load callback for the win report screen
 */
public class WinReportRewardAdapter extends RewardedAdLoadCallback {

    public final WinReportActivity activity;

    public WinReportRewardAdapter(WinReportActivity activity) {

        this.activity = activity;

    }


    @Override
    public void onRewardedAdFailedToLoad(LoadAdError errorCode) {
        Log.i(WinReportActivity.TAG, "onRewardedAdFailedToLoad: 1");
        activity.flLoading.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.rewarded_ad_not_loaded, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardedAdLoaded() {
        Log.i(WinReportActivity.TAG, "onRewardedAdLoaded: 1");

        activity.flLoading.setVisibility(View.GONE);

        // Each show gets a fresh listener, so the rewarded flag never carries over from an earlier
        // ad view.
        activity.rewardedAd.show(activity, new WinReportRewardListener(activity));
    }
}
