/*
 * Runnable run when a quiz is won. It stores the win status under the quiz's preference key, posts
 * a QuizChangedEvent, opens the win report, starts a new interstitial load and finishes the play
 * screen. Unlike the lose path, no stored status is checked first, so a win overwrites any earlier
 * result.
 */
package app.quiz.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.ui.AppBus;

import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.quiz.PlayQuizActivity;
import com.soldezo.quizti.quiz.WinReportActivity;
import com.soldezo.quizti.api.models.PlayerQuiz;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import shared.helpers.Helpers;

public class PlayQuizWinSaveTask implements Runnable {
    public final PlayQuizActivity activity;

    public PlayQuizWinSaveTask(PlayQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i(PlayQuizActivity.TAG, "saveQuizStatus source2: ");

        SharedPreferences prefs = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        int id;
        id = activity.quiz.mId;
        int status;


        // status stored for a won quiz
        status = PlayerQuiz.WIN;
        Log.i(HomeFragment.TAG, "saveQuizStatus: " + status);


        // commit() writes synchronously, so the status is saved before the event goes out.
        prefs.edit().putInt("quiz_" + id, status).commit();
        AppBus.getInstance().post(new AppBus.QuizChangedEvent(id));
        Intent intent = new Intent(activity, WinReportActivity.class);
        intent.putExtra("quiz", activity.quiz.mId);
        intent.putExtra("show_highest_score", false);
        Helpers.startWithFade(activity, intent);

        // The app-wide interstitial gets a new load request after the win report has been started
        // and before this screen finishes.
        InterstitialAd interstitialAd = activity.getApp().interstitialAd;
        interstitialAd.loadAd(new AdRequest.Builder().build());

        activity.finish();
    }
}
