/*
 * Closes the splash screen on click by finishing the activity held by the given SplashCallback,
 * and starts no other screen.
 */
package app.splash;

import android.view.View;

import com.soldezo.quizti.splash.SplashActivity;

public class SplashCloseClickListener implements View.OnClickListener {

    public final SplashActivity.SplashCallback owner;

    public SplashCloseClickListener(SplashActivity.SplashCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.finish();
    }

}
