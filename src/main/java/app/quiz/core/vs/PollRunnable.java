/*
 * Holds only the activity, so each run polls using whatever state the activity has at that moment.
 */
package app.quiz.core.vs;

import com.soldezo.quizti.vs.VsSearchActivity;

/**
 * Sends the next matchmaking request once the poll interval has passed.
 */
public class PollRunnable implements Runnable {
    public final VsSearchActivity activity;

    public PollRunnable(VsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pollChallenge();
    }
}
