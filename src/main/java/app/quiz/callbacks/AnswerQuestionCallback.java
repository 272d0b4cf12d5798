package app.quiz.callbacks;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.api.models.AnswerQuestionResponse;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.quiz.PlayQuizActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;

import app.ads.ApiCallback;
import shared.helpers.Helpers;

/**
 * Handles the server reply to an answer in PlayQuizActivity. A finished quiz schedules the win or
 * lose task. Otherwise the correct option is revealed and Next is enabled.
 */
public class AnswerQuestionCallback extends ApiCallback<AnswerQuestionResponse> {

    // the activity where this callback is used to get context and utilities offered by it
    public final PlayQuizActivity activity;

    // gets a context (the current running activity) to utilities it provide
    public AnswerQuestionCallback(PlayQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AnswerQuestionResponse response) {
        Log.i(PlayQuizActivity.TAG, "wierd onSuccess: ");

        // stop anything still pending on the blink handler
        activity.blinkHandler.removeCallbacksAndMessages(null);

        // the quiz is finished
        if (response.mData.mFinish == 1) {

            // the quiz ended normally
            if (response.mData.mNormalFinish == 1) {

                // The player is stored only when the reply carries one. A null player leaves the
                // saved "user" entry unchanged.
                if (response.mData.mPlayer != null)
                    activity.getSharedPreferences("quizti", Context.MODE_PRIVATE)
                            .edit()
                            .putString("user", new Gson().toJson(response.mData.mPlayer))
                            .apply();

                // runs the win task after a short delay
                new Handler()
                        .postDelayed(new PlayQuizWinSaveTask(activity), 500);

            } else {

                // Same rule as the normal finish: with no player in the reply, the saved user is
                // kept.
                if (response.mData.mPlayer != null)
                    activity.getSharedPreferences("quizti", Context.MODE_PRIVATE)
                            .edit()
                            .putString("user", new Gson().toJson(response.mData.mPlayer))
                            .apply();

                // runs the lose task with the funny sentence after a short delay
                new Handler().postDelayed(
                        new PlayQuizLoseSaveTask(
                                activity,
                                response.mData.mFunnySentence
                        )
                        , 500);

            }

        } else {

            // the quiz goes on: reset the options and mark the correct one

            // the correct option, one of 1, 2, 3, 4
            int correctOption = response.mData.mQuestion.mCorrect;

            // reset backgrounds of options
            activity.cvOption1.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
            // All four cards are whitened before marking, so a highlight from the previous
            // question cannot remain next to the new correct one.
            activity.cvOption2.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
            activity.cvOption3.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
            activity.cvOption4.setCardBackgroundColor(activity.getResources().getColor(R.color.white));

            // mark the correct answer
            PlayQuizActivity.markCorrectOption(activity, correctOption);
            // Next becomes usable only after the correct option has been marked.
            activity.btnNext.setEnabled(true);

        }

        // This runs whether or not the quiz finished. A null or empty second image leaves the
        // current question image in place.
        if(!TextUtils.isEmpty(activity.currentQuestion.mImage2)) {
            Glide.with(activity)
                    .load(activity.currentQuestion.mImage2)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(activity.imgQuestion);
        }

    }

    @Override
    public void onFinish() {
        Log.i(PlayQuizActivity.TAG, "wierd onNoInternetConnection: ");
        // Both buttons of this dialog run the same action on the activity, so closing and
        // confirming behave alike.
        AwsmDialog dialog = new AwsmDialog(activity);
        dialog.message = activity.getString(R.string.no_internet_error);
        dialog.showOk = true;
        dialog.showClose = true;
        dialog.okListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helpers.finishWithFade(activity);
            }
        };
        dialog.closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helpers.finishWithFade(activity);
            }
        };
        dialog.show();
    }

    @Override
    public void onError(HttpError httpError) {
        Log.i(PlayQuizActivity.TAG, "wierd onError: ");
    }
}
