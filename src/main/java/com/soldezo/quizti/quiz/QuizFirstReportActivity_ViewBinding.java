/*
 * Binds QuizFirstReportActivity's views and click handlers by id, following ButterKnife's Unbinder
 * contract, and undoes that binding in unbind. The constructor assigns each view field on the
 * target. For six views it routes debounced clicks to onViewClicked, and btnRetry's click calls
 * loadQuiz instead. The seven clickable views are kept in fields of their own so unbind can remove
 * their listeners after nulling the target's fields. unbind may run only once.
 */
package com.soldezo.quizti.quiz;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class QuizFirstReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; a null value marks the binding as
   * already cleared.
   */
  public QuizFirstReportActivity target;

  /**
   * The clickable views are kept apart from the target's fields because unbind nulls those fields
   * first and still needs these references to remove the listeners.
   */
  public View cl50ClickView;

  public View clSkipClickView;

  public View clSwitchClickView;

  public View btnStartClickView;

  public View btnCloseClickView;

  public View clLetterDeleteClickView;

  public View btnRetryClickView;

  /**
   * Every lookup uses a required variant, which throws IllegalStateException, naming the field
   * from the quoted description, when source lacks the id or the view has another type.
   */
  public QuizFirstReportActivity_ViewBinding(QuizFirstReportActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view, so the listener is attached to the same
    // object that is cast into the field and kept for unbind.
    View view;
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llCaution = Utils.findRequiredViewAsType(source, R.id.ll_caution, "field 'llCaution'", LinearLayout.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'llPoints'", MaterialCardView.class);
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoins'", TextView.class);
    target.llCoins = Utils.findRequiredViewAsType(source, R.id.ll_coins, "field 'llCoins'", MaterialCardView.class);
    target.tvGems = Utils.findRequiredViewAsType(source, R.id.tv_gems, "field 'tvGems'", TextView.class);
    target.llGems = Utils.findRequiredViewAsType(source, R.id.ll_gems, "field 'llGems'", FrameLayout.class);
    target.btn50Count = Utils.findRequiredViewAsType(source, R.id.btn_50_count, "field 'btn50Count'", MaterialButton.class);
    target.fl50Icon = Utils.findRequiredViewAsType(source, R.id.fl_50_icon, "field 'fl50Icon'", FrameLayout.class);
    target.tvBooster50 = Utils.findRequiredViewAsType(source, R.id.tv_booster_50, "field 'tvBooster50'", TextView.class);
    target.tv50Gems = Utils.findRequiredViewAsType(source, R.id.tv_50_gems, "field 'tv50Gems'", TextView.class);
    target.ll50Gems = Utils.findRequiredViewAsType(source, R.id.ll_50_gems, "field 'll50Gems'", MaterialCardView.class);
    // Clickable views are fetched untyped first and then cast, which keeps the plain View for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.cl_50, "field 'cl50' and method 'onViewClicked'");
    target.cl50 = Utils.castView(view, R.id.cl_50, "field 'cl50'", ConstraintLayout.class);
    cl50ClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after any of
    // these clicks the others are ignored until the main thread runs the reset it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six debounced handlers call the same onViewClicked, which picks its action by view
        // id.
        target.onViewClicked(p0);
      }
    });
    target.btnSkipCount = Utils.findRequiredViewAsType(source, R.id.btn_skip_count, "field 'btnSkipCount'", MaterialButton.class);
    target.flSkipIcon = Utils.findRequiredViewAsType(source, R.id.fl_skip_icon, "field 'flSkipIcon'", FrameLayout.class);
    target.tvBoosterSkip = Utils.findRequiredViewAsType(source, R.id.tv_booster_skip, "field 'tvBoosterSkip'", TextView.class);
    target.tvSkipGems = Utils.findRequiredViewAsType(source, R.id.tv_skip_gems, "field 'tvSkipGems'", TextView.class);
    target.llSkipGems = Utils.findRequiredViewAsType(source, R.id.ll_skip_gems, "field 'llSkipGems'", MaterialCardView.class);
    view = Utils.findRequiredView(source, R.id.cl_skip, "field 'clSkip' and method 'onViewClicked'");
    target.clSkip = Utils.castView(view, R.id.cl_skip, "field 'clSkip'", ConstraintLayout.class);
    clSkipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnSwitchCount = Utils.findRequiredViewAsType(source, R.id.btn_switch_count, "field 'btnSwitchCount'", MaterialButton.class);
    target.flSwitchIcon = Utils.findRequiredViewAsType(source, R.id.fl_switch_icon, "field 'flSwitchIcon'", FrameLayout.class);
    target.tvBoosterSwitch = Utils.findRequiredViewAsType(source, R.id.tv_booster_switch, "field 'tvBoosterSwitch'", TextView.class);
    target.tvSwitchGems = Utils.findRequiredViewAsType(source, R.id.tv_switch_gems, "field 'tvSwitchGems'", TextView.class);
    target.llSwitchGems = Utils.findRequiredViewAsType(source, R.id.ll_switch_gems, "field 'llSwitchGems'", MaterialCardView.class);
    view = Utils.findRequiredView(source, R.id.cl_switch, "field 'clSwitch' and method 'onViewClicked'");
    target.clSwitch = Utils.castView(view, R.id.cl_switch, "field 'clSwitch'", ConstraintLayout.class);
    clSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBoosters = Utils.findRequiredViewAsType(source, R.id.ll_boosters, "field 'llBoosters'", LinearLayout.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", MaterialButton.class);
    btnStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", MaterialButton.class);
    btnCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.flDescription = Utils.findRequiredViewAsType(source, R.id.fl_description, "field 'flDescription'", FrameLayout.class);
    target.imgQuiz = Utils.findRequiredViewAsType(source, R.id.img_quiz, "field 'imgQuiz'", ImageView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", FrameLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
    target.btnLetterDeleteCount = Utils.findRequiredViewAsType(source, R.id.btn_letter_delete_count, "field 'btnLetterDeleteCount'", MaterialButton.class);
    target.flLetterDeleteIcon = Utils.findRequiredViewAsType(source, R.id.fl_letter_delete_icon, "field 'flLetterDeleteIcon'", FrameLayout.class);
    target.tvBoosterLetterDelete = Utils.findRequiredViewAsType(source, R.id.tv_booster_letter_delete, "field 'tvBoosterLetterDelete'", TextView.class);
    target.tvLetterDeleteGems = Utils.findRequiredViewAsType(source, R.id.tv_letter_delete_gems, "field 'tvLetterDeleteGems'", TextView.class);
    target.llLetterDeleteGems = Utils.findRequiredViewAsType(source, R.id.ll_letter_delete_gems, "field 'llLetterDeleteGems'", MaterialCardView.class);
    view = Utils.findRequiredView(source, R.id.cl_letter_delete, "field 'clLetterDelete' and method 'onViewClicked'");
    target.clLetterDelete = Utils.castView(view, R.id.cl_letter_delete, "field 'clLetterDelete'", ConstraintLayout.class);
    clLetterDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MaterialButton.class);
    btnRetryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Retry calls loadQuiz directly rather than onViewClicked, which has no case for
        // btn_retry.
        target.loadQuiz();
      }
    });
  }

  @Override
  public void unbind() {
    QuizFirstReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is copied to a local and cleared before the view fields, so the null check above sees
    // any earlier call.
    this.target = null;

    // Every view field assigned in the constructor is reset, so the activity no longer holds its
    // views after unbind.
    target.clMain = null;
    target.tvTitle = null;
    target.llCaution = null;
    target.tvPoints = null;
    target.llPoints = null;
    target.tvCoins = null;
    target.llCoins = null;
    target.tvGems = null;
    target.llGems = null;
    target.btn50Count = null;
    target.fl50Icon = null;
    target.tvBooster50 = null;
    target.tv50Gems = null;
    target.ll50Gems = null;
    target.cl50 = null;
    target.btnSkipCount = null;
    target.flSkipIcon = null;
    target.tvBoosterSkip = null;
    target.tvSkipGems = null;
    target.llSkipGems = null;
    target.clSkip = null;
    target.btnSwitchCount = null;
    target.flSwitchIcon = null;
    target.tvBoosterSwitch = null;
    target.tvSwitchGems = null;
    target.llSwitchGems = null;
    target.clSwitch = null;
    target.llBoosters = null;
    target.llDetails = null;
    target.btnStart = null;
    target.btnClose = null;
    target.flLoading = null;
    target.flDescription = null;
    target.imgQuiz = null;
    target.llImage = null;
    target.tvDescription = null;
    target.llNoInternet = null;
    target.btnLetterDeleteCount = null;
    target.flLetterDeleteIcon = null;
    target.tvBoosterLetterDelete = null;
    target.tvLetterDeleteGems = null;
    target.llLetterDeleteGems = null;
    target.clLetterDelete = null;
    target.btnRetry = null;

    // The anonymous listeners capture the constructor's target parameter rather than the field, so
    // clearing the field alone would leave the activity reachable from these views; removing each
    // listener drops that reference.
    cl50ClickView.setOnClickListener(null);
    cl50ClickView = null;
    clSkipClickView.setOnClickListener(null);
    clSkipClickView = null;
    clSwitchClickView.setOnClickListener(null);
    clSwitchClickView = null;
    btnStartClickView.setOnClickListener(null);
    btnStartClickView = null;
    btnCloseClickView.setOnClickListener(null);
    btnCloseClickView = null;
    clLetterDeleteClickView.setOnClickListener(null);
    clLetterDeleteClickView = null;
    btnRetryClickView.setOnClickListener(null);
    btnRetryClickView = null;
  }
}
