/*
 * Handles the result of a social login request made from LoginActivity. On success with a new
 * account, it swaps the stored preferences for the returned player and restarts the app from the
 * splash screen. For an account that is not new, it shows a warning dialog. The dialog's OK button
 * resends the same login through LoginRetryListener, which is why the constructor keeps socialId,
 * socialType and idToken. The cancel and close buttons get their own listeners.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import app.ads.ApiCallback;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.api.models.GuestLogger;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.login.LoginActivity;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.splash.SplashActivity;

import shared.helpers.Helpers;

import com.google.gson.Gson;

public class LoginCallback extends ApiCallback<GuestLogger>
{
    public final LoginActivity activity;
    public final String socialId;
    public final String socialType;
    public final String idToken;

    public LoginCallback(LoginActivity activity, String socialId, String socialType, String idToken)
    {
        this.activity = activity;
        this.socialId = socialId;
        this.socialType = socialType;
        this.idToken = idToken;
    }

    @Override
    public void onStart()
    {
        // Hides the activity's loading overlay as the request starts.
        activity.flLoading.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(GuestLogger guestLogger)
    {
        if (guestLogger.mNew)
        {
            // Clear the stored data.
            SharedPreferences preferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
            // commit writes synchronously, so the old data is gone before the new user is written
            // and before the splash screen reads the preferences.
            preferences.edit().clear().commit();

            // Store the new user.
            preferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
            Gson parser = new Gson();
            Log.i(HomeFragment.TAG, "interceptUser");
            // The player is stored as JSON under the "user" key; code that reads it must parse it
            // with Gson into the same model.
            preferences.edit().putString("user", parser.toJson(guestLogger.mPlayer)).commit();
            // Restart from the splash screen.
            activity.startActivity(new Intent(activity, SplashActivity.class));
            // Passing 0, 0 turns off the transition animation to the splash screen.
            activity.overridePendingTransition(0, 0);
            Helpers.logEvent(activity, "login_complete");
            // Finishing removes the login screen from the back stack, so Back from the restarted
            // app does not return here.
            activity.finish();
        } else
        {
            // Not a new account: show the login warning first.
            AwsmDialog dialog = new AwsmDialog(activity);
            dialog.cancelable = true;
            dialog.showOk = true;
            dialog.showCancel = true;
            dialog.message = activity.getString(R.string.login_warning);
            dialog.okText = activity.getString(R.string.login_continue);
            dialog.closeListener = new LoginDismissListener(activity);
            // The retry listener gets the same three credentials this callback was built with, so
            // pressing OK repeats the identical login call.
            dialog.okListener = new LoginRetryListener(activity, socialId, socialType, idToken);
            dialog.cancelListener = new LoginCancelListener(activity);
            dialog.show();
        }
    }

    /**
     * HTTP errors produce no user-facing action in this callback.
     */
    @Override
    public void onError(HttpError error) {}

    @Override
    public void onFinish()
    {
        Helpers.showNoInternet(activity);
    }
}
