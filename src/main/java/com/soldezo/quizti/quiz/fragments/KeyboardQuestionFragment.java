/*
 * Presents a spell-the-answer question: a row of slot cards is built from the question's template,
 * and up to 14 letter cards are labelled from the question's letter list. Tapping a letter card
 * moves its letter into the first empty slot and hides the card, and the confirm button is enabled
 * only when no slot is left empty. The slots list is built in setupViews before initLayout runs,
 * and every later method uses it. Its order matches the child order of llSlots, so both can be
 * addressed by the same index. A handler loop blinks the slot colours until handleAnswer or
 * onDestroyView clears it, and handleAnswer then colours the slots green or red against the
 * correct answer.
 */
package com.soldezo.quizti.quiz.fragments;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.AnswerChallengeQuestionResponse;
import com.soldezo.quizti.api.models.AnswerQuestionResponse;
import com.soldezo.quizti.api.models.BoostersLetterResponse;
import com.soldezo.quizti.api.models.BoostersResponse;
import com.soldezo.quizti.api.models.KeyboardSlot;
import com.soldezo.quizti.api.models.Question;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import shared.helpers.Helpers;

import quiz.question.KeyboardSlotClickListener;
import quiz.question.QuestionFragmentBase;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class KeyboardQuestionFragment extends QuestionFragmentBase<String> {
    public static final String tag = KeyboardQuestionFragment.class.getSimpleName();
    @BindView(R.id.tv_question)
    public AppCompatTextView tvQuestion;
    @BindView(R.id.img_question)
    public ImageView imgQuestion;
    @BindView(R.id.view_speartor)
    public View viewSeparator;
    @BindView(R.id.cv_question)
    public MaterialCardView cvQuestion;
    @BindView(R.id.ll_slots)
    public LinearLayout llSlots;
    @BindView(R.id.fl_answer)
    public FrameLayout flAnswer;
    @BindView(R.id.btn_confirm)
    public MaterialButton btnConfirm;
    @BindView(R.id.ll_row_1)
    public LinearLayout llRow1;
    @BindView(R.id.ll_correct)
    public LinearLayout llCorrect;
    @BindView(R.id.tv_correct_answer)
    public AppCompatTextView tvCorrectAnswer;
    @BindView(R.id.fl_letters)
    public FrameLayout flLetters;

    /**
     * One entry per template position, in display order. It is filled in setupViews, so any method
     * that iterates it needs setupViews to have run first.
     */
    public ArrayList<KeyboardSlot> slots;
    /**
     * Runs the blink loop. Its queue is cleared in handleAnswer and in onDestroyView, which is the
     * only way the loop stops.
     */
    public Handler handler;

    @Override
    public void onReset() {
        btnConfirm.setVisibility(View.INVISIBLE);
        btnConfirm.setEnabled(false);
        startBlinking();
    }

    @Override
    public void onNext() {
        setLettersEnabled(false);
    }

    @Override
    public void onHint() {
        setLettersEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_keyboard_question;
    }

    @Override
    public void setupViews(View view) {
        // Reads the Question stored under the argument key "question", so the fragment must be
        // created with arguments that hold it.
        question = (Question) getArguments().getSerializable("question");
        handler = new Handler();
        // Slots are created before initLayout because initLayout calls slots.get(i) for every i
        // below mSlots.
        slots = new ArrayList<>();
        for(int i = 0; i < question.mSlots; ++i) {
            slots.add(new KeyboardSlot());
        }

        initLayout();
    }

    private void initLayout() {
        View rootView = getView();
        Log.i(tag, "initLayout: " + question.mSlots);
        // The direction depends only on the first character of the first letter. 'a' through 'z'
        // gives left-to-right, and anything else, uppercase letters included, gives right-to-left.
        // For example, "k" gives LTR and "K" gives RTL. mLetters must not be empty.
        char c = question.mLetters.get(0).charAt(0);
        if(c >= 'a' && question.mLetters.get(0).charAt(0) <= 'z')
            llSlots.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        else
            llSlots.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        for(int i = 0; i < question.mSlots; ++i) {
            // 'a' in the template marks a letter slot, anything else a blank space
            char type = question.mTemplate.charAt(i);

            KeyboardSlot slot = slots.get(i);

            View keyboardViewItem = getLayoutInflater().inflate(R.layout.keyboard_view, null);

            int cardSizeDimenId;

            if(type == 'a') {
                cardSizeDimenId = R.dimen.card_size;
            } else {
                cardSizeDimenId = R.dimen.card_space_size;
            }

            int cardSize = getContext().getResources().getDimensionPixelSize(cardSizeDimenId);

            int cardWidth;
            Activity activity = getActivity();
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;

            int[] screenSize = { width, height };
            // Each card is a square whose side is min(screen width / mSlots, dimension size). For
            // example, a 1080 px width with 8 slots gives 135; if card_size is 120 px, the side is
            // 120.
            cardWidth = (int) Math.min((double) screenSize[0] / question.mSlots, cardSize);

            Log.i(tag, "initLayout: " + cardSize);

            keyboardViewItem.setLayoutParams(new LinearLayout.LayoutParams(cardWidth, cardWidth));

            // Cards are added in slot order, so child i of llSlots is the card of slots.get(i);
            // setSlotsColor relies on this.
            llSlots.addView(keyboardViewItem);

            // The cast requires the root of keyboard_view to be a MaterialCardView.
            slot.mMaterialCardView = (MaterialCardView) keyboardViewItem;
            if(type == 'a') {
                keyboardViewItem.setOnClickListener(new KeyboardSlotClickListener(this, slot, rootView));
            } else {
                // A space slot counts as already filled with " " and is hidden and disabled. It
                // never blocks confirm, and it adds a space to getAnswer.
                slot.mEmpty = false;
                slot.mCharacter = " ";
                slot.mEmpty = false;
                slot.mMaterialCardView.setVisibility(View.INVISIBLE);
                slot.mMaterialCardView.setEnabled(false);
            }
        }
        // j runs alongside i, so card cv_letter_i is labelled with mLetters.get(i - 1). mLetters
        // needs an entry for every id that resolves, up to 14.
        int j = 0;
        for(int i = 1; i <= 14; ++i) {
            int letterId = Helpers.getResourceId(getContext(), "cv_letter_" + i, "id",
                getContext().getPackageName());
            Log.i(tag, "initLayout: " + letterId);
            if(letterId != -1) {
                // The label is the first child of the card's first child ConstraintLayout.
                // onViewClicked and handleBoosters use the same path.
                TextView tvLetter = (TextView) ((ConstraintLayout) ((MaterialCardView)rootView.findViewById(letterId))
                        .getChildAt(0)).getChildAt(0);
                tvLetter.setText(question.mLetters.get(j));
            }
            ++j;
        }
        if (!TextUtils.isEmpty(question.mQuestion)) {
            // The regex "\\\\n" matches a literal backslash followed by n, so escaped newlines in
            // the text become real line breaks.
            tvQuestion.setText(question.mQuestion.replaceAll("\\\\n", "\n"));
        }
        // The separator stays visible only when both an image and question text are present. With
        // no image, the image and separator are hidden; with an image but no text, the text and
        // separator are hidden.
        if (TextUtils.isEmpty(question.mImage)) {
            imgQuestion.setVisibility(View.GONE);
            viewSeparator.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(question.mQuestion)) {
                tvQuestion.setVisibility(View.GONE);
                viewSeparator.setVisibility(View.GONE);
            }
            imgQuestion.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.mImage).into(imgQuestion);
        }
    }

    public final void setLettersEnabled(boolean enabled) {
        // Returns quietly when the fragment has no context or view, for example after it has been
        // detached.
        if(getContext() == null)
            return;
        if(getView() == null)
            return;
        for(int i = 1; i <= 14; ++i) {
            int letterId = Helpers.getResourceId(getContext(), "cv_letter_" + i, "id",
                getContext().getOpPackageName());
            if(letterId != -1)
                getView().findViewById(letterId).setEnabled(enabled);
        }
        for(KeyboardSlot slot: slots) {
            slot.mMaterialCardView.setEnabled(enabled);
        }
    }

    @OnClick({R.id.cv_letter_1, R.id.cv_letter_2, R.id.cv_letter_3, R.id.cv_letter_4,
            R.id.cv_letter_5, R.id.cv_letter_6, R.id.cv_letter_7, R.id.cv_letter_8,
            R.id.cv_letter_9, R.id.cv_letter_10, R.id.cv_letter_11, R.id.cv_letter_12,
            R.id.cv_letter_13, R.id.cv_letter_14})
    public void onViewClicked(View view) {
        MaterialCardView mcvLetter = (MaterialCardView) view;
        TextView tvLetter = (TextView) ((ConstraintLayout) mcvLetter.getChildAt(0)).getChildAt(0);

        // Fills only the first empty slot in list order, and space slots are skipped because they
        // are never empty. If every slot is full, nothing changes and the tapped card stays
        // visible.
        for(KeyboardSlot slot: slots) {
            if(!slot.mEmpty)
                continue;
            slot.setCharacter(tvLetter.getText().toString());
            // Stores the id of the card that supplied this letter.
            slot.mRelatedField = mcvLetter.getId();
            slot.mEmpty = false;
            mcvLetter.setVisibility(View.INVISIBLE);
            mcvLetter.setEnabled(false);
            slot.getTextView().setText(slot.mCharacter);
            break;
        }
        // This is recomputed after every tap. Confirm is enabled only when no slot is empty.
        boolean allSet = true;
        for(KeyboardSlot slot: slots) {
            if(slot.mEmpty) {
                allSet = false;
                break;
            }
        }
        if(allSet) {
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setEnabled(false);
        }
    }

    public final void startBlinking() {
        // A one-element array lets the anonymous Runnable change the counter. It starts at 0, so
        // the first run paints orange, the next run 500 ms later paints gray, and so on.
        final int[] blinkCounter = { 0 };
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(blinkCounter[0] == 0) {
                    setSlotsColor(R.color.colorOrange);
                    blinkCounter[0] = 1;
                } else {
                    setSlotsColor(R.color.colorCategoryGray);
                    blinkCounter[0] = 0;
                }
                // The runnable reposts itself, so it keeps running until the handler's queue is
                // cleared.
                handler.postDelayed(this, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the queue stops the blink runnable from touching slot views after the view is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSubmit() {
        startBlinking();
    }

    @Override
    public String getAnswer() {
        String answer = "";
        for(KeyboardSlot slot: slots) {
            // Characters are joined in slot order, and a space slot adds " ". For example,
            // template "aa a" with slots C, A, T gives "CA T".
            answer = answer + slot.mCharacter;
        }
        return answer;
    }

    // The skip booster reveals the answer text: it fills the slots.
    @Override
    public void handleResponse(Object answerObj) {
        useSkip(answerObj);
    }

    public void useSkip(Object answerObj) {
        Log.i(tag, "useSkip: " + answerObj);
        // answerObj must be a String with at least as many characters as there are slots, because
        // each slot reads answer.charAt of its own index. Slots get their characters, but mEmpty
        // and the letter cards are left as they are.
        String answer = (String) answerObj;
        int i = 0;
        for(KeyboardSlot slot: slots) {
            slot.setCharacter("" + answer.charAt(i));
            slot.getTextView().setText("" + answer.charAt(i));
            ++i;
        }
    }

    public final void setSlotsColor(int colorId) {
        int color = getResources().getColor(colorId);
        // Colours the first mSlots children of llSlots, which are the slot cards added by
        // initLayout.
        for(int i = 0; i < question.mSlots; ++i) {
            MaterialCardView mcvSlot = (MaterialCardView) llSlots.getChildAt(i);
            mcvSlot.setCardBackgroundColor(color);
        }
    }

    @Override
    public void handleAnswer(AnswerQuestionResponse answerQuestionResponse) {
        btnConfirm.setVisibility(View.INVISIBLE);
        String answer = "";
        Question question = answerQuestionResponse.mData.mQuestion;
        // mCorrect selects one of the four answers, and any value outside 1 to 4 leaves the answer
        // empty. The answer must have at least as many characters as there are slots, because the
        // loop below reads it by slot index.
        switch (question.mCorrect) {
            case 1:
                answer = question.mAnswer1;
                break;
            case 2:
                answer = question.mAnswer2;
                break;
            case 3:
                answer = question.mAnswer3;
                break;
            case 4:
                answer = question.mAnswer4;
                break;
        }

        boolean isCorrect = true;
        int index = 0;

        // The blink loop is stopped before the result colour is painted; otherwise its next tick
        // would paint over the green or red.
        handler.removeCallbacksAndMessages(null);

        for(KeyboardSlot slot: slots) {
            Log.i(tag, "isMyAnswer: " + "comparing" + slot.mCharacter + " " + answer.charAt(index));
            // The comparison is per position and ignores case, and it stops at the first empty or
            // differing slot. For example, slots c, a, t against "Cat" count as correct.
            if(TextUtils.isEmpty(slot.mCharacter) || !slot.mCharacter.
                    equalsIgnoreCase("" + answer.charAt(index))) {
                isCorrect = false;
                break;
            }
            ++index;
        }

        if(isCorrect) {
            setSlotsColor(R.color.answerGreen);
        } else {
            setSlotsColor(R.color.answerRed);
            llCorrect.setVisibility(View.VISIBLE);
            tvCorrectAnswer.setText(answer);
        }

        // mImage2 replaces the question image. mInfo replaces the question text, and when there is
        // no mImage2 the image is hidden so only the info shows.
        if(!TextUtils.isEmpty(question.mImage2)) {
            Glide.with(this).load(question.mImage2).into(imgQuestion);
        }
        if(!TextUtils.isEmpty(question.mInfo)) {
            tvQuestion.setVisibility(View.VISIBLE);
            tvQuestion.setText(question.mInfo);
            if(TextUtils.isEmpty(question.mImage2))
                imgQuestion.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleChallengeAnswer(AnswerChallengeQuestionResponse response) {

    }

    @Override
    public void handleBoosters(BoostersResponse boostersResponse) {
        // For each booster letter, letter cards 1 to 14 are searched for the first label equal to
        // mLetter. That card's letter goes into the slot at mIndex and the card is hidden. mIndex
        // must be a valid index into slots.
        for(BoostersLetterResponse letterResponse: boostersResponse.mLetters) {
            if(getContext() == null)
                return;
            if(getView() == null)
                return;
            for (int i = 1; i <= 14; ++i) {
                int letterId = Helpers.getResourceId(getContext(), "cv_letter_" + i, "id",
                    getContext().getOpPackageName());
                if (letterId != -1) {
                    MaterialCardView mcvLetter = (MaterialCardView) getView().findViewById(letterId);
                    TextView tvLetter = (TextView) ((ConstraintLayout) mcvLetter.getChildAt(0)).getChildAt(0);
                    if(tvLetter.getText().equals(letterResponse.mLetter)) {

                        KeyboardSlot slot = slots.get(letterResponse.mIndex);
                        slot.setCharacter(tvLetter.getText().toString());
                        slot.mRelatedField = mcvLetter.getId();
                        slot.mEmpty = false;
                        mcvLetter.setVisibility(View.INVISIBLE);
                        mcvLetter.setEnabled(false);
                        slot.getTextView().setText(slot.mCharacter);
                        // Stops at the first matching card, so one booster entry uses at most one
                        // letter card.
                        break;
                    }
                }
            }
        }
    }
}
