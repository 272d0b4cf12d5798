package app.quiz.callbacks;

import android.content.Context;

import com.soldezo.quizti.api.models.BoostersResponse;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.quiz.PlayQuizFragmentActivity;
import com.google.gson.Gson;

import app.ads.ApiCallback;

/**
 * Timer reset reply in PlayQuizFragmentActivity. It stores the user, stops the current countdown
 * and shows the question again.
 */
public class FragmentResetTimerCallback extends ApiCallback<BoostersResponse> {

    // the activity where this callback is used to get context and utilities offered by it
    public final PlayQuizFragmentActivity activity;

    // gets a context (the current running activity) to utilities it provide
    public FragmentResetTimerCallback(PlayQuizFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BoostersResponse response) {

        if (activity.isFinishing() || activity.isDestroyed())
            return;

        activity.getSharedPreferences("quizti", Context.MODE_PRIVATE)
                .edit()
                .putString("user", new Gson().toJson(response.mUser))
                .apply();


        // The flag is cleared and pending timer messages removed before showQuestion, so the old
        // countdown cannot act on the shown question.
        activity.timerActive = 0;

        activity.timerHandler.removeCallbacksAndMessages(null);


        // With 10 questions and answeredCount 4, the first argument is 6. The second argument is
        // the current question number.
        activity.showQuestion(activity.quiz.mNumQuestion -
                activity.answeredCount, activity.questionNumber);

    }

    @Override
    public void onError(HttpError httpError) {

    }
}
