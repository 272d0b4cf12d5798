/*
 * Handles clicks on a premium quiz row; QuizAdapterBase attaches it on each bind. It plays the
 * click sound, chooses a report screen from the player's quiz status, and starts it with the quiz
 * id in the "quiz" extra and no transition animation. The context comes through the holder's
 * adapter and must be an Activity for the cast.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.PlayerQuiz;
import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.main.fragments.adapters.PremiumQuizAdapter;
import com.soldezo.quizti.quiz.LoseReportActivity;
import com.soldezo.quizti.quiz.QuizFirstReportActivity;
import com.soldezo.quizti.quiz.WinReportActivity;

public class PremiumQuizClickListener implements View.OnClickListener {
    public final PremiumQuizAdapter.PremiumViewHolder holder;
    public final Quiz quiz;

    public PremiumQuizClickListener(PremiumQuizAdapter.PremiumViewHolder holder, Quiz quiz) {

        this.holder = holder;
        this.quiz = quiz;
    }

    @Override
    public void onClick(View view) {
        ((App) holder.adapter.context.getApplicationContext()).soundPlayer.playSound(R.raw.click_1);

        // Report screen chosen by the player's quiz status
        Class target = QuizFirstReportActivity.class;
        // Unlike the normal list, STATUS_IN_PROGRESS and STATUS_RETAKE_IN_PROGRESS open the
        // first-report screen here, and only the finished statuses open LoseReportActivity. A
        // status that matches no branch keeps the QuizFirstReportActivity default.
        if (quiz.mPlayerQuiz == null || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_IN_PROGRESS || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_RETAKE_IN_PROGRESS || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_PENDING) {
            target = QuizFirstReportActivity.class;
        } else if (quiz.mPlayerQuiz.mStatus == PlayerQuiz.WIN) {
            target = WinReportActivity.class;
        } else if (quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_FINISH_FOR_EVER || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_FINISH) {
            target = LoseReportActivity.class;
        }
        Intent startQuizIntent = new Intent(holder.adapter.context, target);
        startQuizIntent.putExtra("quiz", quiz.mId);
        holder.adapter.context.startActivity(startQuizIntent);
        ((Activity) holder.adapter.context).overridePendingTransition(0, 0);
    }
}
