/*
 * Connects the profile screen's layout to ProfileActivity. The constructor looks up each required
 * view in source by id, casts it, stores it in the activity's fields and attaches click handlers
 * to five buttons. The menu button calls onBackPressed, while logout, store, prizes and messages
 * all forward to onViewClicked, which receives the clicked view. Views with handlers are also kept
 * in this binding's own fields so unbind can detach their listeners. The constructor must run
 * before the activity reads any bound field, and unbind may run only once; it sets every field
 * bound here back to null.
 */
package com.soldezo.quizti.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ButterKnife's Unbinder, holding the activity in target from construction until unbind
 * releases it.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  public ProfileActivity target;

  /**
   * Only the five views that get click listeners are kept here; every other view lives solely in
   * the activity's fields.
   */
  public View viewBtnMenu, viewBtnLogout, viewBtnStore, viewBtnPrizes, viewBtnMessages;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description if the layout lacks
    // the id, so a removed or renamed view fails at bind time and not later as a
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    // castView throws in the same way if the view found is not a MaterialButton.
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", MaterialButton.class);
    viewBtnMenu = view;
    // DebouncingOnClickListener drops further clicks on any such listener until the main thread
    // has re-enabled them, so a fast double tap calls doClick once.
    viewBtnMenu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The menu button closes the screen through onBackPressed; only the other four buttons
        // reach onViewClicked.
        target.onBackPressed();
      }
    });
    // btnEditImage is only looked up and typed, and so is btnEditName below; this binding attaches
    // no listener to either.
    target.btnEditImage = Utils.findRequiredViewAsType(source, R.id.btn_edit_image, "field 'btnEditImage'", MaterialButton.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", MaterialButton.class);
    viewBtnLogout = view;
    viewBtnLogout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is passed on so onViewClicked can tell the logout button apart from
        // store, prizes and messages.
        target.onViewClicked(view);
      }
    });
    target.ivPlayer = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
    target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", FrameLayout.class);
    target.btnEditName = Utils.findRequiredViewAsType(source, R.id.btn_edit_name, "field 'btnEditName'", MaterialButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvRef = Utils.findRequiredViewAsType(source, R.id.tv_ref, "field 'tvRef'", TextView.class);
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'llPoints'", LinearLayout.class);
    target.tvGems = Utils.findRequiredViewAsType(source, R.id.tv_gems, "field 'tvGems'", TextView.class);
    target.llGems = Utils.findRequiredViewAsType(source, R.id.ll_gems, "field 'llGems'", LinearLayout.class);
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoins'", TextView.class);
    target.llCoins = Utils.findRequiredViewAsType(source, R.id.ll_coins, "field 'llCoins'", LinearLayout.class);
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
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.llBoosters = Utils.findRequiredViewAsType(source, R.id.ll_boosters, "field 'llBoosters'", LinearLayout.class);
    target.tvQuizLose = Utils.findRequiredViewAsType(source, R.id.tv_quiz_lose, "field 'tvQuizLose'", TextView.class);
    target.tvQuizWin = Utils.findRequiredViewAsType(source, R.id.tv_quiz_win, "field 'tvQuizWin'", TextView.class);
    target.tvQuizTotal = Utils.findRequiredViewAsType(source, R.id.tv_quiz_total, "field 'tvQuizTotal'", TextView.class);
    target.llPrizes = Utils.findRequiredViewAsType(source, R.id.ll_prizes, "field 'llPrizes'", LinearLayout.class);
    target.rvPrize = Utils.findRequiredViewAsType(source, R.id.rv_prize, "field 'rvPrize'", RecyclerView.class);
    target.llPrizeSection = Utils.findRequiredViewAsType(source, R.id.ll_prize_section, "field 'llPrizeSection'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", NestedScrollView.class);
    // Store, prizes and messages have no activity field; the lookup only serves to attach the
    // listener, and the view is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_store, "method 'onViewClicked'");
    viewBtnStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_prizes, "method 'onViewClicked'");
    viewBtnPrizes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_messages, "method 'onViewClicked'");
    viewBtnMessages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears all 36 view fields on the activity, then detaches the five listeners, so neither the
    // views nor their listeners keep the activity reachable.
    ProfileActivity target = this.target;
    // A second call finds target already null and throws, so each binding supports exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.btnMenu = null;
    target.btnEditImage = null;
    target.btnLogout = null;
    target.ivPlayer = null;
    target.flImage = null;
    target.btnEditName = null;
    target.tvName = null;
    target.tvPoints = null;
    target.tvRef = null;
    target.llPoints = null;
    target.tvGems = null;
    target.llGems = null;
    target.tvCoins = null;
    target.llCoins = null;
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
    target.llPersonal = null;
    target.flLoading = null;
    target.llBoosters = null;
    target.tvQuizLose = null;
    target.tvQuizWin = null;
    target.tvQuizTotal = null;
    target.llPrizes = null;
    target.rvPrize = null;
    target.llPrizeSection = null;
    target.llMain = null;
    // Setting the listener to null drops the anonymous class, which captures the activity as
    // target.
    viewBtnMenu.setOnClickListener(null);
    viewBtnMenu = null;
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
    viewBtnStore.setOnClickListener(null);
    viewBtnStore = null;
    viewBtnPrizes.setOnClickListener(null);
    viewBtnPrizes = null;
    viewBtnMessages.setOnClickListener(null);
    viewBtnMessages = null;
  }
}
