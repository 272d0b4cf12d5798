/*
 * Reply handler for buying the skip booster on the quiz report screen. For a live activity, it
 * saves the returned user under "user", puts it on the activity, redraws the quiz details and
 * flashes the gems display. Errors leave everything as it was.
 */
package app.quiz.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import com.google.gson.Gson;

import app.ads.ApiCallback;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.quiz.QuizFirstReportActivity;

public class BuySkipBoosterCallback extends ApiCallback<User> {
    public final QuizFirstReportActivity activity;


    public BuySkipBoosterCallback(QuizFirstReportActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(User user) {

        // Nothing is saved or shown when the response arrives after the screen began finishing or
        // was destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            // Activity is finishing or destroyed, unable to update UI or navigate
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Log.i(HomeFragment.TAG, "interceptUser");
        // apply() writes asynchronously; the serialized user lands under key "user" in "quizti".
        prefs.edit().putString("user", gson.toJson(user)).apply();
        // Set before showQuizDetails so the redraw reflects the user from this reply.
        activity.user=user;
        activity.showQuizDetails();
        QuizFirstReportActivity.flashGemsRed(activity);

    }

    /**
     * Empty, so an error reply causes no save and no redraw.
     */
    @Override
    public void onError(HttpError error) {

    }
}
