/*
 * Binds the days screen's views into the activity fields and wires its clicks: a tap on the
 * no-internet panel queues a fresh day list request with a new RamadanDaysCallback, the retry
 * button forwards to that panel click, and the menu button runs the activity's back handling.
 */
package com.soldezo.quizti.ramadan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.quizti.R;
import app.ads.ApiClient;
import app.ads.loaders.RamadanService;
import com.soldezo.quizti.base.BanneredActivity_ViewBinding;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import ramadan.RamadanDaysCallback;

public class RamadanDaysActivity_ViewBinding extends BanneredActivity_ViewBinding {
  public RamadanDaysActivity target;

  public View viewBtnMenu;

  public View viewLlNoInternet;

  public RamadanDaysActivity_ViewBinding(final RamadanDaysActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvRamadanDays = Utils.findRequiredViewAsType(source, R.id.rv_ramadan_days, "field 'rvRamadanDays'", RecyclerView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", MaterialButton.class);
    // The description string is what the failure message names if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.ll_no_internet, "field 'llNoInternet' and method 'onViewClicked'");
    target.llNoInternet = Utils.castView(view, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
    // Kept in a field because the retry lambda reads it at click time.
    viewLlNoInternet = view;
    // DebouncingOnClickListener drops taps that come before the main thread re-enables it after
    // the first, so a double tap queues one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Retry loading the Ramadan days
        ApiClient.createService(RamadanService.class, target).getRamadanDays().enqueue(new RamadanDaysCallback(target));
      }
    });
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    // The retry button inside the panel retries as a tap on the panel does
    target.btnRetry.setOnClickListener(v -> viewLlNoInternet.performClick());
    view = Utils.findRequiredView(source, R.id.btn_menu, "method 'onViewClicked1'");
    viewBtnMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }
}
