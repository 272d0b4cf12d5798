/*
 * Reply handler for the letter-delete booster during a quiz. If the activity is alive, it triggers
 * the fragment's hint hook, saves the reply's user under "user", then passes the reply to the
 * fragment's booster handling.
 */
package app.quiz.callbacks;

import android.content.Context;

import com.soldezo.quizti.api.models.BoostersResponse;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.quiz.PlayQuizFragmentActivity;
import com.google.gson.Gson;

import app.ads.ApiCallback;

/**
 * Letter-delete booster reply in PlayQuizFragmentActivity. Same steps and order as the 50/50 one.
 */
public class FragmentLetterDeleteBoosterCallback extends ApiCallback<BoostersResponse> {

    // the activity where this callback is used to get context and utilities offered by it
    public final PlayQuizFragmentActivity activity;

    // gets a context (the current running activity) to utilities it provide
    public FragmentLetterDeleteBoosterCallback(PlayQuizFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BoostersResponse response) {

        // A late reply for a closed or closing activity changes nothing, not even the saved user.
        if (activity.isFinishing() || activity.isDestroyed())
            return;

        // Called before the stored user changes, as in the 50/50 reply.
        activity.questionFragment.onHint();

        // apply() makes the new user visible to reads in this process immediately; the disk write
        // follows later.
        activity.getSharedPreferences("quizti", Context.MODE_PRIVATE)
                .edit()
                .putString("user", new Gson().toJson(response.mUser))
                .apply();

        // The boosters are applied only after the updated user has been stored.
        activity.questionFragment.handleBoosters(response);

    }

    /**
     * An error reply leaves the fragment and the stored user untouched.
     */
    @Override
    public void onError(HttpError httpError) {

    }
}
