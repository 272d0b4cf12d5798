/*
 * Closes the splash and sends the player to the app's store listing. The listing is looked up by
 * the running package name, so the same code works for any build.
 */
package app.splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soldezo.quizti.splash.SplashActivity;

/**
 * OK of the forced-update dialog: closes the splash and opens the app's store page (the web page
 * when no store app handles market:).
 */
public class SplashStoreClickListener implements View.OnClickListener {

    public final SplashActivity.SplashCallback owner;

    public SplashStoreClickListener(SplashActivity.SplashCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // finish() only marks the splash to close; the rest of onClick still runs and starts the
        // store from it.
        owner.activity.finish();
        String appPackageName = owner.activity.getPackageName();
        try {
            owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

}
