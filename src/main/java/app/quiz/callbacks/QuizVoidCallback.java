/*
 * An API callback for requests whose reply carries no data. Success and error are both ignored, so
 * neither outcome touches the held activity.
 */
package app.quiz.callbacks;

import app.ads.ApiCallback;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.quiz.PlayQuizFragmentActivity;

public class QuizVoidCallback extends ApiCallback<Void> {

    public final PlayQuizFragmentActivity activity;

    public QuizVoidCallback(PlayQuizFragmentActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onSuccess(Void response) {

    }


    @Override
    public void onError(HttpError error) {

    }


}
