/*
 * Plain holder for the rating prompt: ButterKnife fills the view fields, and the caller sets the
 * four listeners and the Dialog.
 */
package com.soldezo.quizti.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;
import com.soldezo.quizti.R;

/**
 * The rate-the-app prompt (layout dialog_awsm_rate). MainActivity builds and shows it; the Rating*
 * listeners close it, then run the listener set here.
 */
public class AwsmRatingDialog {

    public final Activity activity;
    /**
     * Null until the caller builds the Dialog.
     */
    public Dialog dialog;

    /**
     * View fields stay null until AwsmRatingDialog_ViewBinding runs, and return to null after
     * unbind.
     */
    @BindView(R.id.btn_close)
    public MaterialButton btnClose;
    @BindView(R.id.fr_ok)
    public FrameLayout frOk;
    @BindView(R.id.btn_ok)
    public MaterialButton btnOk;
    @BindView(R.id.fr_cancel)
    public FrameLayout frCancel;
    @BindView(R.id.btn_cancel)
    public MaterialButton btnCancel;
    @BindView(R.id.rating_bar)
    public RatingBar ratingBar;

    public View.OnClickListener okListener;
    public View.OnClickListener cancelListener;
    public View.OnClickListener closeListener;
    /**
     * Set by the caller; this class never attaches it to ratingBar itself.
     */
    public RatingBar.OnRatingBarChangeListener ratingChangeListener;

    public AwsmRatingDialog(Activity activity) {
        this.activity = activity;
    }
}
