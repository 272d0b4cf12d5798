package app.quiz.callbacks;

import android.content.Context;

import com.soldezo.quizti.api.models.BoostersResponse;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.quiz.PlayQuizActivity;
import com.google.gson.Gson;

import app.ads.ApiCallback;

/**
 * Booster reply in PlayQuizActivity. It stores the returned user, stops the running timer and
 * shows the question again.
 */
public class BoostersResetCallback extends ApiCallback<BoostersResponse> {

    // the activity where this callback is used to get context and utilities offered by it
    public final PlayQuizActivity activity;

    // gets a context (the current running activity) to utilities it provide
    public BoostersResetCallback(PlayQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BoostersResponse response) {

        activity.getSharedPreferences("quizti", Context.MODE_PRIVATE)
                .edit()
                .putString("user", new Gson().toJson(response.mUser))
                .apply();

        activity.canAnswer = 0;

        // Removing every pending timer message first keeps a callback from the old countdown from
        // running after the question is shown again.
        activity.timerHandler.removeCallbacksAndMessages(null);


        // With 10 questions and matchedCount 3, the first argument is 7.
        activity.showQuestion(activity.quiz.mNumQuestion -
                activity.matchedCount, activity.answeredCount);

    }

    @Override
    public void onError(HttpError httpError) {
    }
}
