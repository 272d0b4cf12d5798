/*
 * Handles one showing of the controller's rewarded ad. Earning the reward calls the free-coins
 * endpoint and stores the returned user in shared preferences. Closing the ad starts loading the
 * next one into the controller's current RewardedAd. It then either reports that no reward was
 * given, or plays the purchase sound, shows the granted message and calls the controller's
 * RewardCallback. CoinsClickListener and RewardedAdLoader each create a new presenter for every
 * show, so rewardEarned starts false each time.
 */
package app.ads.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;
import shared.helpers.Helpers;
import shared.Outline;

/**
 * Show callback for the controller's rewarded ad. rewardEarned picks the branch in
 * onRewardedAdClosed and is set only by onUserEarnedReward.
 */
public class RewardedAdPresenter extends RewardedAdCallback {
    public final RewardedAdController controller;
    public final Activity activity;
    public boolean rewardEarned = false;

    public RewardedAdPresenter(RewardedAdController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onRewardedAdClosed() {
        // controller.rewardedAd is read at close time. If CoinsClickListener has replaced it, the
        // replacement is the ad that gets loaded.
        RewardedAd rewardedAd = controller.rewardedAd;
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The ad was closed: load the next one.
        rewardedAd.loadAd(adRequestBuilder.build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {

            }
        });
        // The granted branch runs as soon as the ad closes and does not wait for the free-coins
        // request started in onUserEarnedReward.
        if (!rewardEarned) {
            Helpers.showRewardNotGranted(controller.activity);
        } else {
            App app = controller.getApp();
            app.soundPlayer.play(R.raw.buy_gems);
            Helpers.showRewardGranted(controller.activity);
            controller.callback.onRewardGranted();
        }
    }

    @Override
    public void onRewardedAdOpened() {
    }

    @Override
    public void onRewardedAdFailedToShow(final AdError adError) {

    }

    @Override
    public void onUserEarnedReward(final RewardItem rewardItem) {
        rewardEarned = true;
        // Handle the reward.
        ApiClient.createService(PlayerService.class, activity).addFreeCoins()
                .enqueue(new ApiCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final Object data) {
                        // Nothing here checks whether the activity is finishing, so the user is
                        // stored even while it closes. Only preferences are touched and no UI is
                        // shown.
                        User user = (User) data;
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
                        Gson gson = new Gson();
                        String tag = HomeFragment.TAG;
                        // keep the returned user in shared preferences
                        Outline.apply(Outline.putJson(gson, user,
                                Outline.logAndEdit(Outline.builder("interceptUser: "), user.mAccessToken, tag, sharedPreferences), "user"));
                    }

                    @Override
                    public void onError(final HttpError httpError) {

                    }

                    @Override
                    public void onFinish() {
                        // Shows the no-internet message on the controller's activity whenever
                        // ApiCallback calls onFinish.
                        Helpers.showNoInternet(controller.activity);
                    }
                });
    }
}
