package app.splash;

import android.view.View;

import com.soldezo.quizti.splash.SplashActivity;

import shared.helpers.Helpers;

public class SplashNavClickListener implements View.OnClickListener {

    public final SplashActivity.SplashCallback owner;

    public SplashNavClickListener(SplashActivity.SplashCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The next intent is passed to Helpers.startWithFade before finish(), so it is built while the activity is
        // still alive.
        Helpers.startWithFade(
                owner.activity,
                SplashActivity.getNextIntent(owner.activity)
        );
        owner.activity.finish();
    }

}
