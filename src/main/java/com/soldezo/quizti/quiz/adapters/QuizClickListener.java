/*
 * Click handler for a featured quiz row. It plays the click sound, picks a report screen from the
 * player's status and starts it with the quiz id.
 */
package com.soldezo.quizti.quiz.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.PlayerQuiz;
import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.quiz.LoseReportActivity;
import com.soldezo.quizti.quiz.QuizFirstReportActivity;
import com.soldezo.quizti.quiz.WinReportActivity;

import helpers.QuizStatusHelper;

/**
 * Opens the report screen of a featured quiz row by the player's status, as the normal rows do
 * (app.quiz.adapter.NormalQuizClickListener), with the quiz id under "quiz".
 */
public class QuizClickListener implements View.OnClickListener {
    public final FeaturedQuizAdapter.FeaturedQuizzViewHolder holder;
    public final Quiz quiz;

    public QuizClickListener(FeaturedQuizAdapter.FeaturedQuizzViewHolder holder, Quiz quiz) {
        this.holder = holder;
        this.quiz = quiz;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.itemView.getContext();
        ((App) context.getApplicationContext()).soundPlayer.playSound(R.raw.click_1);

        // 10 comes back when the quiz has no player record, which falls through to the first
        // report screen.
        int status = QuizStatusHelper.getStatusCode(quiz);
        Class target = QuizFirstReportActivity.class;
        if (status == PlayerQuiz.WIN) {
            target = WinReportActivity.class;
        } else if (status == PlayerQuiz.STATUS_IN_PROGRESS || status == PlayerQuiz.STATUS_FINISH || status == PlayerQuiz.STATUS_RETAKE_IN_PROGRESS || status == PlayerQuiz.STATUS_FINISH_FOR_EVER) {
            target = LoseReportActivity.class;
        }
        Intent intent = new Intent(context, target);
        intent.putExtra("quiz", quiz.mId);
        // The row's context must be an Activity: the next line casts it to turn off the open
        // animation, and any other context throws ClassCastException.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }
}
