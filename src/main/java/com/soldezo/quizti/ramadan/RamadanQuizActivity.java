/*
 * Shows the one question of a Ramadan day received as the "ramadan_day" extra, in a fragment
 * chosen by question type, and sends the answer the fragment reports to the server. initViews must
 * run before initData, which reads ramadanDay from it. On a successful reply the day's draw state
 * in the "quizti" preferences becomes 2 and a closing dialog appears; an error shows the server's
 * message with the same closing buttons; onFinish shows a no-internet message and keeps the screen
 * open. Back presses only ask for confirmation before leaving.
 */
package com.soldezo.quizti.ramadan;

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

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmDialog;
import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.RamadanService;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.Question;
import com.soldezo.quizti.api.models.RamadanDay;
import com.soldezo.quizti.api.models.User;
import app.base.BaseActivity;
import com.soldezo.quizti.quiz.PlayQuizFragmentActivity;
import com.soldezo.quizti.quiz.fragments.KeyboardQuestionFragment;
import com.soldezo.quizti.quiz.fragments.NormalQuestionFragment;
import quiz.question.BigQuestionFragment;
import quiz.question.QuestionFragmentBase;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import shared.helpers.Helpers;
import ramadan.QuizBackClickListener;
import ramadan.QuizCloseClickListener;

/**
 *
 * A quiz question activity implements {@link QuestionFragmentBase.ResultCallback}
 * to observe user result of his/her answer.
 *
 */


public class RamadanQuizActivity extends BaseActivity implements QuestionFragmentBase.ResultCallback{
    /**
     * The tag is taken from PlayQuizFragmentActivity, so this screen logs under that class's name.
     */
    public static final String TAG = PlayQuizFragmentActivity.class.getSimpleName();

    @BindView(R.id.relativeLayout)
    public LinearLayout relativeLayout;
    @BindView(R.id.fl_container)
    public FrameLayout frContainer;
    @BindView(R.id.btn_next)
    public MaterialButton btnNext;
    @BindView(R.id.tv_num_question)
    public TextView tvNumQuestion;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    @BindView(R.id.tv_prize)
    public TextView tvPrize;

    //Boosters Components and Tools
    //50% booster
    @BindView(R.id.fr_booster_50)
    public FrameLayout frBooster50;
    @BindView(R.id.fl_50_icon)
    public FrameLayout fl50Icon;
    @BindView(R.id.tv_booster_50)
    public TextView tvBooster50;
    @BindView(R.id.cl_50)
    public ConstraintLayout cl50;
    @BindView(R.id.btn_skip_count)
    public MaterialButton btnSkipCount;

    //Skip Question booster
    @BindView(R.id.fr_booster_skip)
    public FrameLayout frBoosterSkip;
    @BindView(R.id.fl_skip_icon)
    public FrameLayout flSkipIcon;
    @BindView(R.id.tv_booster_skip)
    public TextView tvBoosterSkip;
    @BindView(R.id.cl_skip)
    public ConstraintLayout clSkip;
    @BindView(R.id.btn_switch_count)
    public MaterialButton btnSwitchCount;

    //Switch Question booster
    @BindView(R.id.fr_booster_switch)
    public FrameLayout frBoosterSwitch;
    @BindView(R.id.fl_switch_icon)
    public FrameLayout flSwitchIcon;
    @BindView(R.id.tv_booster_switch)
    public TextView tvBoosterSwitch;
    @BindView(R.id.cl_switch)
    public ConstraintLayout clSwitch;
    @BindView(R.id.btn_ask_count)
    public MaterialButton btnAskCount;

    //ask someone booster
    @BindView(R.id.fr_booster_ask)
    public FrameLayout frBoosterAsk;
    @BindView(R.id.fl_ask_icon)
    public FrameLayout flAskIcon;
    @BindView(R.id.tv_booster_ask)
    public TextView tvBoosterAsk;
    @BindView(R.id.cl_ask)
    public ConstraintLayout clAsk;
    @BindView(R.id.ll_boosters)
    public LinearLayout llBoosters;
    @BindView(R.id.ll_main)
    public ConstraintLayout llMain;
    //letter deletion booster
    @BindView(R.id.fr_booster_letter_delete)
    public FrameLayout frBoosterLetterDelete;
    @BindView(R.id.fl_letter_delete_icon)
    public FrameLayout flLetterDeleteIcon;
    @BindView(R.id.tv_booster_letter_delete)
    public TextView tvBoosterLetterDelete;
    @BindView(R.id.cl_letter_delete)
    public ConstraintLayout clLetterDelete;




    //Data elements
    public Handler handler;
    /**
     * Taken from ramadanDay in initData; its mType picks the fragment class.
     */
    public Question question;
    public RamadanDay ramadanDay;

    /**
     * Set by the switch in initData and given this activity as its result callback, which routes
     * answers to onResult.
     */
    public QuestionFragmentBase questionFragment;

    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;

