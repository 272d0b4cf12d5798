package app.quiz.callbacks;

import android.content.Intent;

import com.soldezo.quizti.quiz.QuizFirstReportActivity;
import com.soldezo.quizti.quiz.WinReportActivity;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * Rewarded ad callback for the win report screen: starts a new try once the reward was earned.
 */
public class WinReportRewardListener extends f.h.b.e.a.f0.c_2 {

    public final WinReportActivity activity;
    /**
     * Set only when a reward item arrives; a() reads it to decide whether a new try starts.
     */
    public boolean rewarded = false;

    public WinReportRewardListener(WinReportActivity activity) {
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
        activity.interstitialAd.a(new AdRequest(new AdRequest.a()), new f.h.b.e.a.f0.d_2() {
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
            // Answers are cleared first. Unlike the lose screen, no "playe_free" extra is added.
            activity.quiz.mPlayerQuestion = new ArrayList<>();
            Intent intent = new Intent(activity, QuizFirstReportActivity.class);
            intent.putExtra("quiz", activity.quizId);
            intent.putExtra("new_try", true);
            d.x.t.a(activity, intent);

            d.x.t.a(activity);
        }

    }
}
