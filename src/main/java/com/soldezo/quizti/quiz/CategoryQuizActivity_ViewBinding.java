/*
 * Binds CategoryQuizActivity's five view fields from the inflated layout and wires its menu and
 * retry buttons, after BanneredActivity_ViewBinding has bound the base class's views. Menu closes
 * the screen through onBackPressed; retry shows the loading overlay and calls loadQuizzes again.
 * unbind undoes both steps: it clears these fields and listeners, then runs the base unbind.
 */
package com.soldezo.quizti.quiz;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.soldezo.quizti.base.BanneredActivity_ViewBinding;

public class CategoryQuizActivity_ViewBinding extends BanneredActivity_ViewBinding {
  public CategoryQuizActivity target;

  public View viewBtnMenu, viewBtnRetry;

  public CategoryQuizActivity_ViewBinding(final CategoryQuizActivity target, View source) {
    // The base binding runs first, so inherited fields are bound before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rv_messages, "field 'rvMessages'", RecyclerView.class);
    target.slRefresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'slRefresh'", SwipeRefreshLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "method 'onViewClicked'");
    viewBtnMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    // The click acts on the activity directly: it shows flLoading, then loads; the callback's
    // onStart hides flLoading again.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked1'");
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flLoading.setVisibility(View.VISIBLE);
        target.loadQuizzes();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryQuizActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rvMessages = null;
    target.slRefresh = null;
    target.flLoading = null;
    target.llNoInternet = null;

    viewBtnMenu.setOnClickListener(null);
    viewBtnMenu = null;
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;

    // The base unbind runs last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
