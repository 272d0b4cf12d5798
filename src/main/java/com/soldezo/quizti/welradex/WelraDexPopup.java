/*
 * Holds a WelraDexResponse together with the popup's activity, dialog and four bound views: the
 * loading frame, the list and the close and show-ad buttons. Only the response is set by the
 * constructor.
 */
package com.soldezo.quizti.welradex;

import android.app.Dialog;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.soldezo.quizti.R;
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

    @BindView(R.id.fl_loading)
    public FrameLayout flLoading;

    @BindView(R.id.rv_daily_prize)
    public RecyclerView rvWelraDex;

    @BindView(R.id.btn_close)
    public MaterialButton btnClose;

    @BindView(R.id.btn_show_ad)
    public MaterialButton btnShowAd;

    /**
     * The response is stored as given; nothing is shown or loaded here.
     */
    public WelraDexPopup(WelraDexResponse prizeResponse) {
        this.prizeResponse = prizeResponse;
    }
}
