/*
 * Load callback for a card whose ad was not ready. On success it shows the ad on the dialog's
 * activity with a new RewardAdCallback; on failure it shows a long toast instead.
 */
package app.ads.ui;

import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmAdDialog;

/**
 * The card's ad was not ready: shows it once loaded, as RewardedAdLoader does for the no-coins
 * dialog.
 */
public class AdCardLoadCallback extends RewardedAdLoadCallback {

    public final AwsmAdDialog dialog;

    public AdCardLoadCallback(AwsmAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRewardedAdLoaded() {
        // The ad is shown as soon as loading ends, so a slow load still plays without a second
        // tap.
        dialog.rewardedAd.show(dialog.activity, new RewardAdCallback(dialog));
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
        Toast.makeText(dialog.activity, R.string.rewarded_ad_not_loaded, Toast.LENGTH_LONG).show();
    }
}
