/*
 * Shows a quiz's details, prize, gem balance and booster shop before play, and hands a started
 * quiz on to the play screen. initViews resolves the quiz id from an extra or a launch URI.
 * initData loads the cached user and either opens a rewarded-ad dialog or calls loadQuiz; the ad
 * path comes back through onRewardGranted. loadQuiz fetches the quiz, then either redirects to a
 * win or lose report or fills the views through showQuizDetails. The cached user is shared by
 * initData, onUserUpdated, showQuizDetails and the booster clicks, and the bus registration made
 * in initData is dropped in onDestroy.
 */
package com.soldezo.quizti.quiz;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.PlayerQuiz;
import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.store.StoreActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import shared.helpers.Helpers;

import app.ads.ui.AppBus;
import app.ads.ui.RewardCallback;
import app.ads.ui.RewardedAdController;
import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;
import app.ads.loaders.QuizService;
import app.base.BaseActivity;
import app.quiz.callbacks.GemsColorRunnable;
import app.quiz.callbacks.QuizFirstReportCallback;
import app.quiz.callbacks.BuyLetterDeleteBoosterCallback;
import app.quiz.callbacks.BuyDeleteBoosterCallback;
import app.quiz.callbacks.BuyReplaceBoosterCallback;
import app.quiz.callbacks.BuySkipBoosterCallback;

/**
 * Bus events such as UserUpdatedEvent reach this activity only between the register call in
 * initData and the unregister call in onDestroy.
 */
public class QuizFirstReportActivity extends BaseActivity implements RewardCallback {

    public static final String TAG = QuizFirstReportActivity.class.getSimpleName();
    /**
     * The view fields below are filled by QuizFirstReportActivity_ViewBinding when
     * ButterKnife.bind runs in onCreate, and its unbind sets them back to null, so they read as
     * null outside that window.
     */
    @BindView(R.id.ll_coins)
        public MaterialCardView llCoins;
        @BindView(R.id.btn_close)
        public MaterialButton btnClose;
        @BindView(R.id.tv_booster_switch)
        public TextView tvBoosterSwitch;
        @BindView(R.id.img_quiz)
        public ImageView imgQuiz;
        @BindView(R.id.cl_main)
        public ConstraintLayout clMain;
        @BindView(R.id.tv_skip_gems)
        public TextView tvSkipGems;
        @BindView(R.id.ll_gems)
        public FrameLayout llGems;


        @BindView(R.id.fl_skip_icon)
        public FrameLayout flSkipIcon;
        @BindView(R.id.ll_details)
        public LinearLayout llDetails;
        @BindView(R.id.btn_skip_count)
        public MaterialButton btnSkipCount;
        @BindView(R.id.btn_retry)
        public MaterialButton btnRetry;
        @BindView(R.id.cl_skip)
        public ConstraintLayout clSkip;
        @BindView(R.id.ll_image)
        public FrameLayout llImage;

