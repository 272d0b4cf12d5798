/*
 * Reply handler for the skip booster during a quiz. For a live activity it saves the reply's user,
 * then resolves the correct answer. Keyboard-type questions get the answer text, which is passed
 * to both the fragment and the activity; other types get the option number, which only the
 * fragment receives.
 */
package app.quiz.callbacks;

import android.content.Context;
import android.util.Log;

import com.soldezo.quizti.api.models.BoostersResponse;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.quiz.PlayQuizFragmentActivity;
import com.soldezo.quizti.api.models.Question;
import com.google.gson.Gson;

import app.ads.ApiCallback;

/**
 * Skip booster reply in PlayQuizFragmentActivity. It stores the user, then shows the correct answer and
 * reports it, as text for some question types and as an option number for the rest.
 */
public class FragmentSkipBoosterCallback extends ApiCallback<BoostersResponse> {

    // the activity where this callback is used to get context and utilities offered by it
    public final PlayQuizFragmentActivity activity;

    // gets a context (the current running activity) to utilities it provide
    public FragmentSkipBoosterCallback(PlayQuizFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Only logs when the request starts; nothing on screen changes.
        Log.i("TAG", "onFinish: ");
    }

    @Override
    public void onSuccess(BoostersResponse response) {

        // A reply for a finishing or destroyed activity is ignored, so the closed screen's
        // fragment is never touched.
        if (activity.isFinishing() || activity.isDestroyed())
            return;

        // apply() updates the in-memory preferences immediately, so any reads made during the
        // answer handling below already see the new user.
        activity.getSharedPreferences("quizti", Context.MODE_PRIVATE)
                .edit()
                .putString("user", new Gson().toJson(response.mUser))
                .apply();

        // Used only in the option branch; the text branch switches on the same field again.
        int correctOption = response.mQuestion.mCorrect;

        // This stays empty if mCorrect is outside 1 to 4, and the empty text is then shown and
        // reported.
        String correctAnswer = "";
        // for these question types the correct answer is passed as text
        if (activity.currentQuestion.mType == Question.KEYBOARD_TEXT
                || activity.currentQuestion.mType == Question.KEYBOARD_IMAGE
                || activity.currentQuestion.mType == Question.KEYBOARD_IMAGE2) {
            // mCorrect chooses which of the four answer texts counts as correct.
            switch (response.mQuestion.mCorrect) {
                // For example, mCorrect 3 skips cases 1 and 2, takes case 3, and mAnswer3 is
                // passed to both the fragment and onResult.
                case 1:
                    correctAnswer = response.mQuestion.mAnswer1;
                    break;

                case 2:
                    correctAnswer = response.mQuestion.mAnswer2;
                    break;

                case 3:
                    correctAnswer = response.mQuestion.mAnswer3;
                    break;

                case 4:
                    correctAnswer = response.mQuestion.mAnswer4;
                    break;
            }

            // Text questions call onResult here directly, right after the fragment is updated.
            activity.questionFragment.handleResponse(correctAnswer);
            activity.onResult(correctAnswer);

        } else {
            // Other types get the option number, 1 to 4, boxed as an Integer for both the fragment
            // and, through the tap on its card, onResult.
            activity.questionFragment.handleResponse(Integer.valueOf(correctOption));
        }

    }

    @Override
    public void onError(HttpError httpError) {
        // Only the server message is logged; the screen and the stored user are not changed.
        Log.i("TAG", "onError: " + httpError.mMessage);
    }
}
