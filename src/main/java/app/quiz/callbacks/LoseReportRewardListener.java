/*
 * Handles the lose screen's rewarded ad. The reward flag is set while the ad plays and read once
 * the ad closes. On close, the listener first starts loading the next rewarded ad into the same
 * RewardedAd object. It then shows the not-granted message, or it logs a replay event and restarts
 * the quiz on the first report screen with cleared answers before closing this screen.
 */
package app.quiz.callbacks;

import android.content.Intent;

import com.soldezo.quizti.quiz.LoseReportActivity;
import com.soldezo.quizti.quiz.QuizFirstReportActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import shared.helpers.Helpers;

/**
 * Rewarded ad callback for the lose report screen: replays the quiz once the reward was earned.
 */
public class LoseReportRewardListener extends RewardedAdCallback {

    public final LoseReportActivity activity;
    /**
     * Set only when a reward item arrives; onRewardedAdClosed() reads it to choose between a replay and the other
     * path.
     */
    public boolean rewarded = false;

    public LoseReportRewardListener(LoseReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        rewarded = true;
    }

    @Override
    public void onRewardedAdOpened() {

    }

    @Override
    public void onRewardedAdFailedToShow(AdError adError) {

    }

    @Override
    public void onRewardedAdClosed() {

        // Load the next rewarded ad right away
        activity.rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdFailedToLoad(LoadAdError errorCode) {

            }

            @Override
            public void onRewardedAdLoaded() {

            }
        });
        // A close without onUserEarnedReward having fired, for example an ad skipped before the
        // reward point, takes this branch.
        if (!rewarded)
            Helpers.showRewardNotGranted(activity);
        else {

            // The analytics event name differs for standard quizzes and all others.
            if (activity.quiz.isStandard()) Helpers.logEvent(activity, "replay_free");

            else Helpers.logEvent(activity, "replay_premuim");

            // Clearing the recorded player answers makes the new attempt start with none carried
            // over from the lost one.
            activity.quiz.mPlayerQuestion = new ArrayList<>();
            Intent intent = new Intent(activity, QuizFirstReportActivity.class);
            intent.putExtra("quiz", activity.quizId);
            intent.putExtra("new_try", true);
            // Unlike the win screen's replay, this one also marks the new try with playe_free.
            intent.putExtra("playe_free", true);
            Helpers.startWithFade(activity, intent);
            Helpers.finishWithFade(activity);
        }

    }
}