    @Override
    public void initData() {
        SharedPreferences sharedPreferences = getSharedPreferences("quizti", MODE_PRIVATE);
        final Gson parser = new Gson();
        String userString = sharedPreferences.getString("user", "");
        if (!TextUtils.isEmpty(userString)) {
            User user = parser.fromJson(userString, User.class);
        }

        // Reads ramadanDay, so it fails if initViews did not set it first; the label puts the day
        // name before the type name.
        tvCategory.setText(ramadanDay.mName + " " + ramadanDay.getTypeName());
        // onResult and onDestroy clear every pending message on this handler; onDestroy relies on
        // initData having created it.
        handler=new Handler();

        btnNext.setEnabled(false);


        //Construct Question Fragments
        question = ramadanDay.mQuestion;
        // The type must be one of the nine values below. Any other leaves questionFragment null, and
        // the resultCallback assignment after the switch then throws.
        switch (question.mType) {

            // The three plain types share NormalQuestionFragment and the three big types share
            // BigQuestionFragment, each built from the question by newInstance.
            case Question.TEXT:
            case Question.IMAGE:
            case Question.IMAGE2:
                questionFragment = NormalQuestionFragment.newInstance(
                        question
                );
                break;
            case Question.BIG_TEXT:
            case Question.BIG_IMAGE:
            case Question.BIG_IMAGE2:{
                questionFragment = BigQuestionFragment.newInstance(
                        question
                );
                break;
               }
            case Question.KEYBOARD_TEXT:
            case Question.KEYBOARD_IMAGE:
            case Question.KEYBOARD_IMAGE2:
            {
                // The keyboard fragment is built by hand and gets the question through its
                // arguments under the key "question", so Question has to be Serializable for
                // putSerializable.
                KeyboardQuestionFragment fragment = new KeyboardQuestionFragment();
                Bundle args = new Bundle();
                args.putSerializable("question", question);
                fragment.setArguments(args);
                questionFragment = fragment;
                break;
            }
        }

        // Set before the fragment is added, so the fragment can report an answer through onResult
        // once it shows.
        questionFragment.resultCallback=this;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_container, questionFragment);
        // commit schedules the add; the fragment appears on a later main-thread pass, not during
        // this call.
        fragmentTransaction.commit();
    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_ramadan_quiz;
    }

    @Override
    public void initViews() {
        // getExtras returns null when the intent has no extras, so this line needs the
        // "ramadan_day" extra that RamadanDaysActivity puts on the intent.
        ramadanDay = (RamadanDay) getIntent().getExtras().getSerializable("ramadan_day");
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops the shared sound player so a playing clip does not carry on while the screen is
        // hidden.
        getApp().soundPlayer.stop();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes all pending handler work so none of it runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        getApp().soundPlayer.stop();

    }
    @Override
    public void onBackPressed() {
        // super is not called, so back only shows the confirmation; OK leaves with a fade and the
        // other two buttons have empty handlers.
        AwsmDialog dialog = new AwsmDialog(this);
        dialog.message = getString(R.string.quiz_end_confirmation);
        dialog.showOk = true;
        dialog.showCancel = true;
        dialog.showClose = true;
        dialog.okListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helpers.finishWithFade(RamadanQuizActivity.this);
            }
        };
        dialog.cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
        dialog.closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
        dialog.show();
    }

    /**
     * Reply to the answer. The dialog's listeners close the screen through its activity.
     */
    public abstract static class QuizCallback extends ApiCallback<Boolean> {
        public final RamadanQuizActivity activity;

        public QuizCallback(RamadanQuizActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onResult(final Object result) {
        // Clears pending handler work first, then plays the click sound before the answer is sent.
        handler.removeCallbacksAndMessages(null);
        getApp().soundPlayer.play(R.raw.click_1);

        RamadanService service = ApiClient.createService(RamadanService.class, RamadanQuizActivity.this);
        // The result object from the fragment goes to answerRamadanDay unchanged.
        service.answerRamadanDay(result).enqueue(new QuizCallback(this) {
            @Override
            public void onSuccess(Boolean response) {
                // The reply can arrive after the user has left; a dialog cannot be shown for a
                // finishing or destroyed activity, so the preference write is skipped along with
                // it.
                if (!isFinishing()&&!isDestroyed()) {
                    SharedPreferences sharedPreferences = getSharedPreferences("quizti", MODE_PRIVATE);
                    // Any successful reply sets state 2, whatever the Boolean body holds; commit
                    // writes synchronously so the days screen reads 2 on the next tap, e.g. key
                    // ramadan_5 for a day named 5 then leads to the duplicate dialog.
                    sharedPreferences.edit().putInt("ramadan_" + ramadanDay.mName, 2).commit();
                    AwsmDialog dialog = new AwsmDialog(RamadanQuizActivity.this);
                    dialog.message = RamadanQuizActivity.this.getString(R.string.ramadan_draw_message);
                    dialog.showOk = true;
                    dialog.showClose = true;
                    // Inside the anonymous callback, this is the QuizCallback, whose activity
                    // field the listeners use.
                    dialog.okListener = new QuizCloseClickListener(this);
                    dialog.closeListener = new QuizBackClickListener(this);
                    dialog.show();
                }

            }

            @Override
            public void onFinish() {
                Log.i(TAG, "onNoInternetConnection: ");
                AwsmDialog dialog = new AwsmDialog(RamadanQuizActivity.this);
                dialog.message = RamadanQuizActivity.this.getString(R.string.no_internet_error);
                dialog.showOk = true;
                dialog.showClose = true;
                // Both buttons have empty handlers, so the screen stays open and no draw state is
                // written.
                dialog.okListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                };
                dialog.closeListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                };
                dialog.show();
            }

            @Override
            public void onError(HttpError error) {
                // A refused answer says why; its buttons leave as after a sent one
                AwsmDialog dialog = new AwsmDialog(RamadanQuizActivity.this);
                // The draw state is left unchanged here, unlike in onSuccess.
                dialog.message = error.mMessage;
                dialog.showOk = true;
                dialog.showClose = true;
                dialog.okListener = new QuizCloseClickListener(this);
                dialog.closeListener = new QuizBackClickListener(this);
                dialog.show();
            }
        });
    }
}
