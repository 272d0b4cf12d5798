/*
 * Binds the view fields of PlayQuizActivity to the widgets found under an inflated layout, and
 * routes taps on four answer cards, the next button and four booster frames to the activity's
 * onViewClicked. The constructor looks up each widget by id under source and assigns it to the
 * activity, casting it to the field's type. For each clickable widget it also keeps the view in a
 * field of this class and attaches a listener. unbind undoes this and may run at most once: it
 * clears every activity view field, then removes the listeners through the views this class kept.
 */
package com.soldezo.quizti.quiz;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.soldezo.quizti.customviews.CustomQuizProgressBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class PlayQuizActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public PlayQuizActivity target;

  /**
   * Each clickable view is kept here as well as on the activity, because unbind nulls the
   * activity's fields before it removes the listeners and still needs a reference to each view.
   */
  public View viewCvOption1;

  public View viewCvOption2;

  public View viewCvOption3;

  public View viewCvOption4;

  /**
   * Same role as the option card views, for the next button.
   */
  public View viewBtnNext;

  /**
   * The four booster frames are the last clickable widgets, kept for the same reason as the option
   * cards.
   */
  public View viewFrBooster50;

  public View viewFrBoosterSkip;

  public View viewFrBoosterSwitch;

  public View viewFrBoosterAsk;

  /**
   * source is the root searched for every id; each lookup is required, and the description string
   * names the field, and the handler where there is one, so a missing or wrongly typed view can be
   * traced to its binding.
   */
  public PlayQuizActivity_ViewBinding(PlayQuizActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable widget, so the constructor copies it into a
    // dedicated field before the next lookup overwrites it.
    View view;
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.cpTime = Utils.findRequiredViewAsType(source, R.id.cp_time, "field 'cpTime'", CustomQuizProgressBar.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvNumQuestion = Utils.findRequiredViewAsType(source, R.id.tv_num_question, "field 'tvNumQuestion'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvOption1 = Utils.findRequiredViewAsType(source, R.id.tv_option1, "field 'tvOption1'", TextView.class);
    // The plain View is fetched first and then cast, because the uncast view is what gets stored
    // in viewCvOption1 and receives the listener.
    view = Utils.findRequiredView(source, R.id.cv_option1, "field 'cvOption1' and method 'onViewClicked'");
    target.cvOption1 = Utils.castView(view, R.id.cv_option1, "field 'cvOption1'", MaterialCardView.class);
    viewCvOption1 = view;
    // Butter Knife's debouncing wrapper calls doClick in place of a raw onClick. All nine
    // clickable views share the single onViewClicked handler, so it receives clickedView to tell
    // which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Options 2 to 4 repeat the option 1 pattern: the label is bound, then the card gets a field,
    // a kept view and a click listener.
    target.tvOption2 = Utils.findRequiredViewAsType(source, R.id.tv_option2, "field 'tvOption2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_option2, "field 'cvOption2' and method 'onViewClicked'");
    target.cvOption2 = Utils.castView(view, R.id.cv_option2, "field 'cvOption2'", MaterialCardView.class);
    viewCvOption2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOption3 = Utils.findRequiredViewAsType(source, R.id.tv_option3, "field 'tvOption3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_option3, "field 'cvOption3' and method 'onViewClicked'");
    target.cvOption3 = Utils.castView(view, R.id.cv_option3, "field 'cvOption3'", MaterialCardView.class);
    viewCvOption3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOption4 = Utils.findRequiredViewAsType(source, R.id.tv_option4, "field 'tvOption4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_option4, "field 'cvOption4' and method 'onViewClicked'");
    target.cvOption4 = Utils.castView(view, R.id.cv_option4, "field 'cvOption4'", MaterialCardView.class);
    viewCvOption4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The next button uses the same fetch, cast, store and listen sequence, so it also reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", MaterialButton.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each of the four boosters has a count button, an icon frame, a label and a constraint
    // container. None of these get a listener here; only the fr_booster frames bound below react
    // to taps.
    target.btn50Count = Utils.findRequiredViewAsType(source, R.id.btn_50_count, "field 'btn50Count'", MaterialButton.class);
    target.fl50Icon = Utils.findRequiredViewAsType(source, R.id.fl_50_icon, "field 'fl50Icon'", FrameLayout.class);
    target.tvBooster50 = Utils.findRequiredViewAsType(source, R.id.tv_booster_50, "field 'tvBooster50'", TextView.class);
    target.cl50 = Utils.findRequiredViewAsType(source, R.id.cl_50, "field 'cl50'", ConstraintLayout.class);
    target.btnSkipCount = Utils.findRequiredViewAsType(source, R.id.btn_skip_count, "field 'btnSkipCount'", MaterialButton.class);
    target.flSkipIcon = Utils.findRequiredViewAsType(source, R.id.fl_skip_icon, "field 'flSkipIcon'", FrameLayout.class);
    target.tvBoosterSkip = Utils.findRequiredViewAsType(source, R.id.tv_booster_skip, "field 'tvBoosterSkip'", TextView.class);
    target.clSkip = Utils.findRequiredViewAsType(source, R.id.cl_skip, "field 'clSkip'", ConstraintLayout.class);
    target.btnSwitchCount = Utils.findRequiredViewAsType(source, R.id.btn_switch_count, "field 'btnSwitchCount'", MaterialButton.class);
    target.flSwitchIcon = Utils.findRequiredViewAsType(source, R.id.fl_switch_icon, "field 'flSwitchIcon'", FrameLayout.class);
    target.tvBoosterSwitch = Utils.findRequiredViewAsType(source, R.id.tv_booster_switch, "field 'tvBoosterSwitch'", TextView.class);
    target.clSwitch = Utils.findRequiredViewAsType(source, R.id.cl_switch, "field 'clSwitch'", ConstraintLayout.class);
    target.btnAskCount = Utils.findRequiredViewAsType(source, R.id.btn_ask_count, "field 'btnAskCount'", MaterialButton.class);
    target.flAskIcon = Utils.findRequiredViewAsType(source, R.id.fl_ask_icon, "field 'flAskIcon'", FrameLayout.class);
    target.tvBoosterAsk = Utils.findRequiredViewAsType(source, R.id.tv_booster_ask, "field 'tvBoosterAsk'", TextView.class);
    target.clAsk = Utils.findRequiredViewAsType(source, R.id.cl_ask, "field 'clAsk'", ConstraintLayout.class);
    // The container holding the booster widgets is bound as a plain LinearLayout, with no handler.
    target.llBoosters = Utils.findRequiredViewAsType(source, R.id.ll_boosters, "field 'llBoosters'", LinearLayout.class);
    // Booster frames are bound after their inner widgets, but order does not matter here because
    // every lookup searches from source independently.
    view = Utils.findRequiredView(source, R.id.fr_booster_50, "field 'frBooster50' and method 'onViewClicked'");
    target.frBooster50 = Utils.castView(view, R.id.fr_booster_50, "field 'frBooster50'", FrameLayout.class);
    viewFrBooster50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_booster_skip, "field 'frBoosterSkip' and method 'onViewClicked'");
    target.frBoosterSkip = Utils.castView(view, R.id.fr_booster_skip, "field 'frBoosterSkip'", FrameLayout.class);
    viewFrBoosterSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_booster_switch, "field 'frBoosterSwitch' and method 'onViewClicked'");
    target.frBoosterSwitch = Utils.castView(view, R.id.fr_booster_switch, "field 'frBoosterSwitch'", FrameLayout.class);
    viewFrBoosterSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_booster_ask, "field 'frBoosterAsk' and method 'onViewClicked'");
    target.frBoosterAsk = Utils.castView(view, R.id.fr_booster_ask, "field 'frBoosterAsk'", FrameLayout.class);
    viewFrBoosterAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The question image is bound last and, like the other display-only widgets, has no listener.
    target.imgQuestion = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'imgQuestion'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the rest of the method can still
    // reach the activity after this.target becomes null.
    PlayQuizActivity target = this.target;
    // A second call finds target already null and throws instead of dereferencing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set on the activity in the constructor is nulled here, so the activity
    // stops holding the layout's widgets after unbinding.
    target.llMain = null;
    target.llShare = null;
    target.imgLogo = null;
    target.cpTime = null;
    target.tvQuestion = null;
    target.tvNumQuestion = null;
    target.tvCategory = null;
    target.tvPrize = null;
    target.relativeLayout = null;
    target.rlTitle = null;
    target.tvOption1 = null;
    target.cvOption1 = null;
    target.tvOption2 = null;
    target.cvOption2 = null;
    target.tvOption3 = null;
    target.cvOption3 = null;
    target.tvOption4 = null;
    target.cvOption4 = null;
    target.btnNext = null;
    target.btn50Count = null;
    target.fl50Icon = null;
    target.tvBooster50 = null;
    target.cl50 = null;
    target.btnSkipCount = null;
    target.flSkipIcon = null;
    target.tvBoosterSkip = null;
    target.clSkip = null;
    target.btnSwitchCount = null;
    target.flSwitchIcon = null;
    target.tvBoosterSwitch = null;
    target.clSwitch = null;
    target.btnAskCount = null;
    target.flAskIcon = null;
    target.tvBoosterAsk = null;
    target.clAsk = null;
    target.llBoosters = null;
    target.frBooster50 = null;
    target.frBoosterSkip = null;
    target.frBoosterSwitch = null;
    target.frBoosterAsk = null;
    target.imgQuestion = null;

    // Listeners are removed through the views kept by this class, because the matching activity
    // fields were already nulled above. Clearing each listener also drops the anonymous class's
    // captured reference to the activity.
    viewCvOption1.setOnClickListener(null);
    viewCvOption1 = null;
    viewCvOption2.setOnClickListener(null);
    viewCvOption2 = null;
    viewCvOption3.setOnClickListener(null);
    viewCvOption3 = null;
    viewCvOption4.setOnClickListener(null);
    viewCvOption4 = null;
    // The next button is detached and forgotten in the same way as the option cards.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    // The booster frames are cleared last. This leaves every field of this class null, and nothing
    // here re-binds them.
    viewFrBooster50.setOnClickListener(null);
    viewFrBooster50 = null;
    viewFrBoosterSkip.setOnClickListener(null);
    viewFrBoosterSkip = null;
    viewFrBoosterSwitch.setOnClickListener(null);
    viewFrBoosterSwitch = null;
    viewFrBoosterAsk.setOnClickListener(null);
    viewFrBoosterAsk = null;
  }
}
