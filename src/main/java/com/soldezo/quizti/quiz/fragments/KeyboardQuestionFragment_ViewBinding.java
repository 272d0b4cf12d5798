/*
 * Connects KeyboardQuestionFragment to its inflated layout. Each bound field is looked up in the
 * source view by id and cast to its field type, and the Utils.findRequired calls require every id
 * to be present. The confirm button gets a click handler that submits the answer through the
 * fragment. Each of the 14 letter cards gets a handler that forwards the tapped view to
 * onViewClicked. The raw views that received listeners are kept in public fields.
 */
package com.soldezo.quizti.quiz.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class KeyboardQuestionFragment_ViewBinding implements Unbinder {
  public KeyboardQuestionFragment_ViewBinding(KeyboardQuestionFragment target, View source) {
    // The description string passed with each lookup names the field it fills, and it is used in
    // the error message if the view is missing or has the wrong type.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", AppCompatTextView.class);
    target.imgQuestion = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'imgQuestion'", ImageView.class);
    // findRequiredView is used without a cast because viewSeparator is declared as a plain View.
    target.viewSeparator = Utils.findRequiredView(source, R.id.view_speartor, "field 'viewSeparator'");
    target.cvQuestion = Utils.findRequiredViewAsType(source, R.id.cv_question, "field 'cvQuestion'", MaterialCardView.class);
    target.llSlots = Utils.findRequiredViewAsType(source, R.id.ll_slots, "field 'llSlots'", LinearLayout.class);
    target.flAnswer = Utils.findRequiredViewAsType(source, R.id.fl_answer, "field 'flAnswer'", FrameLayout.class);
    View view;
    // The confirm button is looked up once as a plain View. castView gives the typed field, while
    // the raw view receives the listener and is kept in confirmButtonView.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", MaterialButton.class);
    confirmButtonView = view;
    // Order matters. The button is disabled and hidden first so a repeat tap cannot submit again.
    // Blinking then restarts while the answer is pending, and only after that is the answer built
    // from the slots and handed to resultCallback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        v.setEnabled(false);
        v.setVisibility(View.INVISIBLE);
        target.startBlinking();
        // The answer is built when the button is tapped, so it reflects the slots as they are
        // filled at that moment, with space slots giving " ".
        target.resultCallback.onResult(target.getAnswer());
      }
    });
    target.llRow1 = Utils.findRequiredViewAsType(source, R.id.ll_row_1, "field 'llRow1'", LinearLayout.class);
    target.llCorrect = Utils.findRequiredViewAsType(source, R.id.ll_correct, "field 'llCorrect'", LinearLayout.class);
    target.tvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.tv_correct_answer, "field 'tvCorrectAnswer'", AppCompatTextView.class);
    target.flLetters = Utils.findRequiredViewAsType(source, R.id.fl_letters, "field 'flLetters'", FrameLayout.class);
    // Each letter card follows the same pattern: it is found by id, kept in its own field, and
    // routed to onViewClicked. The tapped letter is read from the view that was passed in, not
    // from the listener.
    view = Utils.findRequiredView(source, R.id.cv_letter_1, "method 'onViewClicked'");
    letter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_letter_2, "method 'onViewClicked'");
    letter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_letter_3, "method 'onViewClicked'");
    letter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_letter_4, "method 'onViewClicked'");
    letter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_letter_5, "method 'onViewClicked'");
    letter5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_letter_6, "method 'onViewClicked'");
    letter6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_letter_7, "method 'onViewClicked'");
    letter7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_letter_8, "method 'onViewClicked'");
    letter8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_letter_9, "method 'onViewClicked'");
    letter9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_letter_10, "method 'onViewClicked'");
    letter10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_letter_11, "method 'onViewClicked'");
    letter11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_letter_12, "method 'onViewClicked'");
    letter12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_letter_13, "method 'onViewClicked'");
    letter13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cv_letter_14 is the last card, which matches the upper bound of 14 in the fragment's card
    // loops.
    view = Utils.findRequiredView(source, R.id.cv_letter_14, "method 'onViewClicked'");
    letter14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Holds the raw views that received click listeners: the confirm button and the 14 letter cards,
   * one field each.
   */
  public View confirmButtonView;
  public View letter1View;
  public View letter2View;
  public View letter3View;
  public View letter4View;
  public View letter5View;
  public View letter6View;
  public View letter7View;
  public View letter8View;
  public View letter9View;
  public View letter10View;
  public View letter11View;
  public View letter12View;
  public View letter13View;
  public View letter14View;

  @Override public void unbind() {
  }
}
