/*
 * Does the same as QuizBackClickListener: a tap finishes the QuizCallback's activity through
 * Helpers.finishWithFade.
 */
package ramadan;

import android.view.View;

import com.soldezo.quizti.ramadan.RamadanQuizActivity;

import shared.helpers.Helpers;

public class QuizCloseClickListener implements View.OnClickListener {

    public final RamadanQuizActivity.QuizCallback parent;

    public QuizCloseClickListener(RamadanQuizActivity.QuizCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Helpers.finishWithFade(parent.activity);
    }
}
