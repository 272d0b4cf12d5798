/*
 * Binds one WelraDexAdapter row's views onto the public fields of its WelraDexViewHolder by
 * resource id, run through ButterKnife.bind from the holder's constructor.
 */
package com.soldezo.quizti.welradex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.google.android.material.card.MaterialCardView;

public class WelraDexAdapter$WelraDexViewHolder_ViewBinding implements Unbinder {
  /**
   * The findRequired calls throw if cv_main, iv_main, tv_label or iv_tick is absent. The castView
   * calls accept a null from findViewById, so those five fields stay null when the inflated row
   * lacks their id.
   */
  public WelraDexAdapter$WelraDexViewHolder_ViewBinding(WelraDexAdapter.WelraDexViewHolder target,
      View source) {
    target.cvMain = Utils.<MaterialCardView>findRequiredViewAsType(source, R.id.cv_main, "field 'cvMain'", MaterialCardView.class);
    target.ivMain = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.tvCoins = Utils.<TextView>castView(source.findViewById(R.id.tv_coins), R.id.tv_coins, "field 'tvCoins'", TextView.class);
    target.tvCount = Utils.<TextView>castView(source.findViewById(R.id.tv_count), R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llCoins = Utils.<LinearLayout>castView(source.findViewById(R.id.ll_coins), R.id.ll_coins, "field 'llCoins'", LinearLayout.class);
    target.tvGems = Utils.<TextView>castView(source.findViewById(R.id.tv_gems), R.id.tv_gems, "field 'tvGems'", TextView.class);
    target.llGems = Utils.<LinearLayout>castView(source.findViewById(R.id.ll_gems), R.id.ll_gems, "field 'llGems'", LinearLayout.class);
    // tvLabel is bound as a plain View so the adapter can cast it differently per row layout.
    target.tvLabel = Utils.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.ivTick = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_tick, "field 'ivTick'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
