/*
 * Reply handler for the 50/50 booster used during a quiz. For a live activity it calls the
 * question fragment's hint hook, stores the reply's user as JSON under "user", and passes the
 * whole reply to the fragment's booster handling.
 */
package app.quiz.callbacks;

import android.content.Context;

import com.soldezo.quizti.api.models.BoostersResponse;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.quiz.PlayQuizFragmentActivity;
import com.google.gson.Gson;

import app.ads.ApiCallback;

/**
 * 50/50 booster reply in PlayQuizFragmentActivity. It notifies the question fragment, stores the
 * user, then applies the boosters.
 */
public class FragmentDeleteBoosterCallback extends ApiCallback<BoostersResponse> {

    // the activity where this callback is used to get context and utilities offered by it
    public final PlayQuizFragmentActivity activity;

    // gets a context (the current running activity) to utilities it provide
    public FragmentDeleteBoosterCallback(PlayQuizFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BoostersResponse response) {

        // A reply arriving after the screen is finishing or destroyed is dropped before any
        // preference write or fragment call.
        if (activity.isFinishing() || activity.isDestroyed())
            return;

        // The fragment is notified before the user is saved and the boosters applied.
        activity.questionFragment.onHint();

        // apply() updates the in-memory preferences at once and writes to disk later, so reads in
        // this process see the new user right away.
        activity.getSharedPreferences("quizti", Context.MODE_PRIVATE)
                .edit()
                .putString("user", new Gson().toJson(response.mUser))
                .apply();

        // The fragment receives the whole reply, not only the user.
        activity.questionFragment.handleBoosters(response);

    }

    /**
     * Errors are dropped, so neither the fragment nor the stored user changes.
     */
    @Override
    public void onError(HttpError httpError) {

    }
}
