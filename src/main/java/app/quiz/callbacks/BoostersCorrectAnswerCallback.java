/*
 * Handles the reply to a booster that gives away the right answer: it stores the returned player
 * under "user" in the "quizti" preferences, posts a UserUpdatedEvent on the AppBus, then answers
 * the current question with the correct option through PlayQuizActivity.submitAnswerFor.
 */
package app.quiz.callbacks;

import android.content.Context;
import android.util.Log;

import com.soldezo.quizti.api.models.BoostersResponse;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.quiz.PlayQuizActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;


import app.ads.ApiCallback;
import app.ads.ui.AppBus;

public class BoostersCorrectAnswerCallback extends ApiCallback<BoostersResponse> {

    // the activity where this callback is used to get context and utilities offered by it
    public final PlayQuizActivity activity;

    // gets a context (the current running activity) to utilities it provide
    public BoostersCorrectAnswerCallback(PlayQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        Log.i("TAG", "onFinish: ");
    }

    @Override
    public void onSuccess(BoostersResponse response) {

        activity.getSharedPreferences("quizti", Context.MODE_PRIVATE)
                .edit()
                .putString("user", new Gson().toJson(response.mUser))
                .apply();
        // The event is posted only after the new player is written, so anything reading the
        // preferences in response sees the updated value.
        AppBus.getInstance().post(new AppBus.UserUpdatedEvent());

        Log.i("TAG", "onSuccess: ");

        int correctOption = response.mQuestion.mCorrect;
        Log.i("TAG", "onSuccess: "+ correctOption);
        // Maps the option number to its card: 1, 2 and 3 pick their own card and any other value
        // falls through to option 4, so mCorrect of 3 submits cvOption3 with 3.
        MaterialCardView option = correctOption == 1 ? activity.cvOption1 :
                correctOption == 2 ? activity.cvOption2 :
                        correctOption == 3 ? activity.cvOption3 :
                                activity.cvOption4;

        PlayQuizActivity.submitAnswerFor(activity, option, correctOption);

    }

    @Override
    public void onError(HttpError httpError) {
        // Errors are only logged, and no answer is submitted.
        Log.i("TAG", "onError: " + httpError.mMessage);
    }
}
