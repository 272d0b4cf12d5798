/*
 * Shows one multiple-choice question with up to four option cards, lets the player pick one, and
 * then colours the cards from the server's verdict. setupViews fills the text, image and options
 * from the Question that newInstance put in the arguments, then trims the option heights. A tap,
 * or handleResponse replaying one as a click, disables the cards, records the option in
 * selectedOption, starts that card blinking and reports its 1-based number through resultCallback.
 * handleAnswer and handleChallengeAnswer stop every blink loop on the shared blinkHandler, then
 * paint the correct card green and a wrong choice red. onSubmit, blinkCard and handleAnswer use
 * blinkHandler without a null check, so setupViews must have run first.
 */
package com.soldezo.quizti.quiz.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.AnswerChallengeQuestionResponse;
import com.soldezo.quizti.api.models.AnswerQuestionResponse;
import com.soldezo.quizti.api.models.BoostersResponse;
import com.soldezo.quizti.api.models.Question;
import com.soldezo.quizti.prize.fragments.RedeemFragment;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import quiz.question.QuestionFragmentBase;
import app.shared.view.utils.AppUtils;

/**
 * The generic argument is Integer, matching the option numbers that onViewClicked passes to
 * resultCallback.onResult.
 */
public class NormalQuestionFragment extends QuestionFragmentBase<Integer> {
    /**
     * Fields marked with BindView are filled by the constructor of
     * NormalQuestionFragment_ViewBinding, so they stay null until that binding has run.
     */
    @BindView(R.id.tv_question)
    public AppCompatTextView tvQuestion;
    @BindView(R.id.img_question)
    public ImageView imgQuestion;
    @BindView(R.id.view_speartor)
    public View viewSeparator;
    @BindView(R.id.tv_option1)
    public AppCompatTextView tvOption1;
    @BindView(R.id.cv_option1)
    public MaterialCardView cvOption1;
    @BindView(R.id.tv_option2)
    public AppCompatTextView tvOption2;
    @BindView(R.id.cv_option2)
    public MaterialCardView cvOption2;
    @BindView(R.id.tv_option3)
    public AppCompatTextView tvOption3;
    @BindView(R.id.cv_option3)
    public MaterialCardView cvOption3;
    @BindView(R.id.tv_option4)
    public AppCompatTextView tvOption4;
    @BindView(R.id.cv_option4)
    public MaterialCardView cvOption4;
    @BindView(R.id.main)
    public View mMain;
    /**
     * Created in setupViews and used by every blink loop, so one removeCallbacksAndMessages(null)
     * call stops all of them at once.
     */
    public Handler blinkHandler;
    /**
     * Holds the 1-based number of the tapped card, or 0 (the int default) until a card is chosen;
     * the answer handlers skip the red marking when it is 0.
     */
    public int selectedOption;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending blink runnables so that none of them touches the cards after their
        // views are gone.
        blinkHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSubmit() {
        // Blinks all option cards between orange and gray every 500 ms
        final int[] blink = {0};
        // The phase lives in a one-element array because the anonymous Runnable can capture only
        // effectively final locals, yet it must flip the phase on every run.
        blinkHandler.post(new Runnable() {
            @Override
            public void run() {
                if(blink[0]==0){
                    AppUtils.setCardColor(NormalQuestionFragment.this,R.color.colorOrange,(cvOption1));
                    AppUtils.setCardColor(NormalQuestionFragment.this,R.color.colorOrange,(cvOption2));
                    AppUtils.setCardColor(NormalQuestionFragment.this,R.color.colorOrange,(cvOption3));
                    AppUtils.setCardColor(NormalQuestionFragment.this,R.color.colorOrange,(cvOption4));
                    blink[0]=1;
                }else {
                    AppUtils.setCardColor(NormalQuestionFragment.this,R.color.colorCategoryGray,(cvOption1));
                    AppUtils.setCardColor(NormalQuestionFragment.this,R.color.colorCategoryGray,(cvOption2));
                    AppUtils.setCardColor(NormalQuestionFragment.this,R.color.colorCategoryGray,(cvOption3));
                    AppUtils.setCardColor(NormalQuestionFragment.this,R.color.colorCategoryGray,(cvOption4));
                    blink[0]=0;
                }
                // Reposting itself keeps the loop going until the handler is cleared: the first
                // run turns the cards orange, the run at 500 ms turns them gray, the run at 1000
                // ms orange again, and so on; each call to onSubmit starts one more such loop.
                blinkHandler.postDelayed(this,500);
            }
        });
    }

    @Override
    public void onNext() {
        // onViewClicked calls this before it records a choice, so all four option cards are
        // disabled once one is tapped.
        cvOption1.setEnabled(false);
        cvOption2.setEnabled(false);
        cvOption3.setEnabled(false);
        cvOption4.setEnabled(false);
    }

    @Override
    public void onHint() {
        // Re-enables all four cards, undoing onNext.
        cvOption1.setEnabled(true);
        cvOption2.setEnabled(true);
        cvOption3.setEnabled(true);
        cvOption4.setEnabled(true);
    }

