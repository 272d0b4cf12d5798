package com.soldezo.quizti.welradex;

import android.app.Dialog;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.soldezo.quizti.api.models.WelraDexResponse;
import com.google.android.material.button.MaterialButton;

import app.base.BaseActivity;
import app.quiz.core.welradex.WelraDexContract;

/**
 * The fields are filled by WelraDexPopup_ViewBinding; the constructor leaves activity and dialog
 * null.
 */
public class WelraDexPopup implements WelraDexContract {

    public BaseActivity activity;

    public Dialog dialog;

    public WelraDexResponse prizeResponse;

    @BindView
    public FrameLayout flLoading;

    @BindView
    public RecyclerView rvWelraDex;

    @BindView
    public MaterialButton btnClose;

    @BindView
    public MaterialButton btnShowAd;

    public WelraDexPopup(WelraDexResponse prizeResponse) {
        this.prizeResponse = prizeResponse;
    }
}
