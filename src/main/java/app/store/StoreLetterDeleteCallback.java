/*
 * Handles the reply to the letter-delete request of StoreActivity. It keeps the screen's user, the
 * stored user and the gems highlight in step with what the server returned.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.store.StoreActivity;
import com.google.gson.Gson;

import shared.helpers.Helpers;

import app.ads.ApiCallback;
import shared.Outline;

/**
 * Reply handler that replaces activity.user with the returned user and saves it in the "quizti"
 * preferences, like the other store callbacks. Then it highlights the gems counter.
 */
public class StoreLetterDeleteCallback extends ApiCallback {

    public final StoreActivity activity;

    public StoreLetterDeleteCallback(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // clLetterDelete is turned back on here and nowhere else in this handler.
        activity.clLetterDelete.setEnabled(true);
    }

    /**
     * Errors leave activity.user and the saved user unchanged.
     */
    @Override
    public void onError(HttpError error) {
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the reply is a User; any other type throws ClassCastException.
        User updatedUser = (User) data;
        // Assigned before anything is saved or posted, so listeners of the update event find the
        // new user on the screen.
        activity.user = updatedUser;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String tag = HomeFragment.TAG;
        // The chain runs inside out: it logs and opens the editor, stores the JSON under "user"
        // with apply(), then posts UserUpdatedEvent.
        Outline.apply(Outline.putJson(gson, updatedUser,
                Outline.logAndEdit(Outline.builder("interceptUser: "), updatedUser.mAccessToken, tag, sharedPreferences),
                "user"));
        StoreActivity.highlightGemsAv(activity);
    }

    @Override
    public void onFinish() {
        Helpers.showNoInternet(activity);
    }

}
