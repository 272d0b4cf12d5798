/*
 * Runnable that passes its activity and challenge to the static countdown step, so a delayed post
 * runs one step with the challenge it was created for.
 */
package app.quiz.core.vs;

import com.soldezo.quizti.api.models.VsChallenge;
import com.soldezo.quizti.vs.VsSearchActivity;

/**
 * One step of the countdown before the match opens.
 */
public class CountdownRunnable implements Runnable {
    public final VsSearchActivity activity;
    public final VsChallenge challenge;

    public CountdownRunnable(VsSearchActivity activity, VsChallenge challenge) {
        this.activity = activity;
        this.challenge = challenge;
    }

    @Override
    public void run() {
        VsSearchActivity.runCountdownStep(activity, challenge);
    }
}
