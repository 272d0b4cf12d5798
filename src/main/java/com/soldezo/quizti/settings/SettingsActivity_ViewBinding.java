/*
 * Wires SettingsActivity to its layout. The constructor finds the two switches and the three
 * clickable views in the source view. It stores the switches on the activity and keeps the
 * clickables here so unbind can detach their listeners later. Clicks go through debouncing
 * listeners: the two cards call onViewClicked and the menu button calls onBackPressed. unbind
 * works once, since it clears target and throws on a second call.
 */
package com.soldezo.quizti.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    public SettingsActivity target;

    public View viewHowPlay;
    public View viewTerms;
    public View viewMenu;

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails rather than returning null when the id is absent or the
        // view is of another type, and the quoted text names the field in that error.
        target.scSound = Utils.findRequiredViewAsType(source, R.id.sc_sound, "field 'scSound'", SwitchCompat.class);
        target.scMusic = Utils.findRequiredViewAsType(source, R.id.sc_music, "field 'scMusic'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.cv_how_play, "method 'onViewClicked'");
        viewHowPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_terms, "method 'onViewClicked'");
        viewTerms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_menu, "method 'onViewClicked'");
        viewMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The menu button reuses the back-press path, so it closes with the same fade as
                // the system back key.
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.scSound = null;
        target.scMusic = null;

        // Each listener is cleared before its view reference is dropped, so the views no longer
        // hold callbacks into the activity.
        viewHowPlay.setOnClickListener(null);
        viewHowPlay = null;
        viewTerms.setOnClickListener(null);
        viewTerms = null;
        viewMenu.setOnClickListener(null);
        viewMenu = null;
    }
}
