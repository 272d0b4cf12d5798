/*
 * Binds VsHistoryActivity on top of the base class's bindings: super runs first for the inherited
 * views. Then the list is bound and the menu button is wired to the activity's back handling,
 * which destroys the banner and finishes with a fade.
 */
package com.soldezo.quizti.vs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.soldezo.quizti.base.BanneredActivity_ViewBinding;

public class VsHistoryActivity_ViewBinding extends BanneredActivity_ViewBinding {
    public VsHistoryActivity target;

    public View viewBtnMenu;

    public VsHistoryActivity_ViewBinding(final VsHistoryActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_menu, "method 'onViewClicked'");
        viewBtnMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackPressed();
            }
        });
    }
}
