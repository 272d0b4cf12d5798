/*
 * Runs one quiz session from first question to win or loss. initViews decodes the quiz from the
 * intent and builds the play order of the questions still to ask, and initData loads the stored
 * user, sets which boosters can be used and shows the first question. showQuestion puts a fragment
 * chosen by question type into the container and starts a once-a-second countdown on timerHandler.
 * An answer reaches the server through onResult when the fragment reports one, or from the
 * countdown when it runs out, and the reply decides whether the quiz ends or Next is enabled. The
 * countdown, onResult and the booster handlers share timerActive and timerHandler, and clearing
 * them ends the timing of the current question.
 */
package com.soldezo.quizti.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.soldezo.quizti.quiz.fragments.KeyboardQuestionFragment;
import com.soldezo.quizti.quiz.fragments.NormalQuestionFragment;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import shared.helpers.Helpers;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.QuizService;
import app.base.BaseActivity;
import app.quiz.callbacks.FragmentSkipBoosterCallback;
import app.quiz.callbacks.FragmentDeleteBoosterCallback;
import app.quiz.callbacks.FragmentLetterDeleteBoosterCallback;
import app.quiz.callbacks.FragmentResetTimerCallback;
import app.quiz.callbacks.FragmentShareScreenshotTask;
import app.quiz.callbacks.LoseQuizRunnable;
import app.quiz.callbacks.QuizAnswerCallback;
import app.quiz.callbacks.QuizVoidCallback;
import app.quiz.callbacks.WinQuizRunnable;
import quiz.question.BigQuestionFragment;
import quiz.question.QuestionFragmentBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Implements ResultCallback so the shown question fragment can hand the player's answer back
 * through onResult.
 */
