/*
 * Only fixes the answer value; all reply handling lives in AnswerCallback.
 */
package app.vs;

import com.soldezo.quizti.vs.AnswerCallback;
import com.soldezo.quizti.vs.VsQuizActivity;

/**
 * Reply to a timed-out question (answer -1): handled like any answer, and a retry resends -1.
 */
public class TimeoutAnswerCallback extends AnswerCallback {

    public TimeoutAnswerCallback(VsQuizActivity activity) {
        // -1 is the answer AnswerCallback keeps.
        super(activity, -1);
    }
}
