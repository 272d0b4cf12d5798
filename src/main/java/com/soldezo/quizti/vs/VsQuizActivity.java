/*
 * Runs a ten-question head-to-head quiz whose challenge arrives in the launching intent.
 * showQuestion swaps in a question fragment and starts a one-second clock. A tap reaches onResult,
 * which posts the answer; if the clock runs out first, submitTimedOutAnswer posts -1 instead.
 * Replies go through handleAnswerResponse, which rebinds the scores and then schedules the next
 * question, starts countdownTick to wait for the opponent, or opens VsReportActivity. State is
 * kept in public fields shared with the callback classes, and both Handlers from initData must
 * exist before showQuestion runs.
 */
package com.soldezo.quizti.vs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.AnswerChallengeQuestionResponse;
import com.soldezo.quizti.api.models.Question;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.api.models.VsChallenge;
import com.soldezo.quizti.api.models.VsQuestion;
import com.soldezo.quizti.customviews.CustomQuizProgressBar;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.quiz.fragments.NormalQuestionFragment;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import shared.helpers.Helpers;

import app.ads.ApiCall;
import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.VsChallengeService;
import app.base.BaseActivity;
import app.vs.NextQuestionRunnable;
import app.vs.PingCallback;
import app.vs.TimeoutAnswerCallback;
import quiz.question.BigQuestionFragment;
import quiz.question.QuestionFragmentBase;

public class VsQuizActivity extends BaseActivity implements QuestionFragmentBase.ResultCallback
{
    //<editor-fold desc="Members and Views" >
    public int questionIndex = -1;
    /**
     * Fragment currently shown in fl_container; it is replaced for each question and is told about
     * resets, submits and answers.
     */
    public QuestionFragmentBase questionFragment;
    public Question question;
    public VsQuestion vsQuestion;
    public boolean soundOff;
    /**
     * Counts down from 10 for every question, separately from question.mTime, which sets only the
     * bar's total.
     */
    public int secondsLeft;
    public VsChallenge challenge;

    /**
     * timerHandler drives the per-question clock and delayHandler the opponent wait, so clearing
     * one leaves the other running.
     */
    public Handler timerHandler, delayHandler;

