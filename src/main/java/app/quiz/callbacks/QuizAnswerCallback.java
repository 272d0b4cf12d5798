/*
 * Handles the server's reply to an answered question during play. If the reply marks the quiz
 * finished, any returned player is stored as JSON under "user" in the "quizti" preferences. Then
 * either the plain finish or the finish with the reply's funny sentence is scheduled. Otherwise
 * the answer goes to the question fragment and Next is re-enabled. onFinish shows a no-internet
 * dialog whose buttons both close the play screen, and onError only logs.
 */
package app.quiz.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import app.ads.ApiCallback;
import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.api.models.AnswerQuestionDataResponse;
import com.soldezo.quizti.api.models.AnswerQuestionResponse;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.quiz.PlayQuizFragmentActivity;
import shared.helpers.Helpers;
import com.google.gson.Gson;

public class QuizAnswerCallback extends ApiCallback<AnswerQuestionResponse> {

    public final PlayQuizFragmentActivity activity;

    public QuizAnswerCallback(PlayQuizFragmentActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onSuccess(AnswerQuestionResponse response) {

        // Replies that arrive after the activity is finishing or destroyed are dropped, so no
        // views or finish schedules are touched on a dead screen.
        if (!activity.isFinishing() && !activity.isDestroyed()) {

            AnswerQuestionDataResponse data = response.mData;
            // An mFinish of 1 ends the quiz. Then an mNormalFinish of 1 takes the plain finish
            // path, and any other value takes the path that passes mFunnySentence.
            if (data.mFinish == 1) {

                if (data.mNormalFinish == 1) {

                    if (data.mPlayer != null) {

                        SharedPreferences sp = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);

                        Gson jsonParser = new Gson();

                        User player = response.mData.mPlayer;
                        Log.i(HomeFragment.TAG, "interceptUser: ");
                        // The player is saved whole as Gson JSON and replaces any earlier "user"
                        // entry.
                        sp.edit().putString("user", jsonParser.toJson(player)).commit();

                    }

                    PlayQuizFragmentActivity.scheduleFinish(activity);

                } else {

                    if (data.mPlayer != null) {

                        SharedPreferences sp = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);

                        Gson jsonParser = new Gson();

                        User player = response.mData.mPlayer;
                        Log.i(HomeFragment.TAG, "interceptUser: ");
                        sp.edit().putString("user", jsonParser.toJson(player)).commit();

                    }

                    PlayQuizFragmentActivity.scheduleFinishWithMessage(activity, response.mData.mFunnySentence);
                }

            } else {

                activity.questionFragment.handleAnswer(response);
                // Next is re-enabled only on this non-final path, after the fragment has handled
                // the answer.
                activity.btnNext.setEnabled(true);
            }
        }

    }


    @Override
    public void onFinish() {

        Log.i(PlayQuizFragmentActivity.logTag, "wierd onNoInternetConnection: ");

        AwsmDialog awsmDialog = new AwsmDialog(activity);
        awsmDialog.message = activity.getString(R.string.no_internet_error);
        awsmDialog.showOk = true;
        awsmDialog.showClose = true;

        // Both buttons close the play screen, so the quiz can't go on once this dialog is shown.
        awsmDialog.okListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Helpers.finishWithFade(activity);
            }
        };

        awsmDialog.closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Helpers.finishWithFade(activity);
            }
        };

        awsmDialog.show();
    }


    @Override
    public void onError(HttpError error) {
        Log.i(PlayQuizFragmentActivity.logTag, "wierd onError: ");

    }


}
