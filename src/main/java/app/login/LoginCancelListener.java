/*
 * Click listener for the cancel button of the login warning dialog; it keeps the login activity,
 * and its click handler does nothing.
 */
package app.login;

import android.view.View;

import com.soldezo.quizti.login.LoginActivity;

public class LoginCancelListener implements View.OnClickListener
{
    public final LoginActivity activity;

    public LoginCancelListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {}
}
