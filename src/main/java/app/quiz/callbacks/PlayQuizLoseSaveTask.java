/*
 * Runnable run when a quiz is lost. It records the finished status in the app's private
 * preferences under a per-quiz key and posts a QuizChangedEvent on the app bus. It then opens the
 * lose report with the given sentence and finishes the play screen.
 */
package app.quiz.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.ui.AppBus;

import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.quiz.LoseReportActivity;
import com.soldezo.quizti.quiz.PlayQuizActivity;
import com.soldezo.quizti.api.models.PlayerQuiz;
import shared.helpers.Helpers;

public class PlayQuizLoseSaveTask implements Runnable {
    public final PlayQuizActivity activity;
    public final String sentence;

    public PlayQuizLoseSaveTask(PlayQuizActivity activity, String sentence) {
        this.activity = activity;
        this.sentence = sentence;
    }

    @Override
    public void run() {
        Log.i(PlayQuizActivity.TAG, "saveQuizStatus source3: ");

        SharedPreferences prefs = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        int id;

        id = activity.quiz.mId;

        // 10 is the default status, 60 a won quiz: a win is never overwritten by a loss
        if (prefs.getInt("quiz_" + id, PlayerQuiz.STATUS_PENDING) != PlayerQuiz.WIN) {
            int status;

            status = PlayerQuiz.STATUS_FINISH;
            Log.i(HomeFragment.TAG, "saveQuizStatus: " + status);

            // commit() writes synchronously, so the new status is stored before the event is
            // posted and before the screen switch.
            prefs.edit().putInt("quiz_" + id, status).commit();
            AppBus.getInstance().post(new AppBus.QuizChangedEvent(id));
        }

        // The report opens whether or not the status was written. A quiz already stored as won
        // still shows the lose report, but it keeps its win status.
        Intent intent = new Intent(activity, LoseReportActivity.class);
        intent.putExtra("quiz", activity.quiz.mId);
        intent.putExtra("show_highest_score", false);
        intent.putExtra("sentence",sentence);
        Helpers.startWithFade(activity, intent);
        activity.finish();
    }
}
