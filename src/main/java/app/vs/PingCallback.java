/*
 * Handles the reply to a ping sent while waiting in a match. It feeds the reply to the same code
 * as answer replies and reopens the wait for another ping.
 */
package app.vs;

import com.soldezo.quizti.api.models.AnswerChallengeQuestionResponse;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.vs.VsQuizActivity;

import app.ads.ApiCallback;

/**
 * Reply to a ping sent while waiting for the opponent: it goes through the same handling as an
 * answer reply.
 */
public class PingCallback extends ApiCallback<AnswerChallengeQuestionResponse> {
    public final VsQuizActivity activity;

    public PingCallback(VsQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AnswerChallengeQuestionResponse response) {
        // The reply has the same type as an answer reply, AnswerChallengeQuestionResponse, so one
        // handler serves both.
        VsQuizActivity.handleAnswerResponse(activity, response);
    }

    @Override
    public void onError(HttpError error) {
    }

    // Any end of the ping (reply, error, or the cancel when the next question shows) lets the
    // wait send the next one
    @Override
    public void onStart() {
        activity.requestSent = false;
    }
}
