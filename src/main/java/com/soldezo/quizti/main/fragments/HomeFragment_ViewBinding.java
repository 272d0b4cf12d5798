/*
 * Connects HomeFragment to its inflated layout. The constructor assigns five view fields on the
 * fragment and puts a debounced click listener on six views, keeping those views so unbind can
 * detach the listeners. Four listeners forward to the fragment's onViewClicked or
 * onQuizCardClicked. The ad card builds and shows an AwsmAdDialog inline, and the vs card starts
 * VsInitActivity. Construction needs every listed id to be present, and unbind may run once.
 */
package com.soldezo.quizti.main.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmAdDialog;
import com.soldezo.quizti.vs.VsInitActivity;
import com.google.android.material.card.MaterialCardView;

import shared.helpers.Helpers;

import app.ads.ApiClient;
import app.ads.loaders.DailyVideoService;
import app.ads.ui.AdDialogCallback;
import app.ads.ui.DismissOnClickListener;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Views that carry listeners, kept so unbind can remove them; all are null after unbind.
   */
  public View prizeNewView;
  public View winnersView;
  public View adView;
  public View playToWinView;
  public View freeView;
  public View vsView;

  /**
   * Fragment being bound; unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  public HomeFragment target;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or has another type, so the five fragment fields are
    // non-null once construction returns.
    target.nvMain = Utils.findRequiredViewAsType(source, R.id.nv_main, "field 'nvMain'", NestedScrollView.class);
    target.cvFree = Utils.findRequiredViewAsType(source, R.id.cv_free, "field 'cvFree'", MaterialCardView.class);
    target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.prCategoryLoading = Utils.findRequiredViewAsType(source, R.id.pr_category_loading, "field 'prCategoryLoading'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cv_prize_new, "method 'onViewClicked'");
    prizeNewView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v
      ) {
        target.onViewClicked(v
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_winners, "method 'onViewClicked'");
    winnersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v
      ) {
        target.onViewClicked(v
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_ad, "method 'onViewClicked1' and method 'onViewClicked3'");
    adView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v
      ) {
        // A new dialog object is built on every tap, using the fragment's current activity.
        AwsmAdDialog dialog = new AwsmAdDialog(target.getActivity());
        Activity activity = dialog.activity;
        // The free-coins dialog is only shown while its activity is alive.
        if (activity != null && !activity.isDestroyed() && !dialog.activity.isFinishing()) {
          View content = LayoutInflater.from(dialog.activity).inflate(R.layout.dialog_awsm_free_coins, null, false);
          // Not cancelable, so back presses and outside taps leave it open; btnClose gets a
          // DismissOnClickListener below.
          dialog.dialog = new Dialog(dialog.activity, R.style.Theme_Transparent_Dialog);
          dialog.dialog.setContentView(content);
          dialog.dialog.setCancelable(false);
          // Has to come before the following lines, which read prLoading, llContent, mvAd1, mvAd2
          // and btnClose, the fields this bind fills.
          ButterKnife.bind(dialog, content);
          // Loader shown and content hidden before the remaining-videos request is enqueued;
          // AdDialogCallback is given the dialog to act on the reply.
          dialog.prLoading.setVisibility(View.VISIBLE);
          dialog.llContent.setVisibility(View.GONE);
          ApiClient.createService(DailyVideoService.class, dialog.activity).getRemainingVideos().enqueue(new AdDialogCallback(dialog));
          // Both ad cards share the dialog's single adClickListener.
          dialog.mvAd1.setOnClickListener(dialog.adClickListener);
          dialog.mvAd2.setOnClickListener(dialog.adClickListener);
          dialog.btnClose.setOnClickListener(new DismissOnClickListener(dialog));
          dialog.dialog.show();
        }
      }
    });
    // Play-to-win and free cards share onQuizCardClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.mv_play_to_win, "method 'onQuizCardClicked'");
    playToWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v
      ) {
        target.onQuizCardClicked(v
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_free, "method 'onQuizCardClicked'");
    freeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v
      ) {
        target.onQuizCardClicked(v
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_vs, "method 'onViewClicked5'");
    vsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v
      ) {
        // Opens VsInitActivity directly with a fade instead of calling a fragment method.
        Helpers.startWithFade(target.getActivity(), new Intent(target.getActivity(), VsInitActivity.class));
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first makes any later unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.nvMain = null;
    target.cvFree = null;
    target.llNoInternet = null;
    target.rvCategory = null;
    target.prCategoryLoading = null;
    // The anonymous listeners capture the fragment, so removing them stops these views from
    // referring to it.
    prizeNewView.setOnClickListener(null);
    prizeNewView = null;
    winnersView.setOnClickListener(null);
    winnersView = null;
    adView.setOnClickListener(null);
    adView = null;
    playToWinView.setOnClickListener(null);
    playToWinView = null;
    freeView.setOnClickListener(null);
    freeView = null;
    vsView.setOnClickListener(null);
    vsView = null;
  }
}
