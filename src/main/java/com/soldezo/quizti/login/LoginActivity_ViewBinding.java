/*
 * Wires LoginActivity to its inflated layout. It looks up the required views, stores the loading
 * overlay and sign-later text on the activity, and sends clicks on the sign-later, Google and
 * Facebook views to onViewClicked through debouncing listeners. unbind reverses all of this and
 * may run only once.
 */
package com.soldezo.quizti.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    public LoginActivity target;

    public View viewSignLater;
    public View viewGoogle;
    public View viewFacebook;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw if the layout lacks the id, so a
        // missing view fails at bind time rather than later.
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sign_later, "field 'tvSignLater' and method 'onViewClicked'");
        target.tvSignLater = Utils.castView(view, R.id.tv_sign_later, "field 'tvSignLater'", TextView.class);
        viewSignLater = view;
        // The debouncing listener ignores a second click that arrives before the first one has
        // been handled, which avoids launching a provider twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_google, "method 'onViewClicked'");
        viewGoogle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_facebook, "method 'onViewClicked'");
        viewFacebook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind call fails here instead of clearing listeners that were already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flLoading = null;
        target.tvSignLater = null;

        // Removing the listeners drops their references to the activity, as the anonymous
        // listeners captured it.
        viewSignLater.setOnClickListener(null);
        viewSignLater = null;
        viewGoogle.setOnClickListener(null);
        viewGoogle = null;
        viewFacebook.setOnClickListener(null);
        viewFacebook = null;
    }
}
