/*
 * Posted after an answer; when run, it calls VsQuizActivity.nextQuestion on the held screen.
 */
package app.vs;

import com.soldezo.quizti.vs.VsQuizActivity;

/**
 * Shows the next question after the short pause that follows an answer.
 */
public class NextQuestionRunnable implements Runnable {
    /**
     * Held strongly until the runnable runs.
     */
    public final VsQuizActivity activity;

    public NextQuestionRunnable(VsQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VsQuizActivity.nextQuestion(activity);
    }
}
