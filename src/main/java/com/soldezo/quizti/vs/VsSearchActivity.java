/*
 * Searches the server for a versus opponent, polling repeatedly while the opponent's name blinks,
 * then counts down and opens the quiz with the challenge found. initData reads the stored user and
 * starts both the polling and the blinking. The polling, the blinking and the countdown all share
 * one Handler, which onDestroy clears. Back, close and cancel all lead to cancelSearch, which
 * deletes the pending challenge on the server and closes the screen only when that succeeds.
 */
package com.soldezo.quizti.vs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.CapsuleChallenge;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.api.models.VsChallenge;
import com.soldezo.quizti.api.models.VsQuestion;
import com.soldezo.quizti.base.BanneredActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import shared.helpers.Helpers;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.VsChallengeService;
import app.quiz.core.vs.CountdownRunnable;
import app.quiz.core.vs.PollRunnable;

public class VsSearchActivity extends BanneredActivity {
    public static final String TAG = VsSearchActivity.class.getSimpleName();

    @BindView(R.id.img_player_1)
    public ImageView imgPlayer1;

    @BindView(R.id.pr_loader)
    public ProgressBar prLoader;

    @BindView(R.id.img_player_2)
    public ImageView imgPlayer2;

    @BindView(R.id.tv_name_1)
    public TextView tvPlayer1;

    @BindView(R.id.tv_name_2)
    public TextView tvPlayer2;

    @BindView(R.id.btn_cancel)
    public MaterialButton btnCancel;

    @BindView(R.id.btn_close)
    public MaterialButton btnClose;

    /**
     * Seconds shown on the cancel button once an opponent is found; runCountdownStep plays the
     * timer sound only at 7 and opens the quiz when the value reaches 0.
     */
    public int countdown = 7;

    /**
     * True while a delete request is pending, so back, close and cancel do not send a second one.
     */
    public boolean cancelled;

    /**
     * Number of searches that came back without a challenge; it is sent with each search, and
     * pollChallenge sends nothing once it equals 6.
     */
    public int attempts;

    public User user;

    /**
     * Holds 1 or 0; showBlink flips it and picks the opponent name colour from the old value.
     */
    public int blinkState = 1;

    /**
     * Set once a challenge arrives, which stops showBlink from posting its next tick.
     */
    public boolean challengeFound = false;

    /**
     * Carries the delayed poll, blink and countdown tasks; onDestroy removes them all so none of
     * them runs against the finished screen.
     */
    public Handler handler;

    /**
     * Wall-clock milliseconds when the latest search request was sent, held as a float and
     * compared with lastPollTime.
     */
    public float searchStartTime;

