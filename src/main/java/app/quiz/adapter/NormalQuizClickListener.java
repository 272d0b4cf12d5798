/*
 * Handles clicks on a row of the normal quiz list. It plays the click sound, picks a report screen
 * from the player's status on the quiz, and starts that screen with the quiz id in the "quiz"
 * extra and no transition animation. The holder's context both starts the activity and is cast to
 * Activity for the transition, so it must be an Activity.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.PlayerQuiz;
import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.main.fragments.adapters.NormalQuizAdapter$NormalQuizViewHolder;
import com.soldezo.quizti.quiz.LoseReportActivity;
import com.soldezo.quizti.quiz.QuizFirstReportActivity;
import com.soldezo.quizti.quiz.WinReportActivity;

public class NormalQuizClickListener implements View.OnClickListener {
    public final NormalQuizAdapter$NormalQuizViewHolder holder;
    public final Quiz quiz;

    public NormalQuizClickListener(NormalQuizAdapter$NormalQuizViewHolder holder, Quiz quiz) {
        this.holder = holder;
        this.quiz = quiz;
    }

    @Override
    public void onClick(View view) {
        ((App) holder.context.getApplicationContext()).soundPlayer.playSound(R.raw.click_1);

        // Report screen chosen by the player's quiz status
        Class target = QuizFirstReportActivity.class;
        // Null is checked first so the later branches can read mStatus safely. In this list the
        // in-progress and retake statuses count as lost, so STATUS_IN_PROGRESS opens
        // LoseReportActivity. A status that matches no branch keeps the first-report default.
        if (quiz.mPlayerQuiz == null || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_PENDING) {
            target = QuizFirstReportActivity.class;
        } else if (quiz.mPlayerQuiz.mStatus == PlayerQuiz.WIN) {
            target = WinReportActivity.class;
        } else if (quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_FINISH || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_IN_PROGRESS || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_RETAKE_IN_PROGRESS || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_FINISH_FOR_EVER) {
            target = LoseReportActivity.class;
        }
        Intent startQuizIntent = new Intent(holder.context, target);
        startQuizIntent.putExtra("quiz", quiz.mId);
        holder.context.startActivity(startQuizIntent);
        ((Activity) holder.context).overridePendingTransition(0, 0);
    }
}
