/*
 * Runs one play session of a quiz: it parses the quiz passed in as JSON, builds a shuffled list of
 * questions, and shows them one at a time with four answer cards, a per-question countdown and
 * four boosters. Each answer, time-out and booster goes to the server through QuizService, and the
 * reply sets the card colors and decides whether play goes on (the next button is enabled) or ends
 * with a win or lose save task. canAnswer, timerHandler and blinkHandler are the state every path
 * shares: a question opens with canAnswer at 1 and a running timer, and an answer, booster or
 * time-out sets canAnswer to 0 and clears the timer before calling the server. The player is read
 * from, and written back to, the "quizti" shared preferences under "user".
 */
package com.soldezo.quizti.quiz;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import com.soldezo.quizti.api.models.AnswerQuestionResponse;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.PlayerQuestion;
import com.soldezo.quizti.api.models.Question;
import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.customviews.CustomQuizProgressBar;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import shared.helpers.Helpers;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.QuizService;
import app.base.BaseActivity;
import app.quiz.callbacks.AnswerQuestionCallback;
import app.quiz.callbacks.BoostersAnswerVisibilityCallback;
import app.quiz.callbacks.BoostersCorrectAnswerCallback;
import app.quiz.callbacks.BoostersResetCallback;
import app.quiz.callbacks.PlayQuizLoseSaveTask;
import app.quiz.callbacks.PlayQuizVoidCallback;
import app.quiz.callbacks.PlayQuizWinSaveTask;
import app.quiz.callbacks.ShareScreenshotTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Its fields are public and its helpers static, and the activity passes itself to the callback and
 * task classes it creates, so they work on this screen's views and state.
 */
public class PlayQuizActivity extends BaseActivity {

    public static final String TAG = PlayQuizActivity.class.getSimpleName();