public class PlayQuizFragmentActivity extends BaseActivity implements QuestionFragmentBase.ResultCallback {
    public static final String logTag = PlayQuizFragmentActivity.class.getSimpleName();
    /**
     * Replaced on every showQuestion; the countdown and the booster handlers call onReset, onNext,
     * onSubmit and getAnswer on it.
     */
    public QuestionFragmentBase questionFragment;
    public Quiz quiz;
    /**
     * Questions still to ask, in play order; questionIndex points into it.
     */
    public ArrayList<Question> questionList;
    public int questionIndex = 0;
    /**
     * Zero-based number shown to the player; when resuming it starts at the count of
     * player-question records, so the display continues from there.
     */
    public int questionNumber = 0;
    public User user;
    public Question currentQuestion;
    public Handler timerHandler;
    /**
     * Starts at the question's mTime and drops by one on each tick.
     */
    public int remainingSeconds;
    /**
     * 1 while the countdown runs, 0 after an answer, a timeout or a booster; every booster handler
     * returns early on 0, so only one booster works per question and none after answering.
     */
    public int timerActive;
    /**
     * Incremented only in initViews, once for each match between a quiz question and a
     * player-question record.
     */
    public int answeredCount;
    /**
     * Set by onPause and cleared by onResume; the countdown and answer sounds are skipped while it
     * is true.
     */
    public boolean isPaused;
    @BindView(R.id.fl_container)
    public FrameLayout frContainer;
    @BindView(R.id.cp_time)
    public CustomQuizProgressBar cpTime;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.btn_next)
    public MaterialButton btnNext;
    @BindView(R.id.tv_prize)
    public TextView tvPrize;
    @BindView(R.id.tv_num_question)
    public TextView tvNumQuestion;
    @BindView(R.id.relativeLayout)
    public LinearLayout relativeLayout;

    /**
     * Each booster has a group layout, a frame that onViewClicked listens on, and a label; the
     * groups are shown or hidden per question and the frames enabled in initData.
     */
    @BindView(R.id.cl_50)
    public ConstraintLayout cl50;

    @BindView(R.id.fr_booster_50)
    public FrameLayout frBooster50;

    @BindView(R.id.tv_booster_50)
    public TextView tvBooster50;

    @BindView(R.id.cl_letter_delete)
    public ConstraintLayout clLetterDelete;
    @BindView(R.id.fr_booster_letter_delete)
    public FrameLayout frBoosterLetterDelete;
    @BindView(R.id.tv_booster_letter_delete)
    public TextView tvBoosterLetterDelete;
    @BindView(R.id.cl_switch)
    public ConstraintLayout clSwitch;
    @BindView(R.id.fr_booster_switch)
    public FrameLayout frBoosterSwitch;
    @BindView(R.id.tv_booster_switch)
    public TextView tvBoosterSwitch;
    @BindView(R.id.cl_skip)
    public ConstraintLayout clSkip;
    @BindView(R.id.fr_booster_skip)
    public FrameLayout frBoosterSkip;
    @BindView(R.id.tv_booster_skip)
    public TextView tvBoosterSkip;
    @BindView(R.id.cl_ask)
    public ConstraintLayout clAsk;
    @BindView(R.id.fr_booster_ask)
    public FrameLayout frBoosterAsk;
    @BindView(R.id.tv_booster_ask)
    public TextView tvBoosterAsk;
    @BindView(R.id.ll_main)
    public ConstraintLayout llMain;
    @BindView(R.id.ll_boosters)
    public LinearLayout llBoosters;
    @BindView(R.id.btn_23_count)
    public MaterialButton btnSwitchCount;
    @BindView(R.id.btn_11_count)
    public MaterialButton btnSkipCount;
    @BindView(R.id.btn_12_count)
    public MaterialButton btnAskCount;
    @BindView(R.id.fl_letter_delete_icon)
    public FrameLayout flLetterDeleteIcon;
    @BindView(R.id.fl_switch_icon)
    public FrameLayout flSwitchIcon;
    @BindView(R.id.fl_skip_icon)
    public FrameLayout flSkipIcon;
    @BindView(R.id.fl_ask_icon)
    public FrameLayout flAskIcon;
    @BindView(R.id.fl_50_icon)
    public FrameLayout fl50Icon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_quiz_fragment;
    }

    @Override
    public void initViews() {
        // The launching screen must put the quiz JSON under the "quiz" extra.
        quiz = new Gson().fromJson(getIntent().getExtras().getString("quiz"), Quiz.class);

        Log.i(logTag, "initQuestionList: All Question Added");
        questionList = new ArrayList<>();


        // With no player-question records, or for a standard quiz, every question is asked and
        // numbering starts at zero.
        if (quiz.mPlayerQuestion == null || quiz.mPlayerQuestion.size() == 0 || quiz.isStandard()) {

            Log.i(logTag, "initQuestionList: All Question Added");
            questionList.addAll(quiz.mQuestions);

            questionIndex = 0;
            questionNumber = 0;

        } else {

            // Resuming: a question is kept only if no player-question record has its id; each
            // matching record adds one to answeredCount, so the nested loop compares every
            // question with every record.
            for (Question question : quiz.mQuestions) {
                Log.i(logTag, "initQuestionList: Not All Question Added");
                boolean isNew = true;
                for (PlayerQuestion playerQuestion : quiz.mPlayerQuestion) {
                    if (question.mId == playerQuestion.mQuestionId) {
                        isNew = false;
                        answeredCount++;

                    }

                }
                if (isNew) {
                    Log.i(logTag, "initQuestionList: One  Question Added");
                    questionList.add(question);

                }
            }
            // When every question already has a record, the ones whose record has status 20 are
            // asked again instead.
            if (questionList.size() == 0) {

                for (Question question : quiz.mQuestions) {
                    for (PlayerQuestion playerQuestion : quiz.mPlayerQuestion) {
                        if (question.mId == playerQuestion.mQuestionId) {
                            if (playerQuestion.status == 20) {
                                questionList.add(question);
                                // Stops at the first matching record with status 20, so a question
                                // with several such records is added once.
                                break;
                            }

                        }

                    }


                }
            }


            questionIndex = 0;
            // Display numbering continues after the records; with 3 records the first shown
            // question reads as number 4.
            questionNumber = quiz.mPlayerQuestion.size();


        }
        // Every question already has its answer: nothing is left to ask, so the screen closes
        if (questionList.size() == 0) {
            Helpers.finishWithFade(this);
            return;
        }
        // shuffle the questions and put the first one at a random place among the first four

        Question firstQuestion = questionList.get(0);
        questionList.remove(0);
        Collections.shuffle(questionList);
        Random random = new Random();
        // With 10 questions the other 9 are shuffled and min(4, 10) = 4, so the first lands at a
        // position from 0 to 3; with one question the bound is min(4, 1) = 1 and it stays first.
        int position = random.nextInt(Math.min(4, questionList.size() + 1));

        questionList.add(position, firstQuestion);


    }

    @Override
    public void initData() {
        //---getting user from user pref
        SharedPreferences prefs = getSharedPreferences("quizti", MODE_PRIVATE);
        String userJson = prefs.getString("user", "");
        // An empty stored value gives a null user.
        user = TextUtils.isEmpty(userJson) ? null : new Gson().fromJson(userJson, User.class);

        // A booster is enabled only when the user's count for it is nonzero and this quiz's player
        // record has not marked it used; a missing record or a null flag counts as unused. For
        // example, mBoosterDelete = 2 with mDeleteUsed = 1 disables it. The next three blocks
        // apply the same rule to letter delete, replace and skip.
        if (user.mBoosterDelete != 0) {
            if (quiz.mPlayerQuiz != null && quiz.mPlayerQuiz.mDeleteUsed != null && quiz.mPlayerQuiz.mDeleteUsed != 0) {
                frBooster50.setEnabled(false);
            } else {
                frBooster50.setEnabled(true);
            }
        } else {
            frBooster50.setEnabled(false);
        }
        if (user.mBoosterLetterDelete != 0) {
            if (quiz.mPlayerQuiz != null && quiz.mPlayerQuiz.mLetterDeleteUsed != null && quiz.mPlayerQuiz.mLetterDeleteUsed != 0) {
                frBoosterLetterDelete.setEnabled(false);
            } else {
                frBoosterLetterDelete.setEnabled(true);
            }
        } else {
            frBoosterLetterDelete.setEnabled(false);

        }
        if (user.mBoosterReplace != 0) {
            if (quiz.mPlayerQuiz != null && quiz.mPlayerQuiz.mReplaceUsed != null && quiz.mPlayerQuiz.mReplaceUsed != 0) {
                frBoosterSwitch.setEnabled(false);
            } else {
                frBoosterSwitch.setEnabled(true);
            }
        } else {
            frBoosterSwitch.setEnabled(false);
        }
        if (user.mBoosterSkip != 0) {
            if (quiz.mPlayerQuiz != null && quiz.mPlayerQuiz.mSkipUsed != null && quiz.mPlayerQuiz.mSkipUsed != 0) {
                frBoosterSkip.setEnabled(false);
            } else {
                frBoosterSkip.setEnabled(true);

            }
        } else {
            frBoosterSkip.setEnabled(false);
        }
        // The ask booster is hidden for premium or featured quizzes; otherwise it is shown with an
        // infinity label and has no count check here.
        if (quiz.mIsPremium == 1 || quiz.mIsFeatured == 1) {
            clAsk.setVisibility(View.GONE);
        } else {
            clAsk.setVisibility(View.VISIBLE);
            btnAskCount.setText("\u221e");

        }

        //---setting data to views
        tvCategory.setText(quiz.mName);

        //---init timer handler
        timerHandler = new Handler();

        //---initializing first question
        // (none when initViews found nothing left to ask and closed the screen)
        if (!isFinishing())
            showQuestion(questionIndex, questionNumber);
    }

    /**
     * index selects from questionList; number is only used for the displayed count.
     */
    public final void showQuestion(int index, int number) {
        // Next stays disabled until a reply in onSuccess says the quiz is not finished.
        btnNext.setEnabled(false);

        currentQuestion = questionList.get(index);
        cl50.setVisibility(View.VISIBLE);
        clLetterDelete.setVisibility(View.VISIBLE);
        // The 50 booster needs four answers, so it is hidden when answer 3 or 4 is empty and for
        // all keyboard types.
        if (TextUtils.isEmpty(currentQuestion.mAnswer3) || TextUtils.isEmpty(currentQuestion.mAnswer4) || (currentQuestion.mType == Question.KEYBOARD_TEXT || currentQuestion.mType == Question.KEYBOARD_IMAGE || currentQuestion.mType == Question.KEYBOARD_IMAGE2)) {

            cl50.setVisibility(View.GONE);

        }
        // Letter delete is only offered on keyboard types.
        if (!(currentQuestion.mType == Question.KEYBOARD_TEXT || currentQuestion.mType == Question.KEYBOARD_IMAGE || currentQuestion.mType == Question.KEYBOARD_IMAGE2)) {
            clLetterDelete.setVisibility(View.GONE);
        }

        int id = currentQuestion.mId;

        // Tells the server the question was viewed; the reply goes to QuizVoidCallback.
        ApiClient.createService(QuizService.class, this).viewQuestion(id).enqueue(new QuizVoidCallback(this));


        // Shows number + 1 against the quiz's total, e.g. number 0 of 10 reads as question 1 of
        // 10.
        tvNumQuestion.setText(String.format(getString(R.string.quiz_number), number + 1, quiz.mNumQuestion));


        // ------- choosing the question fragment by question type
        switch (currentQuestion.mType) {

            case Question.TEXT:
            case Question.IMAGE:
            case Question.IMAGE2:
                questionFragment = NormalQuestionFragment.newInstance(currentQuestion);

                break;
            case Question.BIG_TEXT:
            case Question.BIG_IMAGE:
            case Question.BIG_IMAGE2:
                questionFragment = BigQuestionFragment.newInstance(currentQuestion);
                break;

            // The keyboard fragment gets the question as a "question" argument rather than through
            // a newInstance factory.
            case Question.KEYBOARD_TEXT:
            case Question.KEYBOARD_IMAGE:
            case Question.KEYBOARD_IMAGE2:
                questionFragment = new KeyboardQuestionFragment();
                Bundle args = new Bundle();
                args.putSerializable("question", currentQuestion);
                questionFragment.setArguments(args);
                break;
        }

        // Set before the commit so the new fragment reports to this activity's onResult.
        questionFragment.resultCallback = this;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes the previous question's fragment from the container.
        fragmentTransaction.replace(R.id.fl_container, questionFragment);
        fragmentTransaction.commit();

        // Resets the progress bar to full for this question's time.
        cpTime.setTotalSeconds(currentQuestion.mTime);
        cpTime.setCurrentSeconds(currentQuestion.mTime);
        cpTime.invalidate();

        remainingSeconds = currentQuestion.mTime;
        timerActive = 1;
        // The first tick runs one second after the question appears and each tick reposts itself.
        // With mTime = 10 the ticks lower the count from 9 to 1, the warning sound plays when 5
        // remain, and the tenth tick reaches 0 and times out.
        timerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                remainingSeconds--;
                cpTime.setCurrentSeconds(remainingSeconds);
                if (remainingSeconds > 0) {
                    if (remainingSeconds == 5) {
                        if (!isPaused)
                            getApp().soundPlayer.play(R.raw.timer_counter);
                    }
                    timerHandler.postDelayed(this, 1000);
                } else {
                    if (!isPaused)
                        getApp().soundPlayer.play(R.raw.timer_end);
                    // Timeout: the fragment is reset, moved on and submitted, then an answer is
                    // sent for the player through QuizAnswerCallback instead of onResult's
                    // callback.
                    questionFragment.onReset();
                    Helpers.logEvent(PlayQuizFragmentActivity.this, "time_out");
                    questionFragment.onNext();
                    cpTime.setCurrentSeconds(0);
                    timerActive = 0;
                    timerHandler.removeCallbacksAndMessages(null);
                    questionFragment.onSubmit();
                    QuizAnswerCallback callback = new QuizAnswerCallback(PlayQuizFragmentActivity.this);
                    QuizService service = ApiClient.createService(QuizService.class, PlayQuizFragmentActivity.this);
                    // Keyboard questions send whatever text was typed; choice questions send -1 as
                    // no choice.
                    if (PlayQuizFragmentActivity.this.questionFragment instanceof KeyboardQuestionFragment) {
                        service.answerQuestion(currentQuestion.mId, questionFragment.getAnswer()).enqueue(callback);

                    } else {

                        service.answerQuestion(currentQuestion.mId, -1).enqueue(callback);
                    }
                    timerActive = 0;
                    timerHandler.removeCallbacksAndMessages(null);
                }
            }
        }, 1000);
    }

    /**
     * Asks before leaving; only OK closes the screen, while cancel and close do nothing and play
     * goes on. The countdown keeps running while the dialog is open.
     */
    @Override
    public void onBackPressed() {
        AwsmDialog dialog = new AwsmDialog(this);
        dialog.message = getString(R.string.quiz_end_confirmation);
        dialog.showOk = true;
        dialog.showCancel = true;
        dialog.showClose = true;
        dialog.okListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helpers.finishWithFade(PlayQuizFragmentActivity.this);
            }
        };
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

    /**
     * Pre-increments both counters so the next list entry and the next display number are shown;
     * Next is enabled only in onSuccess when mFinish is not 1.
     */
    @OnClick(R.id.btn_next)
    public void onClick(View view) {
        Helpers.logEvent(this, "view_question");
        getApp().soundPlayer.play(R.raw.next_question);
        showQuestion(++questionIndex, ++questionNumber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the countdown stops touching views after the screen is gone.
        timerHandler.removeCallbacksAndMessages(null);
        getApp().soundPlayer.stop();
    }

    /**
     * The 500 ms delay on a Handler of the calling thread lets the answer feedback show before
     * WinQuizRunnable runs with this activity.
     */
    public static void scheduleFinish(PlayQuizFragmentActivity activity) {
        new Handler().postDelayed(new WinQuizRunnable(activity), 500);
    }

    /**
     * Same 500 ms delay, then LoseQuizRunnable runs with the server's sentence.
     */
    public static void scheduleFinishWithMessage(PlayQuizFragmentActivity activity, String sentence) {
        new Handler().postDelayed(new LoseQuizRunnable(activity, sentence), 500);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        // Stops any sound already playing; isPaused keeps new ones from starting.
        getApp().soundPlayer.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onResult(Object answer) {

        // The countdown is stopped before sending, so a timeout cannot also send an answer for
        // this question.
        cpTime.setCurrentSeconds(0);
        timerActive = 0;
        timerHandler.removeCallbacksAndMessages(null);
        getApp().soundPlayer.play(R.raw.click_1);
        ApiClient.createService(QuizService.class, this).answerQuestion(currentQuestion.mId, answer).enqueue(new ApiCallback<AnswerQuestionResponse>() {
            @Override
            public void onSuccess(AnswerQuestionResponse response) {

                // The reply may arrive after the player left; returning keeps it from touching a
                // closing screen.
                if (isFinishing() || isDestroyed()) return;

                boolean correct = false;
                if (currentQuestion.mType == Question.KEYBOARD_TEXT ||
                        currentQuestion.mType == Question.KEYBOARD_IMAGE ||
                        currentQuestion.mType == Question.KEYBOARD_IMAGE2) {
                    Log.i(logTag, "onSuccess: " + answer + " " + response.mData.mQuestion.getCorrectAnswer());

                    // Typed answers match case-insensitively, e.g. "paris" matches "Paris".
                    correct = response.mData.mQuestion.getCorrectAnswer().equalsIgnoreCase(answer.toString());

                } else {
                    // The cast requires a choice answer to arrive as an Integer, compared with the
                    // server's correct index.
                    correct = response.mData.mQuestion.mCorrect == (int) answer;

                }

                if (correct) {
                    if (!isPaused)
                        getApp().soundPlayer.play(R.raw.correct_answer_1);
                }
                if (!correct) {
                    if (!isPaused)
                        getApp().soundPlayer.play(R.raw.wrong_answer_1);
                }
                // mFinish = 1 ends the quiz: mNormalFinish = 1 schedules the win, anything else
                // the loss with mFunnySentence. In both cases a returned player replaces the
                // stored user JSON, so the next initData reads the updated user.
                if (response.mData.mFinish == 1) {
                    if (response.mData.mNormalFinish == 1) {
                        if (response.mData.mPlayer != null) {
                            SharedPreferences sharedPreferences = getSharedPreferences("quizti", MODE_PRIVATE);
                            Gson gson = new Gson();
                            User player = response.mData.mPlayer;
                            Log.i(HomeFragment.TAG, "interceptUser: ");
                            sharedPreferences.edit().putString("user", gson.toJson(player)).apply();
                        }
                        scheduleFinish(PlayQuizFragmentActivity.this);
                    } else {
                        if (response.mData.mPlayer != null) {
                            SharedPreferences sharedPreferences = getSharedPreferences("quizti", MODE_PRIVATE);
                            Gson gson = new Gson();
                            User player = response.mData.mPlayer;
                            Log.i(HomeFragment.TAG, "interceptUser: ");
                            sharedPreferences.edit().putString("user", gson.toJson(player)).apply();
                        }
                        scheduleFinishWithMessage(PlayQuizFragmentActivity.this, response.mData.mFunnySentence);

                    }

                } else {
                    // Not finished: the player moves on with Next.
                    btnNext.setEnabled(true);
                }

                // Runs in every reply, including a finishing one, and the 500 ms finish delay
                // leaves time for it to show.
                questionFragment.handleAnswer(response);


            }

            @Override
            public void onFinish() {

                Log.i(logTag, "onNoInternetConnection: ");
                AwsmDialog dialog = new AwsmDialog(PlayQuizFragmentActivity.this);
                dialog.message = getString(R.string.no_internet_error);
                dialog.showOk = true;
                dialog.showClose = true;
                dialog.okListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helpers.finishWithFade(PlayQuizFragmentActivity.this);

                    }
                };
                dialog.closeListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helpers.finishWithFade(PlayQuizFragmentActivity.this);

                    }
                };
                dialog.show();
            }

            @Override
            public void onError(HttpError error) {
                // A refused answer can't be played on: the server's reason, then OK leaves
                AwsmDialog dialog = new AwsmDialog(PlayQuizFragmentActivity.this);
                dialog.message = error.mMessage;
                dialog.showOk = true;
                dialog.okListener = v -> Helpers.finishWithFade(PlayQuizFragmentActivity.this);
                dialog.show();
            }
        });
    }

    /**
     * Each booster first logs its use, under standard or premium by quiz type, then returns if
     * timerActive is 0, so a late click is logged but does nothing. A working click plays the
     * click sound, stops the countdown, disables that booster and, except for ask, calls onNext on
     * the fragment before sending the request, whose reply goes to a callback class given this
     * activity.
     */
    @OnClick({R.id.fr_booster_letter_delete, R.id.fr_booster_skip, R.id.fr_booster_switch, R.id.fr_booster_ask, R.id.fr_booster_50})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fr_booster_letter_delete:
                if (quiz.isStandard()) {
                    Helpers.logStandardBoosterUsed(this, "letter_delete");

                } else {
                    Helpers.logPremiumBoosterUsed(this, "letter_delete");
                }
                if (timerActive == 0) {
                    return;
                }
                getApp().soundPlayer.play(R.raw.click_1);
                timerActive = 0;
                timerHandler.removeCallbacksAndMessages(null);
                frBoosterLetterDelete.setEnabled(false);
                questionFragment.onNext();
                ApiClient.createService(QuizService.class, this).useLetterDeleteBooster(currentQuestion.mId).enqueue(new FragmentLetterDeleteBoosterCallback(PlayQuizFragmentActivity.this));

                break;
            case R.id.fr_booster_skip:
                if (quiz.isStandard()) {
                    Helpers.logStandardBoosterUsed(this, "skip");

                } else {
                    Helpers.logPremiumBoosterUsed(this, "skip");
                }
                if (timerActive == 0) {
                    return;
                }
                getApp().soundPlayer.play(R.raw.click_1);
                timerActive = 0;
                timerHandler.removeCallbacksAndMessages(null);
                frBoosterSkip.setEnabled(false);
                questionFragment.onNext();
                // The skip booster's reply reveals the correct answer.
                ApiClient.createService(QuizService.class, this).useSkipBooster(currentQuestion.mId).enqueue(new FragmentSkipBoosterCallback(PlayQuizFragmentActivity.this));

                break;
            case R.id.fr_booster_switch:
                if (quiz.isStandard()) {
                    Helpers.logStandardBoosterUsed(this, "switch");

                } else {
                    Helpers.logPremiumBoosterUsed(this, "switch");

                }
                if (timerActive == 0) {
                    return;
                }
                getApp().soundPlayer.play(R.raw.click_1);
                timerActive = 0;
                timerHandler.removeCallbacksAndMessages(null);
                frBoosterSwitch.setEnabled(false);
                questionFragment.onNext();
                // The replace booster's reply is handled by FragmentResetTimerCallback.
                ApiClient.createService(QuizService.class, this).useReplaceBooster(currentQuestion.mId).enqueue(new FragmentResetTimerCallback(PlayQuizFragmentActivity.this));

                break;
            case R.id.fr_booster_ask:
                if (quiz.isStandard()) {
                    Helpers.logStandardBoosterUsed(this, "ask");

                } else {
                    Helpers.logPremiumBoosterUsed(this, "ask");

                }
                if (timerActive == 0) {
                    return;
                }
                getApp().soundPlayer.play(R.raw.click_1);
                timerActive = 0;
                timerHandler.removeCallbacksAndMessages(null);
                frBoosterAsk.setEnabled(false);

                // Ask makes no server call and skips onNext; the screenshot task is posted, so it
                // runs after this click handler returns.
                new Handler().post(new FragmentShareScreenshotTask(this));
                break;
            case R.id.fr_booster_50:
                if (quiz.isStandard()) {
                    Helpers.logStandardBoosterUsed(this, "50");

                } else {
                    Helpers.logPremiumBoosterUsed(this, "50");

                }
                if (timerActive == 0) {
                    return;
                }
                getApp().soundPlayer.play(R.raw.click_1);
                timerActive = 0;
                timerHandler.removeCallbacksAndMessages(null);

                frBooster50.setEnabled(false);
                questionFragment.onNext();
                // The 50 booster's request carries only the current question id.
                ApiClient.createService(QuizService.class, this).useDeleteBooster(currentQuestion.mId).enqueue(new FragmentDeleteBoosterCallback(PlayQuizFragmentActivity.this));

                break;
        }
    }

}
