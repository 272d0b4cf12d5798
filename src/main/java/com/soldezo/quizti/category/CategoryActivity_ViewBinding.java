/*
 * Binds CategoryActivity's list, loading and no-internet views and wires the menu and retry
 * buttons to their handlers. The super call binds the inherited banner container first. unbind
 * reverses everything and then calls the parent's unbind.
 */
package com.soldezo.quizti.category;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.base.BanneredActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CategoryActivity_ViewBinding extends BanneredActivity_ViewBinding {
  /**
   * Holds the target again with its own type, so the handlers and unbind can reach
   * CategoryActivity fields without a cast.
   */
  public CategoryActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  public View btnMenu;

  public View btnRetry;

  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "method 'onViewClicked'");
    btnMenu = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetryClicked'");
    btnRetry = view;
    // Without the debounce, a fast double tap on retry would start two overlapping loadCategories
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryActivity target = this.target;
    // This check runs before super.unbind, so a second unbind throws here rather than in the
    // parent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvCategory = null;
    target.flLoading = null;
    target.llNoInternet = null;
    // Listeners are removed before the references are dropped, so the buttons no longer hold
    // anonymous classes that point at the activity.
    btnMenu.setOnClickListener(null);
    btnMenu = null;
    btnRetry.setOnClickListener(null);
    btnRetry = null;
    // The parent clears adViewContainer and its own target after the fields here are cleared.
    super.unbind();
  }
}
