/*
 * Button listener that resubmits the AnswerCallback's kept answer through the activity's onResult,
 * which sends a fresh request.
 */
package com.soldezo.quizti.vs;

import android.view.View;

public class RetryDialogListener implements View.OnClickListener {
    public final AnswerCallback answerCallback;

    public RetryDialogListener(AnswerCallback answerCallback) {
        this.answerCallback = answerCallback;
    }

    @Override
    public void onClick(View v) {

        answerCallback.activity.onResult(answerCallback.answer);
    }
}
