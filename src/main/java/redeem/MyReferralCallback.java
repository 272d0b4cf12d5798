/*
 * Handles the reply that carries the player's updated user on the redeem screen. It replaces
 * RedeemActivity's user, saves it as JSON in the "quizti" preferences and posts UserUpdatedEvent.
 * It repeats the Outline chain inline but writes with commit(). A reply that is not a User throws
 * ClassCastException at the cast.
 */
package redeem;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.redeem.RedeemActivity;
import com.google.gson.Gson;

import app.ads.ui.AppBus;

import app.ads.ApiCallback;

public class MyReferralCallback extends ApiCallback {

    public final RedeemActivity activity;

    public MyReferralCallback(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // The returned user replaces the in-memory copy.
        activity.user = (User) response;

        final SharedPreferences sharedPref = activity.getSharedPreferences(
                "quizti", Context.MODE_PRIVATE);
        Gson parser = new Gson();
        // Reads activity.user after the assignment, so the saved JSON is exactly the new user.
        String json = parser.toJson(activity.user);
        Log.i(HomeFragment.TAG, "interceptUser");
        // The user is stored as JSON under "user", overwriting the previous copy. commit() writes
        // synchronously.
        sharedPref.edit().putString("user", json).commit();
        // Tells the screens showing the user that it changed; this screen then refreshes its views
        AppBus.getInstance().post(new AppBus.UserUpdatedEvent());
    }

    /**
     * On error, activity.user and the stored JSON stay as they were.
     */
    @Override
    public void onError(HttpError error) {
    }

}
