/*
 * Button listener that ends the quiz by finishing the activity held by the given AnswerCallback.
 */
package com.soldezo.quizti.vs;

import android.view.View;

public class CloseDialogListener implements View.OnClickListener {
    public final AnswerCallback answerCallback;

    public CloseDialogListener(AnswerCallback answerCallback) {
        this.answerCallback = answerCallback;
    }

    @Override
    public void onClick(View v) {
        answerCallback.activity.finish();
    }
}
