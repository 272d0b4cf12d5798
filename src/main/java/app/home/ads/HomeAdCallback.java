/*
 * Reacts to a rewarded ad load for the home fragment. A loaded ad goes to HomeFragment's static
 * showRewardedAd, and a failed load shows a long toast.
 */
package app.home.ads;

import android.widget.Toast;

import com.soldezo.quizti.R;
import com.soldezo.quizti.main.fragments.HomeFragment;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class HomeAdCallback extends RewardedAdLoadCallback {
    public final HomeFragment fragment;

    public HomeAdCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardedAdLoaded() {
        HomeFragment.showRewardedAd(fragment);
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError adError) {
        // The load error is not read, so every failure shows the same message.
        Toast.makeText(fragment.getActivity(), R.string.rewarded_ad_not_loaded, Toast.LENGTH_LONG).show();
    }
}
