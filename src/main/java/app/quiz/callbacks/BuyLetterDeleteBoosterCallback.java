/*
 * Reply handler for buying the letter-delete booster on the quiz report screen. If the activity is
 * still alive, it stores the returned user under "user", sets it as the activity's user, redraws
 * the quiz details and flashes the gems display. An error reply changes nothing.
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

public class BuyLetterDeleteBoosterCallback extends ApiCallback<User> {
    public final QuizFirstReportActivity activity;
    public BuyLetterDeleteBoosterCallback(QuizFirstReportActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(User user) {

        // The guard comes before saving, so a late response neither stores the user nor touches
        // the views of a closed screen.
        if (activity.isFinishing() || activity.isDestroyed()) {
            // Activity is finishing or destroyed, unable to update UI or navigate
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Log.i(HomeFragment.TAG, "interceptUser");
        // apply() writes asynchronously; the serialized user goes under key "user" in the "quizti"
        // preferences.
        prefs.edit().putString("user", gson.toJson(user)).apply();
        // Assigned before the redraw, because showQuizDetails reads from the activity and should
        // show the updated user.
        activity.user=user;
        activity.showQuizDetails();
        QuizFirstReportActivity.flashGemsRed(activity);
    }

    /**
     * Empty: after a failed purchase the old user stays both stored and on screen.
     */
    @Override
    public void onError(HttpError error) {

    }

}
