/*
 * Stores the win under "quiz_" plus the quiz id in the "quizti" preferences. LoseQuizRunnable
 * checks this same key, so a later loss can't overwrite a win. It also starts loading the app's
 * interstitial ad before the play screen closes.
 */
package app.quiz.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.ui.AppBus;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.quiz.PlayQuizFragmentActivity;
import com.soldezo.quizti.quiz.WinReportActivity;
import com.soldezo.quizti.api.models.PlayerQuiz;
import com.google.android.gms.ads.AdRequest;
import shared.helpers.Helpers;

/**
 * Runs when a quiz is won. It stores status 60 for the quiz, posts the quiz id to AppBus, opens
 * the win report and closes the play screen.
 */
public class WinQuizRunnable implements Runnable {

    public final PlayQuizFragmentActivity activity;

    public WinQuizRunnable(PlayQuizFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        Log.i(PlayQuizFragmentActivity.logTag, "saveQuizStatus source2: ");

        SharedPreferences sp = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);

        int quizId = activity.quiz.mId;
        Log.i(HomeFragment.TAG, "saveQuizStatus: " + 60);
        // The win is written without any check and replaces a pending or finished status. commit()
        // stores it before the event is posted.
        sp.edit().putInt("quiz_" + quizId, PlayerQuiz.WIN).commit();

        AppBus bus = AppBus.getInstance();
        bus.post(new AppBus.QuizChangedEvent(quizId));

        Intent intent = new Intent(activity, WinReportActivity.class);
        intent.putExtra("quiz", activity.quiz.mId);
        intent.putExtra("show_highest_score", false);
        Helpers.startWithFade(activity, intent);

        // A new request is built on each win, and the ad is only loaded here.
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.getApp().interstitialAd.loadAd(adRequest);

        activity.finish();


    }
}
