/*
 * Handles the reply to applying a referral code. The returned user goes through the Outline
 * preference chain, a short toast appears, and the app-wide referral code is emptied.
 */
package app.home.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.ads.ApiCallback;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.MainActivity;
import com.soldezo.quizti.main.fragments.HomeFragment;

import com.google.gson.Gson;

import shared.Outline;

public class InviteCallback extends ApiCallback<User> {
    public final MainActivity activity;

    public InviteCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(User user) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        // Saves the returned user as JSON under "user" in the "quizti" preferences, and logs no
        // access token.
        Outline.apply(Outline.putJson(new Gson(), user, Outline.logAndEdit(Outline.builder("interceptUser: "), user.mAccessToken, HomeFragment.TAG, sharedPreferences), "user"));
        Toast.makeText(activity, "تمت الدعوة بنجاح", Toast.LENGTH_SHORT).show();
        // Once the code is empty, ReferralCallback's TextUtils.isEmpty check skips applyReferral
        // on later successes, so an applied code is not sent again through that path.
        activity.getApp().referralCode = "";
    }

    @Override
    public void onError(HttpError error) {

    }
}
