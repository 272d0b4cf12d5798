package app.login;

import android.view.View;

import com.soldezo.quizti.login.LoginActivity;

public class LoginRetryListener implements View.OnClickListener
{
    public final LoginActivity activity;
    public final String email;
    public final String password;
    public final String username;

    public LoginRetryListener(LoginActivity activity, String email, String password, String username)
    {
        this.activity = activity;
        this.email = email;
        this.password = password;
        this.username = username;
    }

    @Override
    public void onClick(View view)
    {
        // Retries with the credentials captured when the warning dialog was built, not with fresh
        // field values.
        activity.requestLogin(email, password, username);
    }
}
