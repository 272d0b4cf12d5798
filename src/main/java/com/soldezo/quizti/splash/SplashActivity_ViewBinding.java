/*
 * Binds the splash progress bar and animation view onto the activity's fields at construction and
 * nulls them on unbind. unbind clears target first and throws if it is called a second time. No
 * click listeners are set here.
 */
package com.soldezo.quizti.splash;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.soldezo.quizti.R;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the id is absent or the view is of
        // another type.
        target.prLoad = Utils.findRequiredViewAsType(source, R.id.pr_load, "field 'prLoad'", ProgressBar.class);
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.prLoad = null;
        target.lottieAnimationView = null;
    }
}
