package app.splash;

import android.view.View;

import com.soldezo.quizti.splash.SplashActivity;

import d.x.t;

public class SplashNavClickListener implements View.OnClickListener {

    public final SplashActivity.SplashCallback owner;

    public SplashNavClickListener(SplashActivity.SplashCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The next intent is passed to t.a before finish(), so it is built while the activity is
        // still alive.
        t.a(
                owner.activity,
                SplashActivity.getNextIntent(owner.activity)
        );
        owner.activity.finish();
    }

}
