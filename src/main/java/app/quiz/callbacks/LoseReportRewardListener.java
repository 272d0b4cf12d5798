package app.quiz.callbacks;

import android.content.Intent;

import com.soldezo.quizti.quiz.LoseReportActivity;
import com.soldezo.quizti.quiz.QuizFirstReportActivity;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * Rewarded ad callback for the lose report screen: replays the quiz once the reward was earned.
 */
public class LoseReportRewardListener extends f.h.b.e.a.f0.c_2 {

    public final LoseReportActivity activity;
    /**
     * Set only when a reward item arrives; a() reads it to choose between a replay and the other
     * path.
     */
    public boolean rewarded = false;

    public LoseReportRewardListener(LoseReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.h.b.e.a.f0.a rewardItem) {
        rewarded = true;
    }

    @Override
    public void b() {

    }

    @Override
    public void a(f.h.b.e.a.a adError) {

    }

    @Override
    public void a() {

        // Load the next rewarded ad right away
        activity.rewardedAd.a(new AdRequest(new AdRequest.a()), new f.h.b.e.a.f0.d_2() {
            @Override
            public void a(f.h.b.e.a.n_2 errorCode) {

            }

            @Override
            public void a() {

            }
        });
        if (!rewarded)
            d.x.t.e(activity);
        else {

            // Free and paid quizzes pass different strings, kept exactly as written.
            if (activity.quiz.isFree()) d.x.t.b(activity, "replay_free");

            else d.x.t.b(activity, "replay_premuim");

            // The player's answers are cleared so the new try starts with none recorded.
            activity.quiz.mPlayerQuestion = new ArrayList<>();
            Intent intent = new Intent(activity, QuizFirstReportActivity.class);
            intent.putExtra("quiz", activity.quizId);
            intent.putExtra("new_try", true);
            intent.putExtra("playe_free", true);
            d.x.t.a(activity, intent);
            d.x.t.a(activity);
        }

    }
}
