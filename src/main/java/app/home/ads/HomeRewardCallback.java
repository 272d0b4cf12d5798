/*
 * Rewarded ad callback for the home screen. When the user earns a reward, it sets rewardEarned and
 * asks the server to add free coins; on success the returned user is saved to the preferences and
 * the free card is hidden. When the ad closes, it starts loading the next ad on the same
 * RewardedAd, then tells the user whether a reward was granted, and plays a sound if it was. The
 * reward and close callbacks share rewardEarned, so the close message depends on whether the
 * reward callback ran before it.
 */
package app.home.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.google.android.gms.ads.AdRequest;

import shared.helpers.Helpers;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;

import shared.Outline;

/**
 * Rewarded-ad callbacks: a reward triggers the server coin grant, and the no-argument callback
 * picks its follow-up from rewardEarned.
 */
public class HomeRewardCallback extends RewardedAdCallback {
    /**
     * Supplies the activity, the rewarded ad, the app's sound player and the cvFree card.
     */
    public final HomeFragment fragment;
    /**
     * Set only when a reward arrives and never reset here, so after the first reward every later
     * no-argument call takes the sound branch.
     */
    public boolean rewardEarned = false;

    public HomeRewardCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardedAdClosed() {
        RewardedAd rewardedAd = fragment.rewardedAd;
        AdRequest.Builder builder = new AdRequest.Builder();
        // A new ad request is made on fragment.rewardedAd with empty handlers, so its outcome is
        // not acted on here.
        rewardedAd.loadAd(builder.build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {

            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {

            }
        });
        // Read after the reload has started. It only records whether onUserEarnedReward ran at
        // some earlier point, not whether the coin request succeeded.
        if (!rewardEarned) {
            Helpers.showRewardNotGranted(fragment.getActivity());
        } else {
            fragment.getApp().soundPlayer.play(R.raw.buy_gems);
            Helpers.showRewardGranted(fragment.getActivity());
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        rewardEarned = true;
        // The coins are added by the server call, and the stored user is replaced with the one it
        // returns.
        ApiClient.createService(PlayerService.class, fragment.getActivity()).addFreeCoins().enqueue(new ApiCallback<User>() {
            @Override
            public void onSuccess(User user) {
                // Same "quizti" file and "user" key as the other user writes, so later reads of
                // the user see the new coin total.
                SharedPreferences sharedPreferences = fragment.getActivity().getSharedPreferences("quizti", Context.MODE_PRIVATE);
                // The calls nest innermost first: a log builder, then logAndEdit with the access
                // token, the tag and the preferences, then putJson with the user under "user",
                // then apply.
                Outline.apply(Outline.putJson(new Gson(), user, Outline.logAndEdit(Outline.builder("interceptUser: "), user.mAccessToken, HomeFragment.TAG, sharedPreferences), "user"));
                // cvFree is hidden only after the server call succeeds; on error it stays visible.
                fragment.cvFree.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                Helpers.showNoInternet(fragment.getActivity());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(HttpError error) {

            }
        });
    }

    /**
     * Nothing happens when the ad fails to show, so rewardEarned keeps its value and no message is
     * shown.
     */
    @Override
    public void onRewardedAdFailedToShow(AdError adError) {

    }

    @Override
    public void onRewardedAdOpened() {

    }
}
