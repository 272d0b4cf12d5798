/*
 * Binds MyPrizeListActivity's menu button, list, swipe layout, loading, empty and no-internet
 * views by id, after BanneredActivity_ViewBinding receives target and source. The menu button is
 * stored as a typed field and also given a click handler that calls onBackPressed. The retry
 * button hides the no-internet panel and calls loadPrizeRequests. Every lookup is required, so the
 * layout must contain each id or binding throws an exception naming the field.
 */
package com.soldezo.quizti.prize;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.soldezo.quizti.base.BanneredActivity_ViewBinding;
import com.google.android.material.button.MaterialButton;

public class MyPrizeListActivity_ViewBinding extends BanneredActivity_ViewBinding {
  public MyPrizeListActivity target;

  public View menuButton;

  public View retryButton;

  public MyPrizeListActivity_ViewBinding(final MyPrizeListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The menu view is looked up once and used both for the btnMenu field and for the click
    // listener.
    view = Utils.findRequiredView(source,
        R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    // castView checks that the found view is a MaterialButton before assigning it.
    target.btnMenu = Utils.castView(view,
        R.id.btn_menu, "field 'btnMenu'", MaterialButton.class);
    menuButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    target.rvMessages = Utils.findRequiredViewAsType(source,
        R.id.rv_messages, "field 'rvMessages'", RecyclerView.class);
    target.slRefresh = Utils.findRequiredViewAsType(source,
        R.id.sl_refresh, "field 'slRefresh'", SwipeRefreshLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source,
        R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.flEmpty = Utils.findRequiredViewAsType(source,
        R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
    target.llNoInternet = Utils.findRequiredViewAsType(source,
        R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
    // The retry button has no field in the activity; only its click listener is attached.
    retryButton = Utils.findRequiredView(source,
        R.id.btn_retry, "method 'onViewClicked1'");
    retryButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The panel is hidden before the reload so it appears again only when the new request's
        // onFinish shows it.
        target.llNoInternet.setVisibility(View.GONE);
        target.loadPrizeRequests();
      }
    });
  }
}