    public float lastPollTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vs_search;
    }

    @Override
    public int getBannerStringId() {
        return R.string.banner_main_activity;
    }

    @Override
    public void onBackPressed() {
        if (!cancelled) cancelSearch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initData() {
        // The handler must exist before pollChallenge and showBlink, because both may post to it.
        handler = new Handler();
        SharedPreferences preferences = getSharedPreferences("quizti", MODE_PRIVATE);
        Gson parser = new Gson();
        String userStr = preferences.getString("user", "");
        // An empty stored value leaves user null instead of parsing it.
        user = TextUtils.isEmpty(userStr) ? null : parser.fromJson(userStr, User.class);

        pollChallenge();

        Glide.with(this)
                .load(user.mImage)
                .into(imgPlayer1);

        tvPlayer1.setText(user.mName);

        showBlink();

        btnClose.setOnClickListener(v -> {
            if (!cancelled) cancelSearch();
        });

        btnCancel.setOnClickListener(v -> {
            if (!cancelled) cancelSearch();
        });
    }

    public final void cancelSearch() {
        // The loader takes the place of the cancel button while the delete is pending; onStart
        // swaps them back.
        prLoader.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.GONE);
        cancelled = true;
        VsChallengeService vsChallengeService = ApiClient.createService(VsChallengeService.class, this);
        vsChallengeService.deleteVsChallenge()
                .enqueue(new ApiCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Only a successful delete closes the screen.
                        finish();
                    }

                    @Override
                    public void onError(HttpError httpError) {
                        // Not cancelled: back, close and cancel may try again
                        cancelled = false;
                    }

                    @Override
                    public void onFinish() {
                        cancelled = false;
                    }

                    @Override
                    public void onStart() {
                        btnCancel.setVisibility(View.VISIBLE);
                        prLoader.setVisibility(View.GONE);
                    }
                });
    }

    public final void pollChallenge() {
        if (attempts != 6) {
            searchStartTime = System.currentTimeMillis();
            ApiClient.getRetrofit(this)
                    .create(VsChallengeService.class)
                    .searchVsChallenge(attempts)
                    .enqueue(new ApiCallback<CapsuleChallenge>() {
                        @Override
                        public void onSuccess(CapsuleChallenge capsuleChallenge) {
                            // No challenge yet, so the attempt is counted and the next search is
                            // scheduled.
                            if (capsuleChallenge.challenge == null || isDestroyed()) {
                                attempts++;
                                lastPollTime = System.currentTimeMillis();
                                // Polls at most once every 10 seconds
                                int passed = (int) ((lastPollTime - searchStartTime) / 1000);
                                // Example: if passed is 3, timeLeft is 7 and a PollRunnable is
                                // posted 7000 ms later; if the request took 10 s or more, the next
                                // search starts at once.
                                int timeLeft = 10 - passed;
                                if (passed >= 10) pollChallenge();
                                else
                                    handler.postDelayed(new PollRunnable(VsSearchActivity.this), timeLeft * 1000);
                            } else {
                                // Opponent found: show their picture and name, then start the
                                // countdown.
                                Glide.with(VsSearchActivity.this)
                                        .load(capsuleChallenge.challenge.player2.mImage)
                                        .into(imgPlayer2);
                                tvPlayer2.setTextColor(getResources().getColor(R.color.colorPrimary));
                                tvPlayer2.setText(capsuleChallenge.challenge.player2.mName);
                                // Loads the question images ahead of the quiz
                                for (VsQuestion question : capsuleChallenge.challenge.questions) {
                                    if (!TextUtils.isEmpty(question.question.mImage)) {
                                        Glide.with(VsSearchActivity.this).load(question.question.mImage).preload();
                                    }
                                }
                                runCountdownStep(VsSearchActivity.this, capsuleChallenge.challenge);
                                challengeFound = true;
                            }
                        }

                        @Override
                        public void onError(HttpError httpError) {
                        }

                        @Override
                        public void onFinish() {
                            Toast.makeText(VsSearchActivity.this, getString(R.string.no_internet_error), Toast.LENGTH_SHORT).show();
                            VsSearchActivity.this.finish();
                        }
                    });
        }
    }

    public final void showBlink() {
        // Alternates the opponent name between colorPrimary and colorGem every 500 ms.
        if (blinkState == 1) {
            Log.i(TAG, "showBlink: " + blinkState);
            blinkState = 0;
            tvPlayer2.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            Log.i(TAG, "showBlink: " + blinkState);
            blinkState = 1;
            tvPlayer2.setTextColor(getResources().getColor(R.color.colorGem));
        }
        if (!challengeFound) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBlink();
                }
            }, 500);
        }
    }

    /**
     * Static, so it can be called with the activity and challenge that a CountdownRunnable is
     * given. Each call lowers countdown by one and posts the next CountdownRunnable 1000 ms later.
     * The first call takes 7 to 6, and the seventh call reaches 0. At 0 it stops the sound,
     * finishes this screen and opens VsQuizActivity with the challenge as the "challenge" extra.
     */
    public static void runCountdownStep(VsSearchActivity activity, VsChallenge challenge) {
        if (activity.countdown == 7)
            activity.getApp().soundPlayer.play(R.raw.timer_counter);
        activity.countdown--;

        // Cancel is disabled for the rest of the countdown and shows the seconds left instead of
        // its label.
        activity.btnCancel.setEnabled(false);
        activity.btnCancel.setText(activity.countdown + "");

        if (activity.countdown == 0) {
            activity.getApp().soundPlayer.stop();
            activity.finish();
            Intent intent = new Intent(activity, VsQuizActivity.class);
            intent.putExtra("challenge", challenge);
            Helpers.startWithFade(activity, intent);
        } else {
            activity.handler.postDelayed(new CountdownRunnable(activity, challenge), 1000);
        }
    }
}
