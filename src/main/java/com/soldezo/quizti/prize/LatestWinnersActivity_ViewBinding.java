/*
 * Binds LatestWinnersActivity's list, loading overlay and no-internet panel by id and attaches
 * click handlers. The menu button acts as back, and the retry button hides the no-internet panel
 * and reloads the winners. The parent BanneredActivity_ViewBinding receives target and source
 * first.
 */
package com.soldezo.quizti.prize;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.soldezo.quizti.base.BanneredActivity_ViewBinding;

public class LatestWinnersActivity_ViewBinding extends BanneredActivity_ViewBinding {
  public LatestWinnersActivity target;

  public View menuButton;

  public View retryButton;

  public LatestWinnersActivity_ViewBinding(final LatestWinnersActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rvWinners = Utils.findRequiredViewAsType(source,
        R.id.rv_winners, "field 'rvWinners'", RecyclerView.class);
    target.flLoading = Utils.findRequiredViewAsType(source,
        R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.llNoInternet = Utils.findRequiredViewAsType(source,
        R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
    menuButton = Utils.findRequiredView(source,
        R.id.btn_menu, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so quick repeated taps do not call onBackPressed twice.
    menuButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    retryButton = Utils.findRequiredView(source,
        R.id.btn_retry, "method 'onViewClicked1'");
    retryButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The panel is hidden first so that it shows again only if the new request's onFinish
        // runs.
        target.llNoInternet.setVisibility(View.GONE);
        target.loadWinners();
      }
    });
  }
}
