/*
 * Handles the server reply to a booster that narrows the answer choices: the returned player is
 * saved as JSON under "user" in the "quizti" preferences, then all four option cards of the given
 * PlayQuizActivity are hidden and disabled, and only the ones named in the reply are shown and
 * enabled again.
 */
package app.quiz.callbacks;

import android.content.Context;
import android.view.View;

import com.soldezo.quizti.api.models.BoostersResponse;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.quiz.PlayQuizActivity;
import com.google.gson.Gson;

import app.ads.ApiCallback;

public class BoostersAnswerVisibilityCallback extends ApiCallback<BoostersResponse> {

    // the activity where this callback is used to get context and utilities offered by it
    public final PlayQuizActivity activity;

    // gets a context (the current running activity) to utilities it provide
    public BoostersAnswerVisibilityCallback(PlayQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BoostersResponse response) {

        activity.getSharedPreferences("quizti", Context.MODE_PRIVATE)
                .edit()
                .putString("user", new Gson().toJson(response.mUser))
                .apply();

        // Each entry names an option by its number, 1 to 4; an empty array leaves all four cards
        // hidden and unclickable.
        int[] boostersAnswers = response.mAnswers;

        activity.cvOption1.setVisibility(View.INVISIBLE);
        activity.cvOption1.setEnabled(false);
        activity.cvOption2.setVisibility(View.INVISIBLE);
        activity.cvOption2.setEnabled(false);
        activity.cvOption3.setVisibility(View.INVISIBLE);
        activity.cvOption3.setEnabled(false);
        activity.cvOption4.setVisibility(View.INVISIBLE);
        activity.cvOption4.setEnabled(false);


        // Any value other than 1, 2 or 3 reveals option 4, so a reply of {2, 7} shows cards 2 and
        // 4, and a repeated number just reveals the same card twice.
        for (int i = 0; i < boostersAnswers.length; i++) {

            if (boostersAnswers[i] == 1) {
                activity.cvOption1.setVisibility(View.VISIBLE);
                activity.cvOption1.setEnabled(true);

            } else if (boostersAnswers[i] == 2) {
                activity.cvOption2.setVisibility(View.VISIBLE);
                activity.cvOption2.setEnabled(true);

            } else if (boostersAnswers[i] == 3) {
                activity.cvOption3.setVisibility(View.VISIBLE);
                activity.cvOption3.setEnabled(true);

            } else {
                activity.cvOption4.setVisibility(View.VISIBLE);
                activity.cvOption4.setEnabled(true);
            }
        }
    }

    /**
     * A failed request changes nothing here, so the cards keep the state they had before.
     */
    @Override
    public void onError(HttpError httpError) {

    }
}
