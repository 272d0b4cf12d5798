/*
 * Load callback for the WelraDex rewarded ad. Both outcomes take down the popup's loading overlay.
 * A failure shows a toast; a success shows the ad with a WelraDexRewardListener, but only while
 * the popup's activity is still alive.
 */
package app.welradex;

import android.view.View;
import android.widget.Toast;

import com.soldezo.quizti.R;
import com.soldezo.quizti.welradex.WelraDexPopup;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class WelraDexAdListener extends RewardedAdLoadCallback
{
    public final WelraDexPopup popup;
    public final RewardedAd rewardedAd;

    public WelraDexAdListener(WelraDexPopup popup, RewardedAd rewardedAd)
    {
        this.popup = popup;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError loadAdError)
    {
        popup.flLoading.setVisibility(View.GONE);
        // The toast uses popup.activity as its context, so the activity must still be set when the
        // load fails.
        Toast.makeText(popup.activity, R.string.rewarded_ad_not_loaded, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardedAdLoaded()
    {
        popup.flLoading.setVisibility(View.GONE);

        // The load finishes asynchronously, and by then the activity may have been destroyed, so
        // it is checked again before showing.
        if (popup.activity != null && !popup.activity.isDestroyed())
            rewardedAd.show(popup.activity, new WelraDexRewardListener(popup));
    }
}
