/*
 * Runs a returned user through the Outline preference chain. Then, if the app holds a referral
 * code, it sends that code to the referral service with an InviteCallback.
 */
package app.home.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.ReferralService;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.MainActivity;
import com.soldezo.quizti.main.fragments.HomeFragment;

import com.google.gson.Gson;

import shared.Outline;

public class ReferralCallback extends ApiCallback<User> {
    public final MainActivity activity;

    public ReferralCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(User user) {
        Log.i(MainActivity.TAG, "intercept2: ");
        SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        // The user is stored before the referral request, so the local user is updated even if
        // applying the code fails. InviteCallback later stores the user that request returns.
        Outline.apply(Outline.putJson(new Gson(), user, Outline.logAndEdit(Outline.builder("interceptUser: "), user.mAccessToken, HomeFragment.TAG, sharedPreferences), "user"));
        // TextUtils.isEmpty is true for both null and "", so either value skips the request.
        if (!TextUtils.isEmpty(activity.getApp().referralCode)) {
            Log.i(MainActivity.TAG, "doReferral: ");
            ApiClient.createService(ReferralService.class, activity)
                    .applyReferral(activity.getApp().referralCode)
                    .enqueue(new InviteCallback(activity));
        }
    }

    @Override
    public void onError(HttpError error) {

    }
}
