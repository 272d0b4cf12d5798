/*
 * Binds the native ad holder's adView field to the TemplateView with id my_template inside the row
 * view; Butter Knife's findRequiredViewAsType throws when that view is missing or of another type.
 * unbind does nothing.
 */
package com.soldezo.quizti.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.ads.nativetemplates.TemplateView;

import butterknife.internal.Utils;

public class GenericAdapter$UnifiedNativeAdViewHolder_ViewBinding implements Unbinder {
  public GenericAdapter$UnifiedNativeAdViewHolder_ViewBinding (GenericAdapter.UnifiedNativeAdViewHolder target, View source) {
    target.adView = Utils.findRequiredViewAsType(source, R.id.my_template, "field 'adView'", TemplateView.class);
  }
  @Override
  public void unbind() {
  }
}
