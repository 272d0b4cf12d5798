/*
 * Looks up a category row's image, clickable container and name views in the row view and assigns
 * them to the CategoryViewHolder. unbind nulls them again.
 */
package com.soldezo.quizti.category.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import butterknife.internal.Utils;

public class CategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  public CategoryAdapter.CategoryViewHolder target;

  public CategoryAdapter$CategoryViewHolder_ViewBinding(CategoryAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    // mvMain is found as a plain View, so the layout may use any view type for it.
    target.mvMain = Utils.findRequiredView(source, R.id.mv_main, "field 'mvMain'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.CategoryViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivCategory = null;
    target.mvMain = null;
    target.tvCategory = null;
  }
}
