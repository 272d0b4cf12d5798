/*
 * Connects the fields of NormalQuestionFragment to views in an already inflated layout and routes
 * clicks on the four option cards to its onViewClicked. The constructor looks up each view by id,
 * keeps each card in a viewOption field and attaches a debouncing listener to it. unbind later
 * uses those fields to detach the listeners, so it must follow construction.
 */
package com.soldezo.quizti.quiz.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.google.android.material.card.MaterialCardView;

public class NormalQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Card references kept only so that unbind can remove their click listeners; each is null after
   * unbind.
   */
  public View viewOption1;
  public View viewOption2;
  public View viewOption3;
  public View viewOption4;

  public NormalQuestionFragment_ViewBinding(final NormalQuestionFragment target, View view) {
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has a different type.
    target.tvQuestion = Utils.findRequiredViewAsType(view, R.id.tv_question, "field 'tvQuestion'", AppCompatTextView.class);
    target.imgQuestion = Utils.findRequiredViewAsType(view, R.id.img_question, "field 'imgQuestion'", ImageView.class);
    target.viewSeparator = Utils.findRequiredView(view, R.id.view_speartor, "field 'viewSeparator'");
    target.tvOption1 = Utils.findRequiredViewAsType(view, R.id.tv_option1, "field 'tvOption1'", AppCompatTextView.class);
    // The card is fetched as a plain View first, so the same object can be cast for the field and
    // also given the listener.
    View view1 = Utils.findRequiredView(view, R.id.cv_option1, "field 'cvOption1' and method 'onViewClicked'");
    target.cvOption1 = Utils.castView(view1, R.id.cv_option1, "field 'cvOption1'", MaterialCardView.class);
    viewOption1 = view1;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after the
    // previous one; each accepted click goes to onViewClicked, which tells the cards apart by
    // their id.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }

    });
    target.tvOption2 = Utils.findRequiredViewAsType(view, R.id.tv_option2, "field 'tvOption2'", AppCompatTextView.class);
    View view2 = Utils.findRequiredView(view, R.id.cv_option2, "field 'cvOption2' and method 'onViewClicked'");
    target.cvOption2 = Utils.castView(view2, R.id.cv_option2, "field 'cvOption2'", MaterialCardView.class);
    viewOption2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }

    });
    target.tvOption3 = Utils.findRequiredViewAsType(view, R.id.tv_option3, "field 'tvOption3'", AppCompatTextView.class);
    View view3 = Utils.findRequiredView(view, R.id.cv_option3, "field 'cvOption3' and method 'onViewClicked'");
    target.cvOption3 = Utils.castView(view3, R.id.cv_option3, "field 'cvOption3'", MaterialCardView.class);
    viewOption3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }

    });
    target.tvOption4 = Utils.findRequiredViewAsType(view, R.id.tv_option4, "field 'tvOption4'", AppCompatTextView.class);
    View view4 = Utils.findRequiredView(view, R.id.cv_option4, "field 'cvOption4' and method 'onViewClicked'");
    target.cvOption4 = Utils.castView(view4, R.id.cv_option4, "field 'cvOption4'", MaterialCardView.class);
    viewOption4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }

    });
    // This is the container whose height adjustOptionLayout compares with the option heights.
    target.mMain = Utils.findRequiredView(view, R.id.main, "field 'mMain'");
  }

  // Detaches the click listeners from the bound option cards
  @Override
  public void unbind() {
    // Only the listeners and these cached references are cleared; the fragment's own bound fields
    // keep their values.
    viewOption1.setOnClickListener(null);
    viewOption1 = null;
    viewOption2.setOnClickListener(null);
    viewOption2 = null;
    viewOption3.setOnClickListener(null);
    viewOption3 = null;
    viewOption4.setOnClickListener(null);
    viewOption4 = null;
  }

}
