package app.quiz.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ads.ApiCallback;
import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.Question;
import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.quiz.QuizFirstReportActivity;
import shared.helpers.Helpers;


/**
 * Loads a quiz, preloads its question images, and launches the quiz once the counted images are
 * ready.
 */
public class QuizFirstReportCallback extends ApiCallback<Quiz> {

    public final QuizFirstReportActivity activity;

    public QuizFirstReportCallback(QuizFirstReportActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onStart() {

    }


    @Override
    public void onSuccess(final Quiz quiz) {

        // All work is skipped when the reply arrives after the activity has started closing.
        if (!activity.isFinishing() && !activity.isDestroyed()) {

            Log.i(QuizFirstReportActivity.TAG, "saveQuizStatus source4: ");

            // count the images that have to be loaded before the quiz starts
            for (Question question : quiz.mQuestions) {

                // Types 20, 50 and 80 count one image, and types 30, 90 and 60 count two. Other
                // types count none. For example, questions of types 20, 30 and 40 give imageCount 3.
                if (question.mType == Question.IMAGE
                    || question.mType == Question.BIG_IMAGE
                    || question.mType == Question.KEYBOARD_IMAGE) {

                    // imageCount is added to and never reset here, so a second successful reply on
                    // the same activity adds to the earlier total.
                    activity.imageCount++;
                }

                if (question.mType == Question.IMAGE2
                || question.mType == Question.KEYBOARD_IMAGE2
                || question.mType == Question.BIG_IMAGE2) {

                    activity.imageCount += 2;
                }

            }


            Log.i(QuizFirstReportActivity.TAG, "totoal images: " + activity.imageCount);

            // With no counted images no listener can bring loadedImages to 0, so the quiz launches at
            // once.
            if (activity.imageCount == 0) {

                QuizFirstReportActivity.launchQuiz(activity, quiz);

                activity.flLoading.setVisibility(View.GONE);
            }


            for (final Question question : quiz.mQuestions) {

                // Images are requested for every non-empty mImage and mImage2, whatever the type.
                // That number must match the count above, or loadedImages will not equal imageCount when the
                // last image loads.
                if (!TextUtils.isEmpty(question.mImage)) {

                    RequestBuilder<Drawable> builder = Glide.with(activity).load(question.mImage);
                    QuizFirstImageListener requestListener = new QuizFirstImageListener(this, quiz);
                    builder = builder.listener(requestListener);
                    builder.preload();

                }

                if (!TextUtils.isEmpty(question.mImage2)) {

                    RequestBuilder<Drawable> builder = Glide.with(activity).load(question.mImage2);
                    QuizSecondImageListener requestListener = new QuizSecondImageListener(this, quiz);
                    builder = builder.listener(requestListener);
                    builder.preload();

                }

            }

        }

    }


    /**
     * On error the loading overlay is hidden and a dialog shows the server's message. The dialog
     * cannot be cancelled and its OK button leads to the store page.
     */
    @Override
    public void onError(HttpError error) {

        activity.flLoading.setVisibility(View.GONE);

        AwsmDialog awsmDialog = new AwsmDialog(activity);
        awsmDialog.message = error.mMessage;
        awsmDialog.showOk = true;
        awsmDialog.showCancel = true;
        awsmDialog.cancelable = false;
        awsmDialog.showClose = false;
        awsmDialog.okText = activity.getString(R.string.config_go_store);


        awsmDialog.cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Helpers.finishWithFade(activity);
            }
        };

        awsmDialog.okListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The activity finishes before the store page opens.
                activity.finish();

                final String appPackageName = activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        };

        awsmDialog.show();
    }


}
