/*
 * API callback with a Void result for the play screen. Both the success and the error handlers are
 * empty, so a request's outcome is ignored.
 */
package app.quiz.callbacks;

import app.ads.ApiCallback;

import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.quiz.PlayQuizActivity;

public class PlayQuizVoidCallback extends ApiCallback<Void> {
    public final PlayQuizActivity activity;

    public PlayQuizVoidCallback(PlayQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void response) {

    }

    @Override
    public void onError(HttpError error) {
    }
}