    /**
     * Views are injected by ButterKnife from activity_play_quiz. Each booster has a frame that
     * takes the tap, a row, a label, an icon frame and a count button, declared in the order 50,
     * ask, skip, switch.
     */
    @BindView(R.id.fr_booster_50)
    public FrameLayout frBooster50;
    @BindView(R.id.fr_booster_ask)
    public FrameLayout frBoosterAsk;
    @BindView(R.id.fr_booster_skip)
    public FrameLayout frBoosterSkip;
    @BindView(R.id.fr_booster_switch)
    public FrameLayout frBoosterSwitch;
    @BindView(R.id.cl_good_fortune)
    public ConstraintLayout cl50;
    @BindView(R.id.cl_focus)
    public ConstraintLayout clAsk;
    @BindView(R.id.cl_time_max)
    public ConstraintLayout clSkip;
    @BindView(R.id.cl_switch)
    public ConstraintLayout clSwitch;
    @BindView(R.id.tv_booster1)
    public TextView tvBooster50;
    @BindView(R.id.tv_booster2)
    public TextView tvBoosterAsk;
    @BindView(R.id.tv_booster3)
    public TextView tvBoosterSkip;
    @BindView(R.id.tv_booster4)
    public TextView tvBoosterSwitch;
    @BindView(R.id.fl_ic_good_fortune)
    public FrameLayout fl50Icon;
    @BindView(R.id.fl_ic_focus)
    public FrameLayout flAskIcon;
    @BindView(R.id.fl_ic_time_max)
    public FrameLayout flSkipIcon;
    @BindView(R.id.fl_ic_switch)
    public FrameLayout flSwitchIcon;
    @BindView(R.id.tv_count_good_fortune)
    public MaterialButton btn50Count;
    @BindView(R.id.tv_count_focus)
    public MaterialButton btnAskCount;
    @BindView(R.id.tv_count_time_max)
    public MaterialButton btnSkipCount;
    @BindView(R.id.tv_count_switch)
    public MaterialButton btnSwitchCount;
    @BindView(R.id.tv_question)
    public TextView tvQuestion;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.ll_main)
    public LinearLayout llMain;
    @BindView(R.id.img_logo)
    public ImageView imgLogo;
    @BindView(R.id.img_main)
    public ImageView imgQuestion;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;
    /**
     * Countdown display, reset to the question's mTime by showQuestion and lowered once per tick
     * by the timer runnable.
     */
    @BindView(R.id.cp_timer)
    public CustomQuizProgressBar cpTime;
    @BindView(R.id.tv_num_question)
    public TextView tvNumQuestion;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    @BindView(R.id.tv_prize)
    public TextView tvPrize;
    @BindView(R.id.cv_option1)
    public MaterialCardView cvOption1;
    @BindView(R.id.cv_option2)
    public MaterialCardView cvOption2;
    @BindView(R.id.cv_option3)
    public MaterialCardView cvOption3;
    @BindView(R.id.cv_option4)
    public MaterialCardView cvOption4;
    @BindView(R.id.tv_option1)
    public TextView tvOption1;
    @BindView(R.id.tv_option2)
    public TextView tvOption2;
    @BindView(R.id.tv_option3)
    public TextView tvOption3;
    @BindView(R.id.tv_option4)
    public TextView tvOption4;
    @BindView(R.id.btn_next)
    public MaterialButton btnNext;
    @BindView(R.id.tv_booster1_desc)
    public LinearLayout llBoosters;
    @BindView(R.id.llMain)
    public LinearLayout relativeLayout;

    /**
     * Parsed in initViews from the "quiz" intent extra; initData and every click handler read it,
     * so nothing else can run before initViews.
     */
    public Quiz quiz;
    /**
     * Questions still to be shown, shuffled; questionIndex walks it from 0.
     */
    public ArrayList<Question> questionList;
    /**
     * Question on screen; each answer and booster request sends its mId.
     */
    public Question currentQuestion;
    /**
     * Stays null when no "user" JSON is stored.
     */
    public User currentUser;

    /**
     * Seconds left on the current question; showQuestion replaces the 30 with the question's
     * mTime.
     */
    public int timeLeft = 30;
    public Handler timerHandler;
    public Handler blinkHandler;
    /**
     * Position in the shuffled questionList, not in quiz order.
     */
    public int questionIndex = 0;
    /**
     * How many questions are already behind the player, including ones answered in an earlier
     * session; the header shows it plus one.
     */
    public int answeredCount = 0;
    /**
     * Raised in initQuestionList once for each pair of a quiz question and a player question with
     * the same id.
     */
    public int matchedCount = 0;
    /**
     * 1 while the current question can still be answered, 0 once an answer, booster or time-out
     * has closed it; each booster tap is ignored at 0.
     */
    public int canAnswer = 1;

    /**
     * Set in onPause and cleared in onResume; sounds are only played while it is false.
     */
    public boolean isPaused = false;

    @OnClick({R.id.btn_next, R.id.cv_option1, R.id.cv_option2, R.id.cv_option3, R.id.cv_option4,
            R.id.fr_booster_ask, R.id.fr_booster_switch, R.id.fr_booster_50,
            R.id.fr_booster_skip})
    public void onViewClicked(View view) {
        // Answer cards call submitAnswer and then start blinking the tapped card; that blink goes
        // on until the answer reply clears blinkHandler.
        switch (view.getId()) {
            case R.id.btn_next:
                Helpers.logEvent(this, "view_question");
                getApp().soundPlayer.play(R.raw.next_question);
                // Both counters are pre-incremented, so they move on before showQuestion reads
                // them. The button is only enabled by submitAnswer when the server says the quiz
                // is not finished, which keeps questionIndex inside questionList.
                showQuestion(++questionIndex, ++answeredCount);
                break;
            case R.id.fr_booster_50:
                if (quiz.isStandard()) {
                    Helpers.logStandardBoosterUsed(this, "50");
                } else {
                    Helpers.logPremiumBoosterUsed(this, "50");
                }
                // The use is logged before this check, so a tap while no question is open is still
                // logged but does nothing else.
                if (canAnswer == 0) return;
                getApp().soundPlayer.play(R.raw.click_1);

                // Closing the question and stopping the countdown first keeps the timer from
                // sending a time-out answer while the booster request is pending.
                canAnswer = 0;
                timerHandler.removeCallbacksAndMessages(null);

                // No method of this class enables the frame again after this, so the booster can
                // be used once per session.
                frBooster50.setEnabled(false);

                disableOptions();

                // The reply is handled by BoostersAnswerVisibilityCallback, which gets this
                // activity to change the cards.
                ApiClient.createService(QuizService.class, this)
                        .useDeleteBooster(currentQuestion.mId)
                        .enqueue(new BoostersAnswerVisibilityCallback(this));
                break;
            case R.id.fr_booster_ask:
                if (quiz.isStandard()) {
                    Helpers.logStandardBoosterUsed(this, "ask");
                } else {
                    Helpers.logPremiumBoosterUsed(this, "ask");
                }
                if (canAnswer == 0) return;
                getApp().soundPlayer.play(R.raw.click_1);

                canAnswer = 0;
                timerHandler.removeCallbacksAndMessages(null);

                // Unlike the other boosters, this branch leaves the answer cards enabled and sends
                // no request itself.
                frBoosterAsk.setEnabled(false);

                imgLogo.setVisibility(View.VISIBLE);
                // The logo is given the height of one answer row before the screenshot is taken.
                LinearLayout.LayoutParams imgLogoLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.answer_height));

                imgLogo.setLayoutParams(imgLogoLayoutParams);

                // Posted rather than run at once, so the task runs after this click handler has
                // returned.
                new Handler().post(new ShareScreenshotTask(this));
                break;
            case R.id.fr_booster_skip:
                if (quiz.isStandard()) {
                    Helpers.logStandardBoosterUsed(this, "skip");
                } else {
                    Helpers.logPremiumBoosterUsed(this, "skip");
                }
                if (canAnswer == 0) return;
                getApp().soundPlayer.play(R.raw.click_1);

                canAnswer = 0;
                timerHandler.removeCallbacksAndMessages(null);

                frBoosterSkip.setEnabled(false);

                disableOptions();

                // BoostersCorrectAnswerCallback handles the reply.
                ApiClient.createService(QuizService.class, this)
                        .useSkipBooster(currentQuestion.mId)
                        .enqueue(new BoostersCorrectAnswerCallback(this));
                break;
            case R.id.fr_booster_switch:
                if (quiz.isStandard()) {
                    Helpers.logStandardBoosterUsed(this, "switch");
                } else {
                    Helpers.logPremiumBoosterUsed(this, "switch");
                }
                if (canAnswer == 0) return;
                getApp().soundPlayer.play(R.raw.click_1);

                canAnswer = 0;
                timerHandler.removeCallbacksAndMessages(null);

                frBoosterSwitch.setEnabled(false);

                disableOptions();

                // BoostersResetCallback handles the reply.
                ApiClient.createService(QuizService.class, this)
                        .useReplaceBooster(currentQuestion.mId)
                        .enqueue(new BoostersResetCallback(this));
                break;
            // The index passed for each card (1 to 4) is matched against the server's mCorrect and
            // lines up with mAnswer1 to mAnswer4.
            case R.id.cv_option1:
                submitAnswer(cvOption1, 1);
                blinkCard(cvOption1);
                break;
            case R.id.cv_option2:
                submitAnswer(cvOption2, 2);
                blinkCard(cvOption2);
                break;
            case R.id.cv_option3:
                submitAnswer(cvOption3, 3);
                blinkCard(cvOption3);
                break;
            case R.id.cv_option4:
                submitAnswer(cvOption4, 4);
                blinkCard(cvOption4);

                break;
        }
    }

    @Override public int getLayoutId() {
        return R.layout.activity_play_quiz;
    }

    @Override public void initViews() {
        // Throws if the activity was started without extras; the "quiz" value must be Quiz JSON.
        quiz = (new Gson()).fromJson(getIntent().getExtras().getString("quiz"), Quiz.class);
        initQuestionList();
    }

    /**
     * Builds questionList and sets the two counters that showQuestion starts from.
     */
    private void initQuestionList() {
        Log.i(TAG, "initQuestionList: All Question Added");

        questionList = new ArrayList<>();

        List<PlayerQuestion> playerQuestions = quiz.mPlayerQuestion;

        // Resuming a quiz: only keep the questions the player has not answered yet
        if (playerQuestions != null && playerQuestions.size() != 0 && !quiz.isStandard()) {
            // Example: 10 quiz questions and 3 matching player questions leave 7 in questionList
            // with answeredCount 3, so the first one shown is numbered 4. Standard quizzes always
            // take the else branch and get all questions.
            for (Question question : quiz.mQuestions) {
                Log.i(TAG, "initQuestionList: Not All Question Added");
                boolean add = true;

                for (PlayerQuestion playerQuestion : quiz.mPlayerQuestion) {
                    if (question.mId == playerQuestion.mQuestionId) {
                        add = false;
                        matchedCount++;
                    }
                }

                if (add) {
                    Log.i(TAG, "initQuestionList: One  Question Added");
                    questionList.add(question);
                }
            }

            questionIndex = 0;
            answeredCount = quiz.mPlayerQuestion.size();
        } else {
            Log.i(TAG, "initQuestionList: All Question Added");
            questionList.addAll(quiz.mQuestions);
            questionIndex = 0;
            answeredCount = 0;
        }

        // Done last, so both branches give a random order and questionIndex 0 is a random pick.
        Collections.shuffle(questionList);
    }

    /**
     * Needs initViews to have set quiz and questionList, and must create the handlers before
     * showQuestion starts the timer.
     */
    @Override public void initData() {
        SharedPreferences sharedPreferences = getSharedPreferences("quizti", MODE_PRIVATE);
        String userJson = sharedPreferences.getString("user", "");
        if (TextUtils.isEmpty(userJson)) {
            currentUser = null;
        } else {
            currentUser = new Gson().fromJson(userJson, User.class);
        }

        // A booster is disabled when the player has none of it, or when the quiz's player record
        // marks it used (non-null and non-zero). Example: mBoosterDelete 2 with mDeleteUsed 1
        // disables it; with mDeleteUsed null it stays enabled. The null check comes before the !=
        // 0 test so a missing value is never compared.
        if (currentUser.mBoosterDelete != 0 && quiz.mPlayerQuiz != null && quiz.mPlayerQuiz.mDeleteUsed != null && quiz.mPlayerQuiz.mDeleteUsed != 0) {
            frBooster50.setEnabled(false);
        } else if (currentUser.mBoosterDelete == 0) {
            frBooster50.setEnabled(false);
        } else {
            frBooster50.setEnabled(true);
        }

        if (currentUser.mBoosterReplace != 0 && quiz.mPlayerQuiz != null && quiz.mPlayerQuiz.mReplaceUsed != null && quiz.mPlayerQuiz.mReplaceUsed != 0) {
            frBoosterSwitch.setEnabled(false);
        } else if (currentUser.mBoosterReplace == 0) {
            frBoosterSwitch.setEnabled(false);
        } else {
            frBoosterSwitch.setEnabled(true);
        }

        if (currentUser.mBoosterSkip != 0 && quiz.mPlayerQuiz != null && quiz.mPlayerQuiz.mSkipUsed != null && quiz.mPlayerQuiz.mSkipUsed != 0) {
            frBoosterSkip.setEnabled(false);
        } else if (currentUser.mBoosterSkip == 0) {
            frBoosterSkip.setEnabled(false);
        } else {
            frBoosterSkip.setEnabled(true);
        }

        // The ask booster row is hidden for premium or featured quizzes; elsewhere its count shows
        // the infinity sign rather than a number.
        if (quiz.mIsPremium == 1 || quiz.mIsFeatured == 1) {
            clAsk.setVisibility(View.GONE);
        } else {
            clAsk.setVisibility(View.VISIBLE);

            btnAskCount.setText("\u221e");
        }

        tvCategory.setText(quiz.mName);

        timerHandler = new Handler();
        blinkHandler = new Handler();
        showQuestion(questionIndex, answeredCount);
    }

    /**
     * Only blocks taps on the cards; canAnswer and the timer are left to the caller.
     */
    public final void disableOptions() {
        cvOption1.setEnabled(false);
        cvOption2.setEnabled(false);
        cvOption3.setEnabled(false);
        cvOption4.setEnabled(false);
    }

    /**
     * Sends the answer for currentQuestion with index 1 to 4 and shows the result on the given
     * card.
     */
    public final void submitAnswer(final MaterialCardView card, final int index) {

        disableOptions();

        // The question is closed before the request goes out, so a late timer tick or a second tap
        // cannot send another answer.
        cpTime.setCurrentSeconds(0);
        canAnswer = 0;
        timerHandler.removeCallbacksAndMessages(null);

        getApp().soundPlayer.play(R.raw.click_1);

        ApiClient.createService(QuizService.class, this).answerQuestion(currentQuestion.mId, index).enqueue(new ApiCallback<AnswerQuestionResponse>() {

            @Override public void onSuccess(AnswerQuestionResponse response) {

                // Removes every blink runnable at once, including the one started for this card
                // just after submitAnswer returned.
                blinkHandler.removeCallbacksAndMessages(null);

                // mFinish 1 means the quiz ends with this answer; otherwise the next button is
                // enabled.
                if (response.mData.mFinish == 1) {

                    if (response.mData.mQuestion.mCorrect == index) {

                        if (!isPaused) {
                            getApp().soundPlayer.play(R.raw.correct_answer_1);
                        }
                        card.setCardBackgroundColor(ContextCompat.getColor(PlayQuizActivity.this, R.color.answerGreen));
                    } else {
                        if (!isPaused) {
                            getApp().soundPlayer.play(R.raw.wrong_answer_1);
                        }
                        card.setCardBackgroundColor(ContextCompat.getColor(PlayQuizActivity.this, R.color.answerRed));

                        // A wrong pick turns red and the correct card green, so both stay visible.
                        markCorrectOption(PlayQuizActivity.this, response.mData.mQuestion.mCorrect);
                    }

                    // mNormalFinish picks the win path; any other value posts the lose task with
                    // the server's mFunnySentence.
                    if (response.mData.mNormalFinish == 1) {
                        if (response.mData.mPlayer != null) {
                            // The returned player replaces the stored "user" JSON, so the next
                            // read of preferences gets the new values.
                            SharedPreferences sharedPreferences = getSharedPreferences("quizti", MODE_PRIVATE);
                            Gson gson = new Gson();
                            User player = response.mData.mPlayer;
                            Log.i(HomeFragment.TAG, "interceptUser: ");
                            sharedPreferences.edit().putString("user", gson.toJson(player)).apply();
                        }

                        // The 500 ms delay leaves the colored cards on screen before the save task
                        // runs.
                        new Handler().postDelayed(new PlayQuizWinSaveTask(PlayQuizActivity.this), 500);
                    } else {
                        new Handler().postDelayed(new PlayQuizLoseSaveTask(PlayQuizActivity.this, response.mData.mFunnySentence), 500);
                    }
                } else {
                    if (response.mData.mQuestion.mCorrect == index) {

                        if (!isPaused) {
                            getApp().soundPlayer.play(R.raw.correct_answer_1);
                        }

                        card.setCardBackgroundColor(ContextCompat.getColor(PlayQuizActivity.this, R.color.answerGreen));
                    } else {

                        if (!isPaused) {
                            getApp().soundPlayer.play(R.raw.wrong_answer_1);
                        }

                        card.setCardBackgroundColor(ContextCompat.getColor(PlayQuizActivity.this, R.color.answerRed));

                        markCorrectOption(PlayQuizActivity.this, response.mData.mQuestion.mCorrect);
                    }

                    btnNext.setEnabled(true);

                }

                // Show the second question image, if the question has one
                if (!TextUtils.isEmpty(currentQuestion.mImage2)) {
                    // After an answer, the question image switches to mImage2 with a cross-fade.
                    RequestBuilder<Drawable> request = Glide.with(PlayQuizActivity.this).load(currentQuestion.mImage2);

                    DrawableTransitionOptions imageTransform = new DrawableTransitionOptions();

                    imageTransform.crossFade();

                    request.transition(imageTransform);

                    request.into(imgQuestion);
                }
            }

            @Override public void onError(HttpError httpError) {
                // A refused answer can't be played on: the server's reason, then OK leaves
                AwsmDialog dialog = new AwsmDialog(PlayQuizActivity.this);
                dialog.message = httpError.mMessage;
                dialog.showOk = true;
                dialog.okListener = v -> Helpers.finishWithFade(PlayQuizActivity.this);
                dialog.show();
            }

            // Shows a no-connection message; OK and close both leave the quiz.
            @Override public void onFinish() {
                Log.i(TAG, "onNoInternetConnection: ");

                AwsmDialog dialog = new AwsmDialog(PlayQuizActivity.this);

                dialog.message = getString(R.string.no_internet_error);

                dialog.showOk = true;
                dialog.showClose = true;

                dialog.okListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helpers.finishWithFade(PlayQuizActivity.this);
                    }
                };

                dialog.closeListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helpers.finishWithFade(PlayQuizActivity.this);
                    }
                };

                dialog.show();
            }
        });
    }

    /**
     * index is the position in questionList, number is the zero-based count shown in the header.
     */
    public final void showQuestion(int index, int number) {

        cvOption1.setEnabled(true);
        cvOption2.setEnabled(true);
        cvOption3.setEnabled(true);
        cvOption4.setEnabled(true);

        btnNext.setEnabled(false);

        // Clears the green, red or orange left on the cards by the previous question.
        cvOption1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
        cvOption2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
        cvOption3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
        cvOption4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));

        cvOption1.setVisibility(View.VISIBLE);
        cvOption1.setEnabled(true);
        cvOption2.setVisibility(View.VISIBLE);
        cvOption2.setEnabled(true);
        cvOption3.setVisibility(View.VISIBLE);
        cvOption3.setEnabled(true);
        cvOption4.setVisibility(View.VISIBLE);
        cvOption4.setEnabled(true);

        // Throws if index is past the end of questionList.
        currentQuestion = questionList.get(index);

        // Tells the server the question was viewed; PlayQuizVoidCallback gets the reply.
        ApiClient.createService(QuizService.class, this).viewQuestion(currentQuestion.mId)
                .enqueue(new PlayQuizVoidCallback(this));

        // Example: number 3 with mNumQuestion 10 gives 4 and 10 to the quiz_number format.
        tvNumQuestion.setText(String.format(getString(R.string.quiz_number), (number + 1), quiz.mNumQuestion));

        tvQuestion.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(currentQuestion.mQuestion)) {
            // The regex matches a backslash followed by n, so escaped line breaks in the stored
            // text become real ones.
            tvQuestion.setText(currentQuestion.mQuestion.replaceAll("\\\\n", "\n"));
        }

        if (TextUtils.isEmpty(currentQuestion.mImage)) {
            imgQuestion.setVisibility(View.GONE);
        } else {
            // Question text is hidden only when there is an image and no text; with neither, the
            // text view stays visible.
            if (TextUtils.isEmpty(currentQuestion.mQuestion)) {
                tvQuestion.setVisibility(View.GONE);
            }

            imgQuestion.setVisibility(View.VISIBLE);

            Glide.with(this).load(currentQuestion.mImage).into(imgQuestion);
        }

        tvOption1.setText(currentQuestion.mAnswer1);
        tvOption2.setText(currentQuestion.mAnswer2);
        tvOption3.setText(currentQuestion.mAnswer3);
        tvOption4.setText(currentQuestion.mAnswer4);

        // Total and current are both set to mTime so the bar starts full.
        cpTime.setTotalSeconds(currentQuestion.mTime);
        cpTime.setCurrentSeconds(currentQuestion.mTime);
        cpTime.invalidate();

        timeLeft = currentQuestion.mTime;
        canAnswer = 1;

        // Count down once per second; on time out the question is answered with -1
        timerHandler.postDelayed(new Runnable() {
            public void run() {
                // Example with mTime 30: the first tick, one second in, shows 29; the warning
                // sound plays at 5; the 30th tick reaches 0 and runs the time-out.
                timeLeft--;

                cpTime.setCurrentSeconds(timeLeft);

                if (timeLeft > 0) {

                    if (timeLeft == 5 && !isPaused) {
                        getApp().soundPlayer.play(R.raw.timer_counter);
                    }

                    // Only reposted while time is left, so the countdown stops by itself at 0.
                    timerHandler.postDelayed(this, 1000);
                } else {

                    if (!isPaused) {
                        getApp().soundPlayer.play(R.raw.timer_end);
                    }

                    disableOptions();

                    // All four cards blink to show the time ran out; blinkHandler stops them when
                    // it is cleared.
                    blinkCard(cvOption1);
                    blinkCard(cvOption2);
                    blinkCard(cvOption3);
                    blinkCard(cvOption4);

                    Helpers.logEvent(PlayQuizActivity.this, "time_out");
                    disableOptions();
                    cpTime.setCurrentSeconds(0);
                    canAnswer = 0;
                    timerHandler.removeCallbacksAndMessages(null);
                    // -1 matches no card index and stands for no answer; AnswerQuestionCallback
                    // handles the reply.
                    ApiClient.createService(QuizService.class, PlayQuizActivity.this)
                            .answerQuestion(currentQuestion.mId, -1)
                            .enqueue(new AnswerQuestionCallback(PlayQuizActivity.this));

                    canAnswer = 0;
                    timerHandler.removeCallbacksAndMessages(null);
                }
            }
        }, 1000);
    }

    // Alternates the card between orange and white every 500 ms until the blink handler is cleared
    public final void blinkCard(final MaterialCardView card) {
        // A one-element array lets the anonymous runnable flip its own state, since captured
        // locals must be final.
        final int[] on = {0};

        // Every blinking card shares blinkHandler, so one removeCallbacksAndMessages(null) stops
        // them all; the first change, to orange, comes 500 ms after the call.
        blinkHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (on[0] == 0) {
                    card.setCardBackgroundColor(ContextCompat.getColor(PlayQuizActivity.this, R.color.colorOrange));
                    on[0] = 1;
                } else {
                    card.setCardBackgroundColor(ContextCompat.getColor(PlayQuizActivity.this, R.color.white));
                    on[0] = 0;
                }

                blinkHandler.postDelayed(this, 500);
            }
        }, 500);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back alone never closes the screen; only OK in this dialog does.
        AwsmDialog dialog = new AwsmDialog(PlayQuizActivity.this);

        dialog.message = getString(R.string.quiz_end_confirmation);
        dialog.showOk = true;
        dialog.showCancel = true;
        dialog.showClose = true;

        dialog.okListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helpers.finishWithFade(PlayQuizActivity.this);
            }
        };

        // Cancel and close take no action of their own.
        dialog.cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };

        dialog.closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };

        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Without this, a pending tick could still run and send an answer after the screen is
        // gone.
        timerHandler.removeCallbacksAndMessages(null);
        // The blink reposts itself every 500 ms: it stops here too
        blinkHandler.removeCallbacksAndMessages(null);
        getApp().soundPlayer.stop();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Sound is stopped and later sounds are muted while the activity is in the background;
        // timers and requests go on running.
        isPaused = true;

        getApp().soundPlayer.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        isPaused = false;
    }

    // Colors the card of the correct answer green and returns it
    public static MaterialCardView markCorrectOption(PlayQuizActivity activity, int correctOption) {
        MaterialCardView card;

        if (correctOption == 1) {
            activity.cvOption1.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.answerGreen));
            card = activity.cvOption1;
        } else if (correctOption == 2) {
            activity.cvOption2.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.answerGreen));
            card = activity.cvOption2;
        } else if (correctOption == 3) {
            activity.cvOption3.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.answerGreen));
            card = activity.cvOption3;
        } else {
            activity.cvOption4.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.answerGreen));
            card = activity.cvOption4;
        }

        return card;
    }

    // The skip booster's reply answers through this, as a tap on that card would.
    public static void submitAnswerFor(PlayQuizActivity activity, MaterialCardView card, int index) {
        activity.submitAnswer(card, index);
    }
}
