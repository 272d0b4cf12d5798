/*
 * Runs when a quiz ends without a win. It reads the stored status under "quiz_" plus the quiz id
 * in the "quizti" preferences and marks the quiz finished unless it is already won. It then opens
 * the lose report with the given sentence and closes the play screen. WinQuizRunnable writes the
 * win value to this same key, which is why the check is needed.
 */
package app.quiz.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.ui.AppBus;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.quiz.LoseReportActivity;
import com.soldezo.quizti.quiz.PlayQuizFragmentActivity;
import com.soldezo.quizti.api.models.PlayerQuiz;
import shared.helpers.Helpers;

public class LoseQuizRunnable implements Runnable {

    public final PlayQuizFragmentActivity activity;
    public final String sentence;

    public LoseQuizRunnable(PlayQuizFragmentActivity activity, String sentence) {
        this.activity = activity;
        this.sentence = sentence;
    }

    @Override
    public void run() {

        Log.i(PlayQuizFragmentActivity.logTag, "saveQuizStatus source3: ");

        SharedPreferences sp = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);

        int status = -1;

        // A quiz with no stored status defaults to pending, which is not a win, so it is marked
        // finished.
        status = sp.getInt("quiz_" + activity.quiz.mId, PlayerQuiz.STATUS_PENDING);

        // a quiz that was already won is not marked as lost
        if (status != PlayerQuiz.WIN) {
            int quizId = activity.quiz.mId;
            Log.i(HomeFragment.TAG, "saveQuizStatus: " + 30);
            // commit() writes synchronously, so the new status is stored before the change event
            // is posted.
            sp.edit().putInt("quiz_" + quizId, PlayerQuiz.STATUS_FINISH).commit();
            
            AppBus bus = AppBus.getInstance();
            // AppBus is notified only when status 30 is written, never for a quiz already at
            // 60.
            bus.post(new AppBus.QuizChangedEvent(quizId));
        }


        Intent intent = new Intent(activity, LoseReportActivity.class);
        intent.putExtra("quiz", activity.quiz.mId);
        intent.putExtra("show_highest_score", false);
        intent.putExtra("sentence", sentence);
        Helpers.startWithFade(activity, intent);


        // Finishing after starting the report takes the play screen off the back stack, so Back
        // does not return to the ended quiz.
        activity.finish();


    }
}
