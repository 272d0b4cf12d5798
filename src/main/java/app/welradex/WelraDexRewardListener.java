package app.welradex;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.WelraDexService;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.welradex.WelraDexPopup;
import com.soldezo.quizti.main.fragments.HomeFragment;

import shared.helpers.Helpers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.gson.Gson;

import app.ads.ui.AppBus;

public class WelraDexRewardListener extends RewardedAdCallback
{
    public final WelraDexPopup popup;
    /**
     * Set once a reward arrives. onRewardedAdClosed branches on it later.
     */
    public boolean rewarded = false;

    public WelraDexRewardListener(WelraDexPopup popup)
    {
        this.popup = popup;
    }

    @Override
    public void onRewardedAdClosed()
    {
        // With a reward, the dialog is dismissed and Helpers.showRewardGranted runs. Without one, only Helpers.showRewardNotGranted runs and the
        // dialog stays open.
        if (rewarded)
        {
            popup.dialog.dismiss();
            Helpers.showRewardGranted(popup.activity);
        } else
            Helpers.showRewardNotGranted(popup.activity);
    }

    @Override
    public void onRewardedAdFailedToShow(AdError adError) {}

    @Override
    public void onUserEarnedReward(RewardItem reward)
    {
        // The flag is set before the request, so the close takes the rewarded branch whatever the server
        // call does.
        rewarded = true;
        popup.flLoading.setVisibility(View.VISIBLE);
        ApiClient.createService(WelraDexService.class, popup.activity).duplicatePrize().enqueue(new ApiCallback()
        {
            @Override
            public void onStart()
            {
                if (popup.flLoading != null)
                    popup.flLoading.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object data)
            {
                User user = (User) data;
                Helpers.logEvent(popup.activity, "daily_prize_double");
                SharedPreferences preferences = popup.activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
                Log.i(HomeFragment.TAG, "interceptUser");
                // The returned user replaces the stored "user" entry. commit writes synchronously.
                preferences.edit().putString("user", new Gson().toJson(user)).commit();
                // Tells the screens showing the user that it changed (home shows the doubled balance)
                AppBus.getInstance().post(new AppBus.UserUpdatedEvent());
            }

            @Override
            public void onError(HttpError error) {}
        });
    }
}
