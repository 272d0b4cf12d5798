/*
 * Subclass that adds nothing. All click behaviour comes from SplashStoreClickListener, which is
 * built with the same owner.
 */
package app.splash;

import com.soldezo.quizti.splash.SplashActivity;

/**
 * OK of the optional-update dialog: does what the forced-update dialog's OK does.
 */
public class SplashOptionalStoreClickListener extends SplashStoreClickListener {

    public SplashOptionalStoreClickListener(SplashActivity.SplashCallback owner) {
        super(owner);
    }
}
