/*
 * Popup listener for the guest name. It shows the loading overlay, then sends a guest login
 * request for the typed name. On success, the returned user is written synchronously under "user",
 * the splash activity is started without a transition animation, a login event is logged and this
 * activity finishes.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.login.LoginActivity;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.profile.dialog.EditTextPopup;
import com.soldezo.quizti.splash.SplashActivity;

import shared.helpers.Helpers;

import com.google.gson.Gson;

/**
 * Receives the name typed into the popup and requests a guest login for it. On success it stores
 * the returned user and restarts from the splash screen.
 */
public class LoginNameListener implements EditTextPopup.TextConfirmListener
{
    /**
     * Supplies the loading overlay, the preferences and the navigation calls.
     */
    public final LoginActivity activity;

    public LoginNameListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTextEntered(String name)
    {
        activity.flLoading.setVisibility(View.VISIBLE);
        ApiClient.createService(PlayerService.class, activity).guestLogin(name).enqueue(new ApiCallback<User>()
        {
            @Override
            public void onStart()
            {
                activity.flLoading.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(User user)
            {
                // Same "quizti" file that the booster and reward callbacks write the user to.
                SharedPreferences preferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
                // commit() below writes synchronously before the splash activity is started, so
                // the splash screen finds the new user already on disk.
                Gson parser = new Gson();
                Log.i(HomeFragment.TAG, "interceptUser");
                // Only the "user" entry is overwritten. Other stored keys are kept, unlike the
                // new-account path in LoginCallback.
                preferences.edit().putString("user", parser.toJson(user)).commit();
                // Restart from the splash screen.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                // Zero animations make the switch to the splash screen instant.
                activity.overridePendingTransition(0, 0);
                Helpers.logEvent(activity, "login_complete");
                // Finishing removes the login screen, so pressing back on the splash screen does
                // not return to it.
                activity.finish();
            }

            @Override
            public void onError(HttpError error) {}

            @Override
            public void onFinish()
            {
                Helpers.showNoInternet(activity);
            }
        });
    }
}
