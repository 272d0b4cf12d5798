/*
 * Shows the end-of-quiz report. It reads a quiz id and a show-highest-score flag from the
 * launching intent, then fetches the quiz details from the API and fills in the title,
 * correct-answer counts, points, coins, bonus and compliment sentence. While the fetch runs, the
 * details panel, stars and replay button stay hidden behind a loading frame. Leaving the screen
 * goes through onBackPressed, which asks users without a social id to sign in and shows a loaded
 * app-wide interstitial unless showHighestScore is set. A rewarded ad is created and loaded in
 * initData; the generated binding's replay handler reads it from the rewardedAd field.
 */
package com.soldezo.quizti.quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.QuizService;
import app.quiz.callbacks.WinReportAdAdapter;
import app.quiz.callbacks.WinReportShareTask;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.PlayerQuestion;
import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.base.BanneredActivity;
import com.soldezo.quizti.leaderboard.LeaderboardActivity;
import com.soldezo.quizti.login.LoginActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import shared.helpers.Helpers;

public class WinReportActivity extends BanneredActivity {
    public static final String TAG = WinReportActivity.class.getSimpleName();

    @BindView(R.id.tv_compliment_sentence)
    public TextView tvComplimentSentence;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_question_answered)
    public TextView tvQuestionAnswered;
    @BindView(R.id.tv_question_answered_current)
    public TextView tvQuestionAnsweredCurrent;
    @BindView(R.id.tv_points)
    public TextView tvPoints;
    @BindView(R.id.ll_points)
    public MaterialCardView llPoints;
    @BindView(R.id.tv_coins)
    public TextView tvCoins;
    @BindView(R.id.ll_coins)
    public MaterialCardView llCoins;
    @BindView(R.id.tv_bonus_coins)
    public TextView tvBonusCoins;
    @BindView(R.id.ll_bonus_coins)
    public LinearLayout llBonusCoins;
    @BindView(R.id.ll_bonus)
    public LinearLayout llBonus;
    @BindView(R.id.btn_leaderboard)
    public MaterialButton btnLeaderboard;
    @BindView(R.id.cl_leaderboard)
    public ConstraintLayout clLeaderboard;
    @BindView(R.id.cl_main)
    public ConstraintLayout clMain;
    @BindView(R.id.ll_share)
    public ConstraintLayout clShare;
    @BindView(R.id.ll_bottom_buttons)
    public LinearLayout llBottomButtons;
    @BindView(R.id.img_logo)
    public ImageView imgLogo;
    @BindView(R.id.btn_share)
    public MaterialButton btnShare;
    @BindView(R.id.btn_home)
    public MaterialButton btnHome;
    @BindView(R.id.ll_details)
    public LinearLayout llDetails;
    @BindView(R.id.iv_stars)
    public ImageView ivStars;
    @BindView(R.id.fl_loading)
    public FrameLayout flLoading;
    @BindView(R.id.btn_start)
    public MaterialButton btnStart;
    @BindView(R.id.ll_no_internet)
    public LinearLayout llNoInternet;

    /**
     * Read from the "quiz" extra in initViews and sent to getQuizDetails, so initViews has to run
     * before loadQuiz.
     */
    public int quizId;
    /**
     * Null until the first successful details request.
     */
    public Quiz quiz;
    /**
     * Defaults to true when the extra is absent. When false, exit paths may show the interstitial,
     * and standard quizzes also get the current-attempt line.
     */
    public boolean showHighestScore;


    /**
     * Number of player questions whose mIsCorrect is 1, recomputed on each successful load and 0
     * before that.
     */
    public int correctCount;

    @Override
    public void onBackPressed() {
        // The login check reads the JSON stored under "user" in the private "quizti" preferences;
        // nothing stored reads back as an empty string.
        SharedPreferences prefs = getSharedPreferences("quizti", MODE_PRIVATE);

        Gson json = new Gson();
        String userString = prefs.getString("user", "");
        User user;
        boolean isNotLogged = TextUtils.isEmpty(userString);
        if (!isNotLogged) {
            user = json.fromJson(userString, User.class);
            // A stored user whose mSocialId is empty also counts as not logged in, so both a
            // missing and an anonymous user get the sign-in prompt.
            isNotLogged = TextUtils.isEmpty(user.mSocialId);
        }

        if (isNotLogged) {
            AwsmDialog dialog = new AwsmDialog(this);
            dialog.message = getString(R.string.win_login);
            dialog.showCancel = true;
            dialog.showOk = true;
            dialog.showClose = true;
            // OK opens the login screen with show_sign_later set to false and closes this report.
            dialog.okListener = view -> {
                Intent intent = new Intent(WinReportActivity.this, LoginActivity.class);
                intent.putExtra("show_sign_later", false);
                Helpers.startWithFade(this, intent);
                Helpers.finishWithFade(this);
            };
            // Cancel and close do what a logged-in back press does: a loaded interstitial is shown
            // only when showHighestScore is false, and then the screen finishes with a fade.
            dialog.cancelListener = view -> {
                if (getApp().interstitialAd.isLoaded()) {
                    if (!showHighestScore) {
                        // The listener requests a fresh ad once this one is closed, so the shared
                        // app-level interstitial can be ready again for a later screen.
                        getApp().interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // Load the next ad
                                getApp().interstitialAd.loadAd(new AdRequest.Builder().build());
                            }
                        });
                        getApp().interstitialAd.show();
                    }
                }

                Helpers.finishWithFade(this);
            };
            dialog.closeListener = view -> {
                if (getApp().interstitialAd.isLoaded()) {
                    if (!showHighestScore) {
                        getApp().interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // Load the next ad
                                getApp().interstitialAd.loadAd(new AdRequest.Builder().build());
                            }
                        });
                        getApp().interstitialAd.show();
                    }
                }
                Helpers.finishWithFade(this);
            };
            dialog.show();
        } else {
            // Logged-in users skip the dialog but get the same interstitial rule before the screen
            // closes.
            if (getApp().interstitialAd.isLoaded()) {
                if (!showHighestScore) {
                    getApp().interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Load the next ad
                            getApp().interstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                    getApp().interstitialAd.show();
                }
            }
            finish();
            // Called right after finish so the closing transition uses the fade animations instead
            // of the default.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the app-wide sound player that initData used for the win sound.
        getApp().soundPlayer.release();
    }

    /**
     * Created and loading from initData. The binding's replay handler shows it when loaded, or
     * else replaces it with a newly created one.
     */
    public RewardedAd rewardedAd;

    @OnClick({R.id.btn_leaderboard, R.id.btn_share, R.id.btn_home})
    public void onViewClicked(View view) {
        // Leaderboard starts its screen and finishes this one. Home reuses onBackPressed so the
        // sign-in prompt and interstitial rules apply there too.
        switch (view.getId()) {
            case R.id.btn_leaderboard:
                Helpers.startWithFade(this, new Intent(this, LeaderboardActivity.class));
                finish();
                break;
            case R.id.btn_home:
                onBackPressed();
                break;
            case R.id.btn_share:
                // Before sharing, the logo is shown at the big answer height and the bottom
                // buttons are hidden, so these changes are already requested when the share task
                // runs.
                imgLogo.setVisibility(View.VISIBLE);
                // getLayoutParams returns the view's own params object, so changing its height and
                // passing it back to setLayoutParams requests a layout at the new height.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgLogo.getLayoutParams();
                imgLogo.getLayoutParams().height = (int) getResources().getDimension(R.dimen.answer_height_big);
                imgLogo.setLayoutParams(layoutParams);
                llBottomButtons.setVisibility(View.GONE);
                // Posting defers the share task until this click handler returns, rather than
                // running it inside the click.
                Handler handler = new Handler();
                handler.post(new WinReportShareTask(this));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_win_report;
    }


    @Override
    public int getBannerStringId() {
        return R.string.banner_win_activity;
    }

    @Override
    public void initViews() {
        // getExtras must be non-null here; a missing "quiz" extra gives id 0.
        quizId = getIntent().getExtras().getInt("quiz");
        showHighestScore = getIntent().getExtras().getBoolean("show_highest_score", true);
    }

    @Override
    public void initData() {
        // Portrait is requested on every API level except Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The win sound starts half a second after data initialisation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getApp().soundPlayer.play(R.raw.win_quiz);
            }
        }, 500);
        // The details request and the rewarded ad load both run asynchronously and do not wait for
        // each other.
        loadQuiz();
        rewardedAd = getApp().createRewardedAd(false);
        // The load result goes to WinReportAdAdapter, which is given this activity.
        rewardedAd.loadAd(new AdRequest.Builder().build(), new WinReportAdAdapter(WinReportActivity.this));
    }

    /**
     * Also called by the retry button, so each call first resets the screen to its loading state.
     */
    public final void loadQuiz() {
        llDetails.setVisibility(View.GONE);
        ivStars.setVisibility(View.GONE);
        btnStart.setVisibility(View.GONE);
        flLoading.setVisibility(View.VISIBLE);
        llNoInternet.setVisibility(View.GONE);
        QuizService service = ApiClient.createService(QuizService.class, this);

        service.getQuizDetails(quizId).enqueue(new ApiCallback<Quiz>() {

            @Override
            public void onStart() {
                flLoading.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                llNoInternet.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Quiz result) {
                // Results that arrive after the activity is finishing or destroyed are dropped, so
                // the views are not touched.
                if (!WinReportActivity.this.isFinishing() && !WinReportActivity.this.isDestroyed()) {
                    quiz = result;

                    // Counts into a local variable and then stores it in the field. For example,
                    // questions with mIsCorrect 1, null and 0 give 1, because a null value counts
                    // as not correct.
                    int correctCount = 0;
                    for (PlayerQuestion question : quiz.mPlayerQuestion) {
                        correctCount = question.mIsCorrect != null && question.mIsCorrect == 1 ? correctCount + 1 : correctCount;
                    }
                    WinReportActivity.this.correctCount = correctCount;

                    llDetails.setVisibility(View.VISIBLE);
                    flLoading.setVisibility(View.GONE);
                    // The replay button was hidden only while loading.
                    btnStart.setVisibility(View.VISIBLE);

                    tvTitle.setText(quiz.mName);
                    // The headline counts come from quiz.countCorrectAnswers(), not from the loop;
                    // only the wording differs between standard and other quizzes.
                    if (quiz.isStandard() ) {
                        tvQuestionAnswered.setText(String.format(getString(R.string.quiz_final_answered_questions_highest),
                                quiz.countCorrectAnswers(), quiz.mNumQuestion));
                    }else{
                        tvQuestionAnswered.setText(String.format(getString(R.string.quiz_final_answered_questions_win),
                                quiz.countCorrectAnswers(), quiz.mNumQuestion));
                    }
                    // The current-attempt line uses the loop count and appears only for a standard
                    // quiz when not in highest-score mode; for example, 7 correct of 10 questions
                    // fills "7" and "10".
                    if (!showHighestScore && quiz.isStandard() ) {
                        tvQuestionAnsweredCurrent.setText(String.format(getString(R.string.quiz_final_answered_questions_current),
                                WinReportActivity.this.correctCount, quiz.mNumQuestion));
                    } else {
                        tvQuestionAnsweredCurrent.setVisibility(View.GONE);
                    }
                    tvPoints.setText(quiz.mPlayerQuiz.mPoints + "");
                    // A null or non-positive coin value hides the coins card: 0 hides it, while 5
                    // shows "5".
                    if(quiz.mPlayerQuiz.mCoins==null || quiz.mPlayerQuiz.mCoins <= 0) {
                        llCoins.setVisibility(View.GONE);
                    }else{
                        tvCoins.setText(quiz.mPlayerQuiz.mCoins + "");
                    }
                    tvPoints.setText(quiz.mPlayerQuiz.mPoints + "");
                    // Bonus follows the same rule but hides the outer llBonus row.
                    if(quiz.mPlayerQuiz.mBonus==null || quiz.mPlayerQuiz.mBonus <= 0) {
                        llBonus.setVisibility(View.GONE);
                    }else{
                        tvBonusCoins.setText(quiz.mPlayerQuiz.mBonus + "");
                    }
                    tvComplimentSentence.setText(quiz.mPlayerQuiz.mFunnySentence);

                }
            }

            @Override
            public void onError(HttpError error) {
            }
        });
    }


}
