/*
 * Reacts to loading the rewarded ad that unlocks a Ramadan day. On load it shows the activity's
 * rewardedAd with a RamadanDayAdCallback for the chosen day. On failure it shows a long toast.
 */
package ramadan;

import android.view.View;
import android.widget.Toast;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.RamadanDay;
import com.soldezo.quizti.ramadan.RamadanDaysActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RamadanAdLoadCallback extends RewardedAdLoadCallback {
    public final RamadanDaysActivity.DayCallback parent;

    public RamadanAdLoadCallback(RamadanDaysActivity.DayCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onRewardedAdLoaded() {
        // The loading panel is hidden on both outcomes, so the screen is never left covered.
        parent.activity.flLoading.setVisibility(View.GONE);
        RamadanDaysActivity activity = parent.activity;
        RamadanDay day = parent.day;
        RamadanDayAdCallback adCallback = new RamadanDayAdCallback(activity, day);
        // The day is passed on in RamadanDayAdCallback, which decides whether the day opens once
        // the ad closes.
        activity.rewardedAd.show(activity, adCallback);
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError error) {
        parent.activity.flLoading.setVisibility(View.GONE);
        Toast.makeText(parent.activity, R.string.rewarded_ad_not_loaded, Toast.LENGTH_LONG).show();
    }
}
