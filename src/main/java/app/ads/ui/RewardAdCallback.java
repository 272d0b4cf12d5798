/*
 * Tracks a showing of the ad dialog's rewarded ad. When the reward is earned, it disables the card
 * the user picked and calls the video endpoint. If the activity is still open, it stores the
 * returned user in shared preferences and shows a confirmation dialog. When the ad closes, it
 * starts loading the next ad into the same RewardedAd. If no reward was earned, it tells the user
 * so. rewardEarned links the two paths: it starts false, and only onUserEarnedReward sets it.
 */
package app.ads.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmAdDialog;
import com.soldezo.quizti.Utils.AwsmDialog;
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
import app.ads.loaders.DailyVideoService;
import shared.helpers.Helpers;
import shared.Outline;

/**
 * Rewarded ad of {@link AwsmAdDialog}; once the user earns the reward, the video endpoint is called.
 */
public class RewardAdCallback extends RewardedAdCallback {
    public final AwsmAdDialog dialog;
    /**
     * Never reset, so once it is true it stays true for the life of this callback.
     */
    public boolean rewardEarned = false;

    public RewardAdCallback(AwsmAdDialog dialog) {
        this.dialog = dialog;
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
        AwsmAdDialog.disableCard(dialog, dialog.selectedCard);
        ApiClient.createService(DailyVideoService.class, dialog.activity).watchVideo()
                .enqueue(new ApiCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final Object data) {
                        // The response can arrive after the activity has started finishing. In
                        // that case the preferences write and the dialog are both skipped.
                        if (!dialog.activity.isFinishing()) {
                            if (!dialog.activity.isFinishing()) {
                                // The response body is expected to be a User; any other type
                                // throws ClassCastException.
                                User user = (User) data;
                                SharedPreferences sharedPreferences = dialog.activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
                                Gson gson = new Gson();
                                String tag = HomeFragment.TAG;
                                // keep the returned user in shared preferences
                                Outline.apply(Outline.putJson(gson, user,
                                        Outline.logAndEdit(Outline.builder("interceptUser: "), user.mAccessToken, tag, sharedPreferences),
                                        "user"));
                                // Both buttons get NoOpClickListener, so neither runs an action of
                                // its own.
                                AwsmDialog awsmDialog = new AwsmDialog(dialog.activity);
                                awsmDialog.message = dialog.activity.getString(R.string.rewarded_coins_done);
                                awsmDialog.showOk = true;
                                awsmDialog.showClose = true;
                                awsmDialog.okListener = new NoOpClickListener();
                                awsmDialog.closeListener = new NoOpClickListener();
                                awsmDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onError(final HttpError httpError) {

                    }

                    @Override
                    public void onFinish() {
                        // Shows the no-internet message whenever ApiCallback calls onFinish.
                        Helpers.showNoInternet(dialog.activity);
                    }
                });
    }

    @Override
    public void onRewardedAdClosed() {
        // The next ad loads into the dialog's existing RewardedAd. The empty load callback means
        // nothing reacts when that load completes or fails.
        RewardedAd rewardedAd = dialog.rewardedAd;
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
        // Only a close without an earned reward gets the not-granted message. The earned case is
        // answered from the server response instead.
        if (!rewardEarned) {
            Helpers.showRewardNotGranted(dialog.activity);
        }
    }
}
