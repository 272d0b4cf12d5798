/*
 * A tap closes the QuizCallback's activity through Helpers.finishWithFade.
 */
package ramadan;

import android.view.View;

import com.soldezo.quizti.ramadan.RamadanQuizActivity;

import shared.helpers.Helpers;

public class QuizBackClickListener implements View.OnClickListener {
    public final RamadanQuizActivity.QuizCallback parent;

    public QuizBackClickListener(RamadanQuizActivity.QuizCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Helpers.finishWithFade(parent.activity);
    }
}
