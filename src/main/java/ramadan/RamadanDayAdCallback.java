/*
 * Tracks one showing of a rewarded ad for a Ramadan day. Earning the reward only sets a flag, and
 * the decision waits for onRewardedAdClosed. At that point a fresh ad load is started, and then
 * either the day is recorded and RamadanQuizActivity is started, or Helpers.showRewardNotGranted
 * runs. The handlers for failing to show and for opening do nothing.
 */
package ramadan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.soldezo.quizti.api.models.RamadanDay;
import com.soldezo.quizti.ramadan.RamadanDaysActivity;
import com.soldezo.quizti.ramadan.RamadanQuizActivity;
import com.google.android.gms.ads.AdRequest;

import shared.helpers.Helpers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RamadanDayAdCallback extends RewardedAdCallback {
    public final RamadanDaysActivity activity;
    /**
     * Set only in onUserEarnedReward. onRewardedAdClosed reads it to decide whether the day opens.
     */
    public boolean rewardEarned = false;
    public final RamadanDay day;

    public RamadanDayAdCallback(RamadanDaysActivity activity, RamadanDay day) {
        this.activity = activity;
        this.day = day;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        this.rewardEarned = true;
    }

    @Override
    public void onRewardedAdFailedToShow(AdError error) {

    }

    @Override
    public void onRewardedAdOpened() {

    }

    @Override
    public void onRewardedAdClosed() {
        // rewardedAd.loadAd is called again with a fresh AdRequest before the decision; both of its
        // handlers do nothing.
        activity.rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {

            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError error) {

            }
        });

        // Closing the ad without earning the reward opens nothing.
        if (!rewardEarned) {
            Helpers.showRewardNotGranted(activity);
        } else {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
            // The key is "ramadan_" plus the day's name: a day named "5" stores ramadan_5 = 1.
            // commit() writes to disk before returning, unlike apply().
            sharedPreferences.edit().putInt("ramadan_" + day.mName, 1).commit();

            Intent intent = new Intent(activity, RamadanQuizActivity.class);
            // The day travels under the key "ramadan_day". putExtra needs RamadanDay to be
            // Serializable or Parcelable.
            intent.putExtra("ramadan_day", day);

            Helpers.startWithFade(activity, intent);
        }
    }
}
