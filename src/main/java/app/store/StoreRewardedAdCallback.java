/*
 * Follows one showing of the store's rewarded ad. When the reward is earned, it sets rewardGranted
 * and reports the view through StoreService.notifyAdWatched. On success it saves the returned User
 * to the "quizti" preferences and hides cvFree. When the ad closes, it starts loading the next ad
 * on the same rewardedAd object and shows the granted or not-granted message depending on the
 * flag.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.store.StoreActivity;
import com.google.gson.Gson;
import com.google.android.gms.ads.AdRequest;

import shared.helpers.Helpers;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.StoreService;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import shared.Outline;

public class StoreRewardedAdCallback extends RewardedAdCallback {

    public final StoreActivity activity;

    /**
     * Set only in onUserEarnedReward. onRewardedAdClosed reads it to choose between Helpers.showRewardNotGranted, or the purchase sound
     * followed by Helpers.showRewardGranted.
     */
    public boolean rewardGranted = false;

    public StoreRewardedAdCallback(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The flag is set before the server call, so the granted message on close does not depend
        // on notifyAdWatched succeeding.
        rewardGranted = true;
        // The overlay shown here is hidden again in the request's onStart.
        activity.flLoading.setVisibility(View.VISIBLE);
        ApiClient
            .createService(StoreService.class, activity)
            .notifyAdWatched()
            .enqueue(new ApiCallback() {
              @Override
              public void onStart() {
                  activity.flLoading.setVisibility(View.GONE);
              }

              @Override
              public void onSuccess(Object data) {
                  User user = (User) data;
                  // The reply can arrive after the store screen has closed. This check then skips
                  // the preference write and the view change, and the reply is dropped.
                  if (!activity.isFinishing() && !activity.isDestroyed()) {
                      SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
                      Gson gson = new Gson();
                      String tag = HomeFragment.TAG;
                      // Innermost call first: logAndEdit takes the access token, tag and
                      // preferences, putJson writes the user as JSON under "user", then apply
                      // runs. Unlike the purchase callback, activity.user is not replaced here.
                      Outline.apply(Outline.putJson(gson, user,
                              Outline.logAndEdit(Outline.builder("interceptUser: "), user.mAccessToken, tag, sharedPreferences),
                              "user"));
                      activity.cvFree.setVisibility(View.GONE);
                  }
              }

              @Override
              public void onError(HttpError error) {
              }

              @Override
              public void onFinish() {
                  Helpers.showNoInternet(activity);
              }
            });
    }

    @Override
    public void onRewardedAdClosed() {
        // A new ad load starts every time the ad closes, with empty callbacks, so rewardedAd is
        // replaced for the next click.
        activity.rewardedAd.loadAd(
                new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onRewardedAdLoaded() {
                    }

                    @Override
                    public void onRewardedAdFailedToLoad(LoadAdError error) {
                    }
                }
        );
        // If the ad closes before any reward, rewardGranted is still false, so Helpers.showRewardNotGranted runs and no sound
        // plays.
        if(!rewardGranted) {
            Helpers.showRewardNotGranted(activity);
        } else {
            activity.getApp().soundPlayer.play(R.raw.buy_gems);
            Helpers.showRewardGranted(activity);
        }
    }

    /**
     * A failure to show does nothing here, so rewardGranted stays false and no reload is started
     * from this callback.
     */
    @Override
    public void onRewardedAdFailedToShow(AdError error) {
    }

    @Override
    public void onRewardedAdOpened() {
    }

}