        @BindView(R.id.cl_switch)
        public ConstraintLayout clSwitch;
        @BindView(R.id.ll_boosters)
        public LinearLayout llBoosters;
        @BindView(R.id.ll_50_gems)
        public MaterialCardView ll50Gems;
        @BindView(R.id.tv_booster_50)
        public TextView tvBooster50;
        @BindView(R.id.tv_booster_skip)
        public TextView tvBoosterSkip;
        @BindView(R.id.ll_switch_gems)
        public MaterialCardView llSwitchGems;
        @BindView(R.id.tv_description)
        public TextView tvDescription;
        @BindView(R.id.tv_coins)
        public TextView tvCoins;
        @BindView(R.id.ll_points)
        public MaterialCardView llPoints;
        @BindView(R.id.ll_skip_gems)
        public MaterialCardView llSkipGems;
        @BindView(R.id.cl_50)
        public ConstraintLayout cl50;
        @BindView(R.id.tv_points)
        public TextView tvPoints;
        @BindView(R.id.tv_switch_gems)
        public TextView tvSwitchGems;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_50_gems)
        public TextView tv50Gems;
        @BindView(R.id.fl_description)
        public FrameLayout flDescription;

        @BindView(R.id.fl_switch_icon)
        public FrameLayout flSwitchIcon;
        @BindView(R.id.tv_gems)
        public TextView tvGems;
        @BindView(R.id.btn_switch_count)
        public MaterialButton btnSwitchCount;
        @BindView(R.id.fl_letter_delete_icon)
        public FrameLayout flLetterDeleteIcon;
        @BindView(R.id.ll_no_internet)
        public LinearLayout llNoInternet;
        @BindView(R.id.btn_start)
        public MaterialButton btnStart;
        @BindView(R.id.btn_letter_delete_count)
        public MaterialButton btnLetterDeleteCount;
        @BindView(R.id.fl_loading)
        public FrameLayout flLoading;
        @BindView(R.id.tv_letter_delete_gems)
        public TextView tvLetterDeleteGems;
        @BindView(R.id.tv_booster_letter_delete)
        public TextView tvBoosterLetterDelete;
        @BindView(R.id.ll_caution)
        public LinearLayout llCaution;
        /**
         * Set in initViews from the "quiz" int extra or from the launch URI; 0 means the extra was
         * absent.
         */
        public int quizId;
        @BindView(R.id.fl_50_icon)
        public FrameLayout fl50Icon;
        /**
         * Null until the details request succeeds; clMain stays hidden until then, and the start
         * button and showQuizDetails both read it.
         */
        public Quiz quiz;
        /**
         * Deserialized from the "user" JSON string in the "quizti" preferences; an empty stored
         * string gives null. onUserUpdated reloads it.
         */
        public User user;
        @BindView(R.id.btn_50_count)
        public MaterialButton btn50Count;
        @BindView(R.id.ll_letter_delete_gems)
        public MaterialCardView llLetterDeleteGems;
        @BindView(R.id.cl_letter_delete)
        public ConstraintLayout clLetterDelete;
        public int imageCount;
        public int loadedImages = 0;
        /**
         * When true, a quiz that already has a player result still shows this details screen
         * instead of redirecting to a report.
         */
        public boolean isNewTry = false;
        /**
         * When true, the 20-coin check in initData is skipped and loading starts at once.
         */
        public boolean isFreePlay = false;


    /**
     * Hands a started quiz to the play screen. quiz.mPlayerQuiz must be non-null because its
     * status is saved first: quiz 42 with status s stores s under the key "quiz_42". The whole
     * quiz travels as Gson JSON in the "quiz" extra, whereas the report screens receive only the
     * int id.
     */
    public static void launchQuiz(QuizFirstReportActivity activity, Quiz quiz) {
        Helpers.logEvent(activity, quiz.mName);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("quizti", Context.MODE_PRIVATE);
        int quizId = quiz.mId;
        int status = quiz.mPlayerQuiz.mStatus;
        Log.i(HomeFragment.TAG, "saveQuizStatus: " + status);
        // commit writes synchronously, so the status is already stored before the change event is
        // posted and the activity finishes.
        sharedPreferences.edit().putInt("quiz_" + quizId, status).commit();
        AppBus.getInstance().post(new AppBus.QuizChangedEvent(quizId));

        Intent i = new Intent(activity, PlayQuizFragmentActivity.class);
        i.putExtra("quiz", new Gson().toJson(quiz));
        Helpers.startWithFade(activity, i);
        // Finishing takes this screen off the stack, so going back from the play screen does not
        // return here.
        activity.finish();
    }
    @Override
    public void onRewardGranted() {
        loadQuiz();
    }

    @Subscribe
    public void onUserUpdated(AppBus.UserUpdatedEvent event) {
        SharedPreferences sharedPreferences = getSharedPreferences("quizti", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String userString = sharedPreferences.getString("user", "");
        user = TextUtils.isEmpty(userString) ? null : gson.fromJson(userString, User.class);
    }

    @Override
    public void onBackPressed() {
        // The dispatcher handles the back action first, and the fade transition then replaces the
        // default animation for the closing screen.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so the layout must already be set by
        // super.onCreate; a missing required view makes the binding throw.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData so the bus stops delivering events to a destroyed
        // activity.
        AppBus.getInstance().unregister(this);
    }

    @OnClick({R.id.btn_close, R.id.btn_start,
            R.id.cl_50, R.id.cl_skip, R.id.cl_switch, R.id.cl_letter_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;
            case R.id.btn_start:
                // Disabled so a second tap cannot send another start request; nothing in this
                // class enables it again.
                btnStart.setEnabled(false);
                getApp().soundPlayer.play(R.raw.click_1);
                flLoading.setVisibility(View.VISIBLE);
                // The start request uses the loaded quiz's id, so quiz must be non-null here, and
                // the server reply is handled by QuizFirstReportCallback.
                ApiClient.createService(QuizService.class, this).startQuiz(quiz.mId, 200100)
                        .enqueue(new QuizFirstReportCallback(this));
                break;
            case R.id.cl_50:
                Helpers.logBoosterBought(this, "50");
                // Each booster tile checks the locally cached gem count against a fixed threshold:
                // 3 here, 5 for skip, 1 for switch and 2 for letter delete. Only then is the
                // purchase sent to the server. Below the threshold no request is made and the
                // store dialog is offered instead. The user must be non-null at this point.
                if (user.mGems < 3)
                    showNotEnoughGemsDialog();
                else {
                    getApp().soundPlayer.play(R.raw.buy_gems);
                    ApiClient.createService(PlayerService.class, this).buyDelete()
                            .enqueue(new BuyDeleteBoosterCallback(this));
                }
                break;
            case R.id.cl_skip:
                Helpers.logBoosterBought(this, "skip");
                if (user.mGems < 5)
                    showNotEnoughGemsDialog();
                else {
                    getApp().soundPlayer.play(R.raw.buy_gems);
                    ApiClient.createService(PlayerService.class, this).buySkip()
                            .enqueue(new BuySkipBoosterCallback(this));
                }
                break;
            case R.id.cl_switch:
                Helpers.logBoosterBought(this, "switch");
                if (user.mGems < 1)
                    showNotEnoughGemsDialog();
                else {
                    getApp().soundPlayer.play(R.raw.buy_gems);
                    ApiClient.createService(PlayerService.class, this).buyReplace()
                            .enqueue(new BuyReplaceBoosterCallback(this));
                }
                break;
            case R.id.cl_letter_delete:
                Helpers.logBoosterBought(this, "letter_delete");
                if (user.mGems < 2)
                    showNotEnoughGemsDialog();
                else {
                    getApp().soundPlayer.play(R.raw.buy_gems);
                    ApiClient.createService(PlayerService.class, this).buyLetterDelete()
                            .enqueue(new BuyLetterDeleteBoosterCallback(this));
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quiz_first_report;
    }

    @Override
    public void initViews() {
        // An id of 0 means no "quiz" extra was given. The id then comes from the launching URI
        // instead: a URI ending in ?quiz_id=17 gives 17, and a non-numeric value makes parseInt
        // throw.
        quizId = getIntent().getIntExtra("quiz", 0);
        isNewTry = getIntent().getBooleanExtra("new_try", false);
        isFreePlay = getIntent().getBooleanExtra("playe_free", false);
        if (quizId == 0)
            quizId = Integer.parseInt(getIntent().getData().getQueryParameter("quiz_id"));
    }

    @Override
    public void initData() {
        AppBus.getInstance().register(this);
        // Portrait is locked on every Android release except 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        SharedPreferences sharedPreferences = getSharedPreferences("quizti", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String userString = sharedPreferences.getString("user", "");
        user = TextUtils.isEmpty(userString) ? null : gson.fromJson(userString, User.class);
        // The main content stays hidden until loadQuiz succeeds, so empty views are never shown.
        clMain.setVisibility(View.GONE);
        // A stored user is needed here. With fewer than 20 coins, for example 15, and no free
        // play, the rewarded-ad dialog opens and loading waits for onRewardGranted; with 20 or
        // more coins, or in free play, loadQuiz runs immediately.
        if (user.mCoins < 20 && !isFreePlay) {
            new RewardedAdController(this, this).showNoCoinsDialog();
        } else
            loadQuiz();
    }

    public void showQuizDetails() {
        // The details request can complete after the screen has closed, and in that case the views
        // are left untouched.
        if (isFinishing() || isDestroyed())
            return;
        tvTitle.setText(quiz.mName);
        tvPoints.setText("" + quiz.mPoints);
        // An empty description keeps the layout's own text; a non-empty one is parsed as HTML
        // before display.
        if (!TextUtils.isEmpty(quiz.mDescription))
            tvDescription.setText(Html.fromHtml(quiz.mDescription));
        // The prize coins show for featured or premium quizzes, but the caution shows only for
        // featured ones: featured 0 with premium 1 shows coins and no caution.
        if (quiz.mIsFeatured == 1 || quiz.mIsPremium == 1) {
            tvCoins.setText("" + quiz.mPrize);
            llCoins.setVisibility(View.VISIBLE);
        } else
            llCoins.setVisibility(View.GONE);
        if (quiz.mIsFeatured == 1) {
            llCaution.setVisibility(View.VISIBLE);
        } else
            llCaution.setVisibility(View.GONE);
        Glide.with(this).load(quiz.mImage).into(imgQuiz);

        // Difficulties 1 to 5 each pick a colour; any other value leaves the background as it was.
        switch (quiz.mDifficulty) {
            case 1:
                flDescription.setBackgroundColor(getResources().getColor(R.color.dif1));
                break;
            case 2:
                flDescription.setBackgroundColor(getResources().getColor(R.color.dif2));
                break;
            case 3:
                flDescription.setBackgroundColor(getResources().getColor(R.color.dif3));
                break;
            case 4:
                flDescription.setBackgroundColor(getResources().getColor(R.color.dif4));
                break;
            case 5:
                flDescription.setBackgroundColor(getResources().getColor(R.color.dif5));
                break;
        }
        tvGems.setText(user.mGems + "");
        // These prices are fixed text and have to match the thresholds checked in onViewClicked:
        // 3, 5, 1 and 2 gems.
        tv50Gems.setText("3 x");
        tvSkipGems.setText("5 x");
        tvSwitchGems.setText("1 x");
        tvLetterDeleteGems.setText("2 x");

        btn50Count.setText("" + user.mBoosterDelete);
        btnSkipCount.setText("" + user.mBoosterSkip);
        btnSwitchCount.setText("" + user.mBoosterReplace);
        btnLetterDeleteCount.setText("" + user.mBoosterLetterDelete);
    }

    public final void loadQuiz() {
        // Each call hides the no-internet panel again and shows the loader, so the retry button
        // can call it repeatedly.
        llNoInternet.setVisibility(View.GONE);
        flLoading.setVisibility(View.VISIBLE);
        ApiClient.createService(QuizService.class, this).getQuizDetails(quizId)
                .enqueue(new ApiCallback<Quiz>() {
                    @Override
                    public void onStart() {
                        flLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Quiz quiz) {
                        // The response may arrive while the activity is finishing, so nothing is
                        // started or shown then.
                        if (isFinishing() || isDestroyed())
                            return;
                        QuizFirstReportActivity.this.quiz = quiz;
                        // Quizzes already won or lost open their report screen instead
                        if (quiz.mPlayerQuiz != null && !isNewTry) {
                            // A win goes to WinReportActivity and either finish status goes to
                            // LoseReportActivity, each with only the quiz id; any other status
                            // falls through to the details.
                            if (quiz.mPlayerQuiz.mStatus == PlayerQuiz.WIN) {
                                Intent i = new Intent(QuizFirstReportActivity.this, WinReportActivity.class);
                                i.putExtra("quiz", QuizFirstReportActivity.this.quiz.mId);
                                Helpers.startWithFade(QuizFirstReportActivity.this, i);
                                finish();
                                return;
                            } else if (QuizFirstReportActivity.this.quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_FINISH ||
                                    QuizFirstReportActivity.this.quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_FINISH_FOR_EVER) {
                                Intent i = new Intent(QuizFirstReportActivity.this, LoseReportActivity.class);
                                i.putExtra("quiz", QuizFirstReportActivity.this.quiz.mId);
                                Helpers.startWithFade(QuizFirstReportActivity.this, i);
                                finish();
                                return;
                            }
                        }
                        // clMain becomes visible only after every detail view has been filled.
                        showQuizDetails();
                        clMain.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onFinish() {
                        // llNoInternet, hidden at the start of each loadQuiz call, is shown from
                        // this hook.
                        llNoInternet.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(HttpError error) {
                    }
                });
    }

    public void showNotEnoughGemsDialog() {
        // The dialog's OK button opens the store; close and cancel have no action of their own.
        AwsmDialog dialog = new AwsmDialog(this);
        dialog.showOk = true;
        dialog.showCancel = true;
        dialog.showClose = true;
        dialog.message = getString(R.string.market_dialog);
        dialog.okListener = v -> {
            Helpers.startWithFade(QuizFirstReportActivity.this,
                    new Intent(QuizFirstReportActivity.this, StoreActivity.class));
        };
        dialog.closeListener = v -> {
        };
        dialog.cancelListener = v -> {
        };
        dialog.show();

    }

    /**
     * Turns the gem count red, then posts GemsColorRunnable to run 500 ms later. The no-argument
     * Handler binds to the calling thread's Looper, and the method touches views, so it has to be
     * called on the main thread.
     */
    public static void flashGemsRed(QuizFirstReportActivity activity) {
        activity.tvGems.setTextColor(Color.RED);
        new Handler().postDelayed(new GemsColorRunnable(activity), 500);
    }

}
