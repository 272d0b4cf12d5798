/*
 * Handles the server's reply to an answer sent from VsQuizActivity. On success it resets the
 * opponent wait, shows the loading text, and passes the response to handleAnswerResponse and then
 * to the current question fragment. On the other two outcomes it opens an AwsmDialog. The dialog's
 * buttons use CloseDialogListener and RetryDialogListener, which read the activity and the kept
 * answer back from this callback.
 */
package com.soldezo.quizti.vs;

import android.view.View;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.api.models.AnswerChallengeQuestionResponse;
import com.soldezo.quizti.api.models.HttpError;

import app.ads.ApiCallback;

public class AnswerCallback extends ApiCallback<AnswerChallengeQuestionResponse>
{
    public final VsQuizActivity activity;
    /**
     * The value first passed to onResult, kept unchanged so a retry can resend exactly the same
     * answer.
     */
    public final Object answer;

    public AnswerCallback(VsQuizActivity activity, Object answer)
    {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public void onSuccess(AnswerChallengeQuestionResponse response)
    {
        // Reset before handleAnswerResponse, because that call may start countdownTick, which
        // counts this value down from 10.
        activity.waitSeconds = 10;
        activity.tvLoading.setVisibility(View.VISIBLE);

        VsQuizActivity.handleAnswerResponse(activity, response);

        activity.questionFragment.handleChallengeAnswer(response);
    }

    /**
     * The server no longer takes the answer (the match is over or moved on): its reason, then OK
     * closes the quiz screen.
     */
    @Override
    public void onError(HttpError httpError)
    {
        AwsmDialog dialog = new AwsmDialog(activity);
        dialog.message = httpError.mMessage;
        dialog.showOk = true;
        dialog.okListener = new CloseDialogListener(this);
        dialog.show();
    }

    /**
     * Retry hands the kept answer back to onResult, which stops the clock and posts a new request;
     * Close ends the quiz screen.
     */
    @Override
    public void onFinish()
    {
        AwsmDialog dialog = new AwsmDialog(activity);
        dialog.message = activity.getString(R.string.no_internet_error);
        dialog.showClose = true;
        dialog.okText = activity.getString(R.string.no_internet_retry);
        dialog.showOk = true;
        dialog.okListener = new RetryDialogListener(this);
        dialog.closeListener = new CloseDialogListener(this);
        dialog.show();
    }
}
