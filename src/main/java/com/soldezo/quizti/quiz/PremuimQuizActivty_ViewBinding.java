/*
 * Binds the premium quiz screen's list, no-internet panel and loading overlay into the activity,
 * on top of the bindings done by BanneredActivity_ViewBinding. It wires the menu button to back
 * navigation and the retry button to a reload. unbind clears these fields and listeners first and
 * then calls the parent's unbind.
 */
package com.soldezo.quizti.quiz;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.base.BanneredActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PremuimQuizActivty_ViewBinding extends BanneredActivity_ViewBinding {
  /**
   * Kept separate from the parent's reference so this class can detect its own second unbind.
   */
  public PremuimQuizActivty target10;

  public View btnMenuView;

  public View btnRetryView;

  public PremuimQuizActivty_ViewBinding(PremuimQuizActivty target, View source) {
    super(target, source);

    target10 = target;

    target.rvQuiz = Utils.findRequiredViewAsType(source, R.id.rv_quiz, "field 'rvQuiz'", RecyclerView.class);
    target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_menu, "method 'onViewClicked'");
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked1'");
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        PremuimQuizActivty activity = target;
        // The panel is hidden before loadQuizzes runs, so it stays hidden unless the new request's
        // callback shows it again.
        activity.llNoInternet.setVisibility(View.GONE);
        activity.loadQuizzes();
      }
    });
  }

  @Override
  public void unbind() {
    PremuimQuizActivty target = this.target10;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target10 = null;

    target.rvQuiz = null;
    target.llNoInternet = null;
    target.flLoading = null;

    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;

    // The parent's unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
