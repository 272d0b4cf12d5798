package com.soldezo.quizti.welradex;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

/**
 * The source view must contain all four ids. Only fields are bound here, and no click listeners
 * are attached.
 */
public class WelraDexPopup_ViewBinding implements Unbinder {
  public WelraDexPopup_ViewBinding(WelraDexPopup target, View source) {
    target.rvWelraDex = Utils.b(source, R.id.rv_daily_prize, "field 'rvWelraDex'", RecyclerView.class);
    target.btnClose = Utils.b(source, R.id.btn_close, "field 'btnClose'", MaterialButton.class);
    target.flLoading = Utils.b(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.btnShowAd = Utils.b(source, R.id.btn_show_ad, "field 'btnShowAd'", MaterialButton.class);
  }
}
