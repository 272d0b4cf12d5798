/*
 * Binds the layout's views to LoseReportActivity's fields and sends clicks from the three buttons
 * to onViewClicked, on top of what the base binding sets up. The constructor looks up each
 * required view by id. It stores the button views in its own fields so that unbind can detach
 * their listeners. unbind nulls the target's fields and listeners and then calls the base unbind,
 * and it throws if called a second time.
 */
package com.soldezo.quizti.quiz;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.soldezo.quizti.base.BanneredActivity_ViewBinding;
import com.google.android.material.button.MaterialButton;

public class LoseReportActivity_ViewBinding extends BanneredActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  public LoseReportActivity target9;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  public View btnHomeView;

  public View btnRetryPlayView;

  public View btnRetryView;

  public LoseReportActivity_ViewBinding(LoseReportActivity target9, View source) {
    // The base class binds its own views first, before these fields are set.
    super(target9, source);

    this.target9 = target9;

    target9.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
    target9.ivEmojie = Utils.findRequiredViewAsType(source, R.id.iv_emojie, "field 'ivEmojie'", ImageView.class);
    target9.tvComplimentSentence = Utils.findRequiredViewAsType(source, R.id.tv_compliment_sentence, "field 'tvComplimentSentence'", TextView.class);
    target9.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_extra, "field 'tvExtra'", TextView.class);
    target9.clRetry = Utils.findRequiredViewAsType(source, R.id.cl_retry, "field 'clRetry'", ConstraintLayout.class);
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    target9.btnHome = Utils.castView(view, R.id.btn_home, "field 'btnHome'", MaterialButton.class);
    btnHomeView = view;
    // The debouncing listener drops further clicks until its re-enable runs, so rapid taps do not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target9.onViewClicked(v);
      }
    });
    target9.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target9.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target9.clHome = Utils.findRequiredViewAsType(source, R.id.cl_home, "field 'clHome'", ConstraintLayout.class);
    target9.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    target9.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    target9.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target9.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    // This button is bound only to the method and has no field on the target.
    view = Utils.findRequiredView(source, R.id.btn_retry_play, "method 'onViewClicked'");
    btnRetryPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target9.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target9.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoseReportActivity target = this.target9;
    // A second call finds target9 already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target9 = null;

    target.llNoInternet = null;
    target.ivEmojie = null;
    target.tvComplimentSentence = null;
    target.tvExtra = null;
    target.clRetry = null;
    target.btnHome = null;
    target.tvHome = null;
    target.tvTitle = null;
    target.clHome = null;
    target.llBtns = null;
    target.llDetails = null;
    target.flLoading = null;
    target.clMain = null;

    // Detaching the listeners drops their references to the activity held through target9.
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    btnRetryPlayView.setOnClickListener(null);
    btnRetryPlayView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
