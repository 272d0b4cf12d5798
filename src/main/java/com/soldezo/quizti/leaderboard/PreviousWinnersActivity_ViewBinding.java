/*
 * Assigns the nine winner views, the close button and the loading frame of PreviousWinnersActivity
 * from the root view. Utils throws if any required id is missing or the view has the wrong type.
 * The close button is kept as closeButtonView, with a debouncing listener that calls
 * onBackPressed, so closing by button and by the back key take the same path. unbind clears the
 * target and detaches that listener, and a second call throws IllegalStateException.
 */
package com.soldezo.quizti.leaderboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;

public class PreviousWinnersActivity_ViewBinding implements Unbinder {
    /**
     * A non-null target means the bindings are active; unbind sets it to null.
     */
    public PreviousWinnersActivity target;
    /**
     * Only the close button carries a listener, so it is the only view kept for unbind.
     */
    public View closeButtonView;

    public PreviousWinnersActivity_ViewBinding(final PreviousWinnersActivity target, View source) {
        this.target = target;
        target.imgPlayer2 = Utils.findRequiredViewAsType(source, R.id.img_player_2, "field 'imgPlayer2'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
        target.tvPoints2 = Utils.findRequiredViewAsType(source, R.id.tv_points_2, "field 'tvPoints2'", TextView.class);
        target.imgPlayer1 = Utils.findRequiredViewAsType(source, R.id.img_player_1, "field 'imgPlayer1'", ImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
        target.tvPoints1 = Utils.findRequiredViewAsType(source, R.id.tv_points_1, "field 'tvPoints1'", TextView.class);
        target.imgPlayer3 = Utils.findRequiredViewAsType(source, R.id.img_player_3, "field 'imgPlayer3'", ImageView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'tvName3'", TextView.class);
        target.tvPoints3 = Utils.findRequiredViewAsType(source, R.id.tv_points_3, "field 'tvPoints3'", TextView.class);
        // The description names both the field and the click method, and appears in the exception
        // message when the view is missing.
        View view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", MaterialButton.class);
        this.closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The listener calls onBackPressed, so the exit handler and the fade run exactly
                // as they do for the back key.
                target.onBackPressed();
            }
        });
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    }

    /**
     * target is cleared before the listener is removed; the anonymous listener captured target, so
     * detaching it drops that reference to the activity.
     */
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.closeButtonView.setOnClickListener(null);
        this.closeButtonView = null;
    }
}
