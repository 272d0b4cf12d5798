package app.quiz.callbacks;

import android.content.Intent;

import com.soldezo.quizti.quiz.QuizFirstReportActivity;
import com.soldezo.quizti.quiz.WinReportActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import shared.helpers.Helpers;

/**
 * Rewarded ad callback for the win report screen: starts a new try once the reward was earned.
 */
public class WinReportRewardListener extends RewardedAdCallback {

    public final WinReportActivity activity;
    /**
     * Set only when a reward item arrives; onRewardedAdClosed() reads it to decide whether a new try starts.
     */
    public boolean rewarded = false;

    public WinReportRewardListener(WinReportActivity activity) {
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
        if (!rewarded)
            Helpers.showRewardNotGranted(activity);
        else {
            // Answers are cleared first. Unlike the lose screen, no "playe_free" extra is added.
            activity.quiz.mPlayerQuestion = new ArrayList<>();
            Intent intent = new Intent(activity, QuizFirstReportActivity.class);
            intent.putExtra("quiz", activity.quizId);
            intent.putExtra("new_try", true);
            Helpers.startWithFade(activity, intent);

            Helpers.finishWithFade(activity);
        }

    }
}
