/*
 * Looks up each view of the quiz screen in the inflated layout and stores it in the matching
 * RamadanQuizActivity field, and unbind later sets the same fields back to null. Butter Knife's
 * findRequiredViewAsType throws IllegalStateException, with the quoted description in the message,
 * when the id is missing or the view is not of the given class. The class passed here has to match
 * the view in activity_ramadan_quiz as well as the field type, so a layout change means editing
 * the field, its @BindView and this line together.
 */
package com.soldezo.quizti.ramadan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements Unbinder directly with no base binding, so only the fields listed here are handled.
 */
public class RamadanQuizActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  public RamadanQuizActivity target;

  /**
   * Only field lookups happen here; unlike the days screen binding, no click listener is attached.
   */
  public RamadanQuizActivity_ViewBinding(RamadanQuizActivity target, View source) {
    this.target = target;

    // initData adds the question fragment into R.id.fl_container, the same view bound here.
    target.frContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'frContainer'", FrameLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", MaterialButton.class);
    // Booster views come in runs of frame, icon frame, text and constraint layout, matching the
    // grouping of the activity's fields.
    target.frBooster50 = Utils.findRequiredViewAsType(source, R.id.fr_booster_50, "field 'frBooster50'", FrameLayout.class);
    target.fl50Icon = Utils.findRequiredViewAsType(source, R.id.fl_50_icon, "field 'fl50Icon'", FrameLayout.class);
    target.tvBooster50 = Utils.findRequiredViewAsType(source, R.id.tv_booster_50, "field 'tvBooster50'", TextView.class);
    target.cl50 = Utils.findRequiredViewAsType(source, R.id.cl_50, "field 'cl50'", ConstraintLayout.class);
    target.btnSkipCount = Utils.findRequiredViewAsType(source, R.id.btn_skip_count, "field 'btnSkipCount'", MaterialButton.class);
    target.frBoosterSkip = Utils.findRequiredViewAsType(source, R.id.fr_booster_skip, "field 'frBoosterSkip'", FrameLayout.class);
    target.flSkipIcon = Utils.findRequiredViewAsType(source, R.id.fl_skip_icon, "field 'flSkipIcon'", FrameLayout.class);
    target.tvBoosterSkip = Utils.findRequiredViewAsType(source, R.id.tv_booster_skip, "field 'tvBoosterSkip'", TextView.class);
    target.clSkip = Utils.findRequiredViewAsType(source, R.id.cl_skip, "field 'clSkip'", ConstraintLayout.class);
    target.btnSwitchCount = Utils.findRequiredViewAsType(source, R.id.btn_switch_count, "field 'btnSwitchCount'", MaterialButton.class);
    target.frBoosterSwitch = Utils.findRequiredViewAsType(source, R.id.fr_booster_switch, "field 'frBoosterSwitch'", FrameLayout.class);
    target.flSwitchIcon = Utils.findRequiredViewAsType(source, R.id.fl_switch_icon, "field 'flSwitchIcon'", FrameLayout.class);
    target.tvBoosterSwitch = Utils.findRequiredViewAsType(source, R.id.tv_booster_switch, "field 'tvBoosterSwitch'", TextView.class);
    target.clSwitch = Utils.findRequiredViewAsType(source, R.id.cl_switch, "field 'clSwitch'", ConstraintLayout.class);
    target.btnAskCount = Utils.findRequiredViewAsType(source, R.id.btn_ask_count, "field 'btnAskCount'", MaterialButton.class);
    target.frBoosterAsk = Utils.findRequiredViewAsType(source, R.id.fr_booster_ask, "field 'frBoosterAsk'", FrameLayout.class);
    target.flAskIcon = Utils.findRequiredViewAsType(source, R.id.fl_ask_icon, "field 'flAskIcon'", FrameLayout.class);
    target.tvBoosterAsk = Utils.findRequiredViewAsType(source, R.id.tv_booster_ask, "field 'tvBoosterAsk'", TextView.class);
    target.clAsk = Utils.findRequiredViewAsType(source, R.id.cl_ask, "field 'clAsk'", ConstraintLayout.class);
    // llMain is a ConstraintLayout and llBoosters a LinearLayout; the class argument follows the
    // view type, not the name prefix.
    target.llBoosters = Utils.findRequiredViewAsType(source, R.id.ll_boosters, "field 'llBoosters'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.tvNumQuestion = Utils.findRequiredViewAsType(source, R.id.tv_num_question, "field 'tvNumQuestion'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
    // relativeLayout is looked up as a LinearLayout and rlTitle as a RelativeLayout, matching
    // their declared field types.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.frBoosterLetterDelete = Utils.findRequiredViewAsType(source, R.id.fr_booster_letter_delete, "field 'frBoosterLetterDelete'", FrameLayout.class);
    target.flLetterDeleteIcon = Utils.findRequiredViewAsType(source, R.id.fl_letter_delete_icon, "field 'flLetterDeleteIcon'", FrameLayout.class);
    target.tvBoosterLetterDelete = Utils.findRequiredViewAsType(source, R.id.tv_booster_letter_delete, "field 'tvBoosterLetterDelete'", TextView.class);
    target.clLetterDelete = Utils.findRequiredViewAsType(source, R.id.cl_letter_delete, "field 'clLetterDelete'", ConstraintLayout.class);
  }

  /**
   * Clears the target reference first, then each field the constructor set, in the same order, so
   * the activity keeps no view references after unbinding.
   */
  @Override
  public void unbind() {
    RamadanQuizActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any read of these fields in the activity gets null, so code running after
    // unbind must not touch them.
    target.frContainer = null;
    target.btnNext = null;
    target.frBooster50 = null;
    target.fl50Icon = null;
    target.tvBooster50 = null;
    target.cl50 = null;
    target.btnSkipCount = null;
    target.frBoosterSkip = null;
    target.flSkipIcon = null;
    target.tvBoosterSkip = null;
    target.clSkip = null;
    target.btnSwitchCount = null;
    target.frBoosterSwitch = null;
    target.flSwitchIcon = null;
    target.tvBoosterSwitch = null;
    target.clSwitch = null;
    target.btnAskCount = null;
    target.frBoosterAsk = null;
    target.flAskIcon = null;
    target.tvBoosterAsk = null;
    target.clAsk = null;
    target.llBoosters = null;
    target.llMain = null;
    target.tvNumQuestion = null;
    target.tvCategory = null;
    target.tvPrize = null;
    target.relativeLayout = null;
    target.rlTitle = null;
    target.frBoosterLetterDelete = null;
    target.flLetterDeleteIcon = null;
    target.tvBoosterLetterDelete = null;
    target.clLetterDelete = null;
  }
}
