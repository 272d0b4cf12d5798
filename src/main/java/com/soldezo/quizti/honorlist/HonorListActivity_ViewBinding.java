/*
 * Connects HonorListActivity's views by id after the base binding has run with the same target and
 * root view. Utils throws if a required id is missing or the view has the wrong type. The menu
 * button calls onBackPressed and the retry button calls loadHonors, each through a
 * DebouncingOnClickListener that ignores repeat clicks arriving in quick succession.
 */
package com.soldezo.quizti.honorlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.soldezo.quizti.base.BanneredActivity_ViewBinding;
import com.google.android.material.button.MaterialButton;

public class HonorListActivity_ViewBinding extends BanneredActivity_ViewBinding {
    public HonorListActivity target;
    /**
     * These fields hold the views that carry click listeners, so the binding keeps a reference to
     * each of them.
     */
    public View menuButtonView;
    public View retryButtonView;

    public HonorListActivity_ViewBinding(final HonorListActivity target, View source) {
        super(target, source);
        this.target = target;
        // The description string is used only in the exception message when the id is absent from
        // the layout.
        View view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
        target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", MaterialButton.class);
        this.menuButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackPressed();
            }
        });
        target.rvHonor = Utils.findRequiredViewAsType(source, R.id.rv_honor, "field 'rvHonor'", RecyclerView.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
        // The retry button is looked up only for its click and is never stored in a field of the
        // activity.
        View view2 = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked1'");
        this.retryButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loadHonors();
            }
        });
    }

}
