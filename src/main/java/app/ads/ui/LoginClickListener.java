/*
 * Click listener that opens the login screen from the given activity with a fade transition.
 */
package app.ads.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.soldezo.quizti.login.LoginActivity;
import shared.helpers.Helpers;

/**
 * Requests login via {@link LoginActivity}
 */
public class LoginClickListener implements View.OnClickListener {

    public final Activity activity;

    public LoginClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // Passes false for show_sign_later to the login screen. LoginActivity decides what that
        // flag changes.
        intent.putExtra("show_sign_later", false);
        Helpers.startWithFade(activity, intent);
    }
}