    @Override
    public void onReset() {
        // Starts the same all-card blink loop as onSubmit.
        onSubmit();
    }

    public void adjustOptionLayout() {
        // Heights are read in a posted runnable because views report 0 until they have been laid
        // out; for example, a main height of 1600 px and an option height of 250 px give 1000 >
        // 800, so each option text is set to 1600/2/5 = 160 px and the four take 640 px.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                int option1Height = cvOption1.getHeight();
                int mainHeight = mMain.getHeight();
                Log.i(RedeemFragment.TAG, "run: "+option1Height+" "+mainHeight+" "+mainHeight/2/5);
                // Shrinks the options when the four cards would take more than half of the screen
                if (option1Height * 4 > mainHeight/2) {
                    // Integer division gives a fifth of half the main height, and all four text
                    // views share this one params object.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, mainHeight / 2 / 5);
                    Log.i(RedeemFragment.TAG, "run: dddddddddddddd");
                    tvOption1.setLayoutParams(params);
                    tvOption2.setLayoutParams(params);
                    tvOption3.setLayoutParams(params);
                    tvOption4.setLayoutParams(params);
                    // Each card is asked to lay out again so that it re-measures around its
                    // resized text view.
                    cvOption1.requestLayout();
                    cvOption2.requestLayout();
                    cvOption3.requestLayout();
                    cvOption4.requestLayout();

                }
            }
        });

    }

    @Override
    public void handleBoosters(BoostersResponse response) {
        int[] answers = response.mAnswers;
        // Every card is first hidden and disabled, then only the numbers listed in mAnswers are
        // shown and enabled; for example, {1, 3} leaves cards 1 and 3 usable, while cards 2 and 4
        // stay INVISIBLE and still take up their space.
        cvOption1.setVisibility(View.INVISIBLE);
        cvOption1.setEnabled(false);
        cvOption2.setVisibility(View.INVISIBLE);
        cvOption2.setEnabled(false);
        cvOption3.setVisibility(View.INVISIBLE);
        cvOption3.setEnabled(false);
        cvOption4.setVisibility(View.INVISIBLE);
        cvOption4.setEnabled(false);
        for (int i = 0; i < answers.length; i++) {
            if (answers[i] == 1) {
                cvOption1.setVisibility(View.VISIBLE);
                cvOption1.setEnabled(true);
            } else if (answers[i] == 2) {
                cvOption2.setVisibility(View.VISIBLE);
                cvOption2.setEnabled(true);
            } else if (answers[i] == 3) {
                cvOption3.setVisibility(View.VISIBLE);
                cvOption3.setEnabled(true);
            } else {
                // Any value other than 1, 2 or 3 reveals the fourth card.
                cvOption4.setVisibility(View.VISIBLE);
                cvOption4.setEnabled(true);
            }
        }
    }

    /**
     * Maps the 1-based option numbers to cards and returns null for any other value; each caller
     * in this class checks for null before using the result.
     */
    public final MaterialCardView getOptionCard(int option) {
        switch (option) {
            case 1:
                return cvOption1;
            case 2:
                return cvOption2;
            case 3:
                return cvOption3;
            case 4:
                return cvOption4;
            default:
                return null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_normal_question;
    }

    @Override
    public String getAnswer() {
     return "";
    }

    @Override
    public void setupViews(View view) {
        // Reads back the Question that newInstance stored under the same key.
        question = (Question) getArguments().getSerializable("question");
        Log.i(RedeemFragment.TAG, "onViewReady:Fr ");
        blinkHandler = new Handler();
        tvQuestion.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(question.mQuestion)) {
            // The regex matches a backslash followed by n, so text holding those two characters
            // gets a real line break instead.
            tvQuestion.setText(question.mQuestion.replaceAll("\\\\n", "\n"));
        }
        // With no image, the image and the separator are hidden; with an image but no text, the
        // text and the separator are hidden; with both, all three show.
        if (TextUtils.isEmpty(question.mImage)){
            imgQuestion.setVisibility(View.GONE);
            viewSeparator.setVisibility(View.GONE);
        }else {
            if (TextUtils.isEmpty(question.mQuestion)){
                tvQuestion.setVisibility(View.GONE);
                viewSeparator.setVisibility(View.GONE);
            }
            imgQuestion.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.mImage).into(imgQuestion);
        }
        // Options 1 and 2 are always filled, while cards 3 and 4 are set to GONE when their text
        // is empty, so two- or three-option questions collapse.
        tvOption1.setText(question.mAnswer1);
        tvOption2.setText(question.mAnswer2);
        if (!TextUtils.isEmpty(question.mAnswer3)) {
            tvOption3.setText(question.mAnswer3);
        } else
            cvOption3.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(question.mAnswer4)) {
            tvOption4.setText(question.mAnswer4);
        } else
            cvOption4.setVisibility(View.GONE);
        // Runs last so the cards already hold their text when their heights are measured.
        adjustOptionLayout();
    }

    @OnClick({R.id.cv_option1, R.id.cv_option2, R.id.cv_option3, R.id.cv_option4})
    public void onViewClicked(View view) {
        // Disables every card first, then stores the tapped card's number, blinks only that card
        // and reports the number through the inherited resultCallback.
        onNext();
        switch (view.getId()) {
            case R.id.cv_option1:
                selectedOption = 1;
                blinkCard(cvOption1);
                resultCallback.onResult(1);
                break;
            case R.id.cv_option2:
                selectedOption = 2;
                blinkCard(cvOption2);
                resultCallback.onResult(2);
                break;
            case R.id.cv_option3:
                selectedOption = 3;
                blinkCard(cvOption3);
                resultCallback.onResult(3);
                break;
            case R.id.cv_option4:
                selectedOption = 4;
                blinkCard(cvOption4);
                resultCallback.onResult(4);
                break;
        }
    }

    /**
     * Stores the question as a Serializable argument so that setupViews can read it back.
     */
    public static NormalQuestionFragment newInstance(Question question) {
        NormalQuestionFragment fragment = new NormalQuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleResponse(Object response) {
        // Unboxes the response to an int; numbers outside 1 to 4 give no card and nothing happens,
        // otherwise performClick runs the same onViewClicked path a tap would, and the card fits
        // the FrameLayout variable because MaterialCardView derives from it.
        int answer = (int) response;
        FrameLayout option = getOptionCard(answer);
        if (option != null) {
            option.performClick();
        }
    }

    @Override
    public void handleChallengeAnswer(AnswerChallengeQuestionResponse response) {
        // Stops both the all-card and the single-card blink loops before the result is painted;
        // the null check covers a call made before setupViews.
        if (blinkHandler != null)
            blinkHandler.removeCallbacksAndMessages(null);
        // Order matters because each setCardColor overrides the previous colour: all gray, then the
        // correct card green, then a wrong selection red.
        AppUtils.setCardColor(this, R.color.colorCategoryGray, (cvOption1));
        AppUtils.setCardColor(this, R.color.colorCategoryGray, (cvOption2));
        AppUtils.setCardColor(this, R.color.colorCategoryGray, (cvOption3));
        AppUtils.setCardColor(this, R.color.colorCategoryGray, (cvOption4));
        // For example, with 2 selected and an index of 3, card 3 turns green, card 2 red, and
        // cards 1 and 4 stay gray; if 3 was selected, only card 3 turns green.
        MaterialCardView correct = getOptionCard(response.index);
        if (correct != null) {
            AppUtils.setCardColor(this, R.color.answerGreen, (correct));
        }
        if (selectedOption != 0 && selectedOption != response.index) {
            MaterialCardView selected = getOptionCard(selectedOption);
            if (selected != null) {
                AppUtils.setCardColor(this, R.color.answerRed, (selected));
            }
        }

    }

    @Override
    public void handleAnswer(AnswerQuestionResponse response) {
        blinkHandler.removeCallbacksAndMessages(null);
        AppUtils.setCardColor(this, R.color.colorCategoryGray, (cvOption1));
        AppUtils.setCardColor(this, R.color.colorCategoryGray, (cvOption2));
        AppUtils.setCardColor(this, R.color.colorCategoryGray, (cvOption3));
        AppUtils.setCardColor(this, R.color.colorCategoryGray, (cvOption4));
        Question question = response.mData.mQuestion;
        // Colours the cards the same way as handleChallengeAnswer, but takes the correct number
        // from mData.mQuestion.mCorrect.
        MaterialCardView correct = getOptionCard(question.mCorrect);
        if (correct != null) {
            AppUtils.setCardColor(this, R.color.answerGreen, (correct));
        }
        if (selectedOption != 0 && selectedOption != question.mCorrect) {
            MaterialCardView selected = getOptionCard(selectedOption);
            if (selected != null) {
                AppUtils.setCardColor(this, R.color.answerRed, (selected));
            }
        }
        // A non-empty mImage2 replaces the question image once the answer is known.
        if (!TextUtils.isEmpty(question.mImage2)) {
            Glide.with(this).load(question.mImage2).into(imgQuestion);
        }

        // A non-empty mInfo replaces the question text and forces it visible; the image is hidden
        // only when no second image was loaded.
        if (!TextUtils.isEmpty(question.mInfo)) {
            tvQuestion.setVisibility(View.VISIBLE);
            tvQuestion.setText(question.mInfo);
            if (TextUtils.isEmpty(question.mImage2)) {
                imgQuestion.setVisibility(View.GONE);
            }
        }
    }

    public final void blinkCard(final MaterialCardView card) {
        // Blinks the chosen card between orange and gray every 500 ms
        final int[] blink = {0};
        // Runs on blinkHandler, so the answer handlers and onDestroyView stop it together with any
        // loop started by onSubmit.
        blinkHandler.post(new Runnable() {
            @Override
            public void run() {
                if(blink[0]==0){
                    AppUtils.setCardColor(NormalQuestionFragment.this,R.color.colorOrange,(card));
                    blink[0]=1;
                }else {
                    AppUtils.setCardColor(NormalQuestionFragment.this,R.color.colorCategoryGray,(card));
                    blink[0]=0;
                }
                blinkHandler.postDelayed(this,500);
            }
        });

    }
}