    @BindView(R.id.cp_time)
    public CustomQuizProgressBar cpTime;
    @BindView(R.id.img_player1)
    public ImageView imgPlayer1;
    @BindView(R.id.tv_player1)
    public TextView tvPlayer1;
    @BindView(R.id.mv_me)
    public MaterialCardView mvMe;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_loading)
    public TextView tvLoading;
    @BindView(R.id.tv_player2)
    public TextView tvPlayer2;
    @BindView(R.id.img_player2)
    public ImageView imgPlayer2;
    @BindView(R.id.mv_other)
    public MaterialCardView mvOther;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.cl_status)
    public ConstraintLayout clStatus;
    /**
     * Set by onResult and cleared by showQuestion; when the clock hits zero it stops a second,
     * timed-out answer from being sent.
     */
    public boolean answered;

    public int consecutiveTimeouts;
    /**
     * countdownTick sends a ping only while this is false, and sets it before sending.
     */
    public boolean requestSent = false;
    /**
     * The latest ping call; showQuestion cancels its underlying call when a new question starts.
     */
    public ApiCall pendingRequest;

    /**
     * Makes handleAnswerResponse start countdownTick at most once per question; showQuestion
     * clears it.
     */
    public boolean retryShown = false;
    /**
     * Seconds left to wait for the opponent; AnswerCallback sets it to 10 on each reply and
     * countdownTick lowers it once a second.
     */
    public int waitSeconds = 10;
    //</editor-fold>

    //<editor-fold desc="Lifecycle" >
    @Override
    public void initViews()
    {
        // The launching intent must carry the challenge as a Serializable under "challenge";
        // initData relies on it.
        challenge = (VsChallenge) getIntent().getExtras().getSerializable("challenge");
    }

    @Override
    public void initData()
    {
        timerHandler = new Handler();
        delayHandler = new Handler();
        // Runs after the handlers are created because showQuestion posts to them; both calls read
        // the challenge set in initViews.
        showQuestion();
        bindChallenge(challenge);
    }

    // Waits for the opponent one second at a time, pinging the challenge once,
    // and moves to the next question when the wait has run out.
    public final void countdownTick()
    {
        // Starting at 10, ten one-second ticks bring the value to 0 and the next call shows the
        // next question; this happens only while questionIndex is below 9, and otherwise another
        // tick is posted.
        if (waitSeconds == 0 && questionIndex < 9)
        {
            showQuestion();
            return;
        }

        delayHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Decremented before the recursive call, so the zero check above sees the updated
                // value on the following tick.
                waitSeconds--;

                if (!requestSent)
                {
                    // The flag is set before enqueueing, so later ticks do not send another ping
                    // while this one is pending.
                    requestSent = true;
                    pendingRequest = ApiClient.createService(VsChallengeService.class, VsQuizActivity.this).pingVsChallenge(challenge.id);
                    pendingRequest.enqueue(new PingCallback(VsQuizActivity.this));
                }

                countdownTick();
            }
        }, 1000);
    }

    public final void showQuestion()
    {
        // The first call moves the index from -1 to 0.
        questionIndex++;

        tvLoading.setVisibility(View.INVISIBLE);

        retryShown = false;
        // A new question may time out again, whether or not the last one was answered
        answered = false;

        // Stops the outstanding ping and drops any queued wait ticks, so a wait left from the
        // previous question cannot advance this one.
        if (pendingRequest != null)
            pendingRequest.call.cancel();

        delayHandler.removeCallbacksAndMessages(null);

        // The challenge's question list must have an entry at questionIndex.
        vsQuestion = challenge.questions.get(questionIndex);

        question = vsQuestion.question;

        // Shows a 1-based position out of 10, so index 0 is shown as question 1 of 10.
        tvCount.setText(
                String.format(getString(R.string.quiz_number), questionIndex + 1, 10)
        );

        // Any other type leaves questionFragment unchanged, which means it is still null on the
        // first question.
        switch (question.mType)
        {
            case Question.TEXT:
            case Question.IMAGE:
            case Question.IMAGE2:
                questionFragment = NormalQuestionFragment.newInstance(question);
                break;
            case Question.BIG_TEXT:
            case Question.BIG_IMAGE:
            case Question.BIG_IMAGE2:
                questionFragment = BigQuestionFragment.newInstance(question);
                break;
        }

        questionFragment.resultCallback = this;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_container, questionFragment);
        transaction.commit();

        // The bar starts full at question.mTime, while the ticks below set it from secondsLeft,
        // which starts at 10.
        cpTime.setTotalSeconds(question.mTime);
        cpTime.setCurrentSeconds(question.mTime);
        cpTime.invalidate();

        secondsLeft = 10;

        // Each tick lowers secondsLeft by one: the counter sound plays on the fifth tick (value
        // 5), and the tenth tick reaches 0, plays the end sound and ends the clock.
        timerHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                secondsLeft--;
                cpTime.setCurrentSeconds(secondsLeft);

                if (secondsLeft <= 0)
                {
                    // At zero the clock returns without reposting; the answer goes out only if
                    // onResult has not already sent one.
                    if (!soundOff) getApp().soundPlayer.play(R.raw.timer_end);
                    questionFragment.onReset();
                    if (!answered) submitTimedOutAnswer(VsQuizActivity.this);
                    consecutiveTimeouts = 0;
                    timerHandler.removeCallbacksAndMessages(null);
                    return;
                } else if (secondsLeft == 5)
                {
                    if (!soundOff) getApp().soundPlayer.play(R.raw.timer_counter);
                }

                timerHandler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    /**
     * Called when time runs out with no answer.
     */
    public static void submitTimedOutAnswer(final VsQuizActivity activity)
    {
        // Steps run in this order: the fragment moves on, the bar drops to zero, the clock stops,
        // the fragment records the submit, and only then does the request go out.
        activity.questionFragment.onNext();
        activity.cpTime.setCurrentSeconds(0);
        activity.timerHandler.removeCallbacksAndMessages(null);

        activity.questionFragment.onSubmit();

        VsChallengeService service = ApiClient.createService(VsChallengeService.class, activity);
        // Sends -1 in place of an answer; TimeoutAnswerCallback handles the reply.
        service.answerVsQuestion(activity.vsQuestion.id, -1).enqueue(new TimeoutAnswerCallback(activity));
    }

    public static void handleAnswerResponse(VsQuizActivity activity, AnswerChallengeQuestionResponse response)
    {
        // Saves the returned player as JSON in the app's private preferences under "user", which
        // bindChallenge reads back for player 1's image.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", MODE_PRIVATE);
        Gson gson = new Gson();
        User player = response.player;
        Log.d(HomeFragment.TAG, "interceptUser: ");
        sharedPreferences.edit().putString("user", gson.toJson(player)).apply();

        // Scores are refreshed from the response before the next step is chosen.
        activity.bindChallenge(response.challenge);

        // -2: the challenge is still running
        if (response.status == -2)
        {
            // When the server says to continue, the opponent wait is dropped and the next question
            // is shown 1.5 seconds later.
            if (response.shouldContinue == 1)
            {
                activity.delayHandler.removeCallbacksAndMessages(null);
                new Handler().postDelayed(new NextQuestionRunnable(activity), 1500);
            } else
            {
                // Otherwise the opponent wait starts only on the first such reply for this
                // question; later replies just keep the flag set.
                if (!activity.retryShown)
                    activity.countdownTick();

                activity.retryShown = true;
            }
        } else
        {
            // Any status other than -2 ends the match: the player is saved, the wait stops, and
            // the whole response goes to the report screen, which reads 1, -1 or 0 from its
            // status.
            Log.d(HomeFragment.TAG, "interceptUser: ");
            sharedPreferences.edit().putString("user", gson.toJson(response.player)).apply();

            activity.delayHandler.removeCallbacksAndMessages(null);
            Intent intent = new Intent(activity, VsReportActivity.class);
            intent.putExtra("challenge", response);
            Helpers.startWithFade(activity, intent);
            activity.finish();
        }
    }

    /**
     * Static wrapper around showQuestion for callers that hold only the activity.
     */
    public static void nextQuestion(final VsQuizActivity activity)
    {
        activity.showQuestion();
    }
    //</editor-fold>

    //<editor-fold desc="Challenge Flow" >
    public final void bindChallenge(VsChallenge challenge)
    {
        SharedPreferences sharedPreferences = getSharedPreferences("quizti", MODE_PRIVATE);
        Gson gson = new Gson();
        // An empty saved value gives a null user. Player 1's image comes from the saved user,
        // player 2's from the challenge, and a null score is shown as "0".
        String userJson = sharedPreferences.getString("user", "");
        User user = TextUtils.isEmpty(userJson) ? null : gson.fromJson(userJson, User.class);

        Glide.with(this).load(user.mImage)
                .into(imgPlayer1);
        Glide.with(this).load(challenge.player2.mImage)
                .into(imgPlayer2);
        tvPlayer1.setText(challenge.points1 == null ? "0" : challenge.points1 + "");
        tvPlayer2.setText(challenge.points2 == null ? "0" : challenge.points2 + "");
    }
    //</editor-fold>

    //<editor-fold desc="Res" >
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_vs_quiz;
    }
    //</editor-fold>

    //<editor-fold desc="Inherited" >
    @Override
    public void onBackPressed()
    {
    }

    /**
     * Receives the chosen answer from the fragment through resultCallback. It stops the clock,
     * marks the question answered so the timeout path sends nothing, and posts the answer, which
     * must be an Integer. AnswerCallback keeps the answer so its retry dialog can call back here
     * with the same value.
     */
    @Override
    public void onResult(final Object answerResult)
    {
        cpTime.setCurrentSeconds(0);
        timerHandler.removeCallbacksAndMessages(null);
        answered = true;

        getApp().soundPlayer.play(R.raw.click_1);

        ApiCallback apiCallback = new AnswerCallback(this, answerResult);

        VsChallengeService service = ApiClient.createService(VsChallengeService.class, this);
        service.answerVsQuestion(vsQuestion.id, (Integer) answerResult).enqueue(apiCallback);
    }
    //</editor-fold>
}
