/*
 * Connects a PlayQuizFragmentActivity to its inflated layout. The constructor looks up each
 * required view under source by id, casts it, and stores it in the activity's fields. It also
 * attaches click handlers to the next button and the five booster frames, and keeps each clickable
 * view in a field of this object so unbind can detach its listener later. The constructor needs
 * the layout to already contain every id. unbind may run only once per binding; it nulls the
 * activity's view fields and removes the listeners.
 */
package com.soldezo.quizti.quiz;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.soldezo.quizti.customviews.CustomQuizProgressBar;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlayQuizFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  public PlayQuizFragmentActivity target;

  /**
   * Clickable views are kept here apart from the activity fields because unbind nulls the activity
   * fields first and still needs these references to remove the listeners.
   */
  public View btnNextView;

  public View frBooster50View;

  public View frBoosterSkipView;

  public View frBoosterSwitchView;

  public View frBoosterAskView;

  public View frBoosterLetterDeleteView;

  /**
   * Fails inside the lookup helpers as soon as any id is missing from source or the found view has
   * the wrong class, so a layout lacking fl_container fails here rather than with a null field
   * later. The quoted strings only name the field or method in that error message.
   */
  public PlayQuizFragmentActivity_ViewBinding(PlayQuizFragmentActivity target, View source) {
    this.target = target;

    target.cpTime = Utils.findRequiredViewAsType(source, R.id.cp_time, "field 'cpTime'", CustomQuizProgressBar.class);
    target.frContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'frContainer'", FrameLayout.class);
    // One local is reused for each clickable view: it is looked up untyped first so the same View
    // can both be cast into the typed field and receive a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", MaterialButton.class);
    btnNextView = view;
    // Taps pass through a debouncing listener, so a second rapid tap on next is dropped before it
    // reaches onClick; the tapped view is passed on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_booster_50, "field 'frBooster50' and method 'onViewClicked'");
    target.frBooster50 = Utils.castView(view, R.id.fr_booster_50, "field 'frBooster50'", FrameLayout.class);
    frBooster50View = view;
    // All five booster frames call the same onViewClicked, so that method can tell them apart only
    // through the view it receives, for example R.id.fr_booster_50 versus R.id.fr_booster_skip.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fl50Icon = Utils.findRequiredViewAsType(source, R.id.fl_50_icon, "field 'fl50Icon'", FrameLayout.class);
    target.tvBooster50 = Utils.findRequiredViewAsType(source, R.id.tv_booster_50, "field 'tvBooster50'", TextView.class);
    target.cl50 = Utils.findRequiredViewAsType(source, R.id.cl_50, "field 'cl50'", ConstraintLayout.class);
    // Count buttons are bound with no listener; only the surrounding booster frames react to taps.
    target.btnSkipCount = Utils.findRequiredViewAsType(source, R.id.btn_skip_count, "field 'btnSkipCount'", MaterialButton.class);
    view = Utils.findRequiredView(source, R.id.fr_booster_skip, "field 'frBoosterSkip' and method 'onViewClicked'");
    target.frBoosterSkip = Utils.castView(view, R.id.fr_booster_skip, "field 'frBoosterSkip'", FrameLayout.class);
    frBoosterSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flSkipIcon = Utils.findRequiredViewAsType(source, R.id.fl_skip_icon, "field 'flSkipIcon'", FrameLayout.class);
    target.tvBoosterSkip = Utils.findRequiredViewAsType(source, R.id.tv_booster_skip, "field 'tvBoosterSkip'", TextView.class);
    target.clSkip = Utils.findRequiredViewAsType(source, R.id.cl_skip, "field 'clSkip'", ConstraintLayout.class);
    target.btnSwitchCount = Utils.findRequiredViewAsType(source, R.id.btn_switch_count, "field 'btnSwitchCount'", MaterialButton.class);
    view = Utils.findRequiredView(source, R.id.fr_booster_switch, "field 'frBoosterSwitch' and method 'onViewClicked'");
    target.frBoosterSwitch = Utils.castView(view, R.id.fr_booster_switch, "field 'frBoosterSwitch'", FrameLayout.class);
    frBoosterSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flSwitchIcon = Utils.findRequiredViewAsType(source, R.id.fl_switch_icon, "field 'flSwitchIcon'", FrameLayout.class);
    target.tvBoosterSwitch = Utils.findRequiredViewAsType(source, R.id.tv_booster_switch, "field 'tvBoosterSwitch'", TextView.class);
    target.clSwitch = Utils.findRequiredViewAsType(source, R.id.cl_switch, "field 'clSwitch'", ConstraintLayout.class);
    target.btnAskCount = Utils.findRequiredViewAsType(source, R.id.btn_ask_count, "field 'btnAskCount'", MaterialButton.class);
    view = Utils.findRequiredView(source, R.id.fr_booster_ask, "field 'frBoosterAsk' and method 'onViewClicked'");
    target.frBoosterAsk = Utils.castView(view, R.id.fr_booster_ask, "field 'frBoosterAsk'", FrameLayout.class);
    frBoosterAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flAskIcon = Utils.findRequiredViewAsType(source, R.id.fl_ask_icon, "field 'flAskIcon'", FrameLayout.class);
    target.tvBoosterAsk = Utils.findRequiredViewAsType(source, R.id.tv_booster_ask, "field 'tvBoosterAsk'", TextView.class);
    target.clAsk = Utils.findRequiredViewAsType(source, R.id.cl_ask, "field 'clAsk'", ConstraintLayout.class);
    target.llBoosters = Utils.findRequiredViewAsType(source, R.id.ll_boosters, "field 'llBoosters'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.tvNumQuestion = Utils.findRequiredViewAsType(source, R.id.tv_num_question, "field 'tvNumQuestion'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
    // The field named relativeLayout is cast to LinearLayout, so the view with this id must be a
    // LinearLayout or binding fails.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The letter-delete booster is bound after the title views but otherwise follows the same
    // lookup, cast, store and listener pattern as the other four boosters.
    view = Utils.findRequiredView(source, R.id.fr_booster_letter_delete, "field 'frBoosterLetterDelete' and method 'onViewClicked'");
    target.frBoosterLetterDelete = Utils.castView(view, R.id.fr_booster_letter_delete, "field 'frBoosterLetterDelete'", FrameLayout.class);
    frBoosterLetterDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flLetterDeleteIcon = Utils.findRequiredViewAsType(source, R.id.fl_letter_delete_icon, "field 'flLetterDeleteIcon'", FrameLayout.class);
    target.tvBoosterLetterDelete = Utils.findRequiredViewAsType(source, R.id.tv_booster_letter_delete, "field 'tvBoosterLetterDelete'", TextView.class);
    target.clLetterDelete = Utils.findRequiredViewAsType(source, R.id.cl_letter_delete, "field 'clLetterDelete'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing anything makes a second call throw IllegalStateException
    // instead of clearing an already cleared activity.
    PlayQuizFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field set in the constructor so the activity no longer references the
    // layout's views after unbinding.
    target.cpTime = null;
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

    // Removing each listener drops the anonymous handler, which captured the target activity, from
    // the view.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    frBooster50View.setOnClickListener(null);
    frBooster50View = null;
    frBoosterSkipView.setOnClickListener(null);
    frBoosterSkipView = null;
    frBoosterSwitchView.setOnClickListener(null);
    frBoosterSwitchView = null;
    frBoosterAskView.setOnClickListener(null);
    frBoosterAskView = null;
    frBoosterLetterDeleteView.setOnClickListener(null);
    frBoosterLetterDeleteView = null;
  }
}
