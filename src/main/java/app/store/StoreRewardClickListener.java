package app.store;

import android.view.View;
import android.widget.Toast;

import com.soldezo.quizti.R;
import com.soldezo.quizti.store.StoreActivity;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Reuses the pending rewarded ad when isLoaded() is true. Otherwise it creates and loads a new one behind
 * the loading overlay.
 */
public class StoreRewardClickListener implements View.OnClickListener {

    public final StoreActivity activity;

    public StoreRewardClickListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.rewardedAd.isLoaded()) {
            activity.flLoading.setVisibility(View.VISIBLE);
            // The new ad replaces rewardedAd before loading, so the load callbacks reach
            // it through the field.
            activity.rewardedAd = activity.getApp().createRewardedAd(true);
            activity.rewardedAd.loadAd(
                    new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onRewardedAdLoaded() {
                            // Both outcomes hide the overlay. Only a successful load goes on to
                            // the rewarded callback; a failure shows a toast instead.
                            activity.flLoading.setVisibility(View.GONE);
                            activity.rewardedAd.show(activity, new StoreRewardedAdCallback(activity));
                        }

                        @Override
                        public void onRewardedAdFailedToLoad(LoadAdError error) {
                            activity.flLoading.setVisibility(View.GONE);
                            Toast.makeText(activity, R.string.rewarded_ad_not_loaded, Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
            );
        } else {
            activity.rewardedAd.show(activity, new StoreRewardedAdCallback(activity));
        }
    }

}
