/*
 * OK listener for the login warning dialog. It stores the social credentials of the first attempt
 * and passes them back to LoginActivity.requestLogin on click, so the login is sent again
 * unchanged.
 */
package app.login;

import android.view.View;

import com.soldezo.quizti.login.LoginActivity;

public class LoginRetryListener implements View.OnClickListener
{
    public final LoginActivity activity;
    public final String socialId;
    public final String socialType;
    public final String idToken;

    public LoginRetryListener(LoginActivity activity, String socialId, String socialType, String idToken)
    {
        this.activity = activity;
        this.socialId = socialId;
        this.socialType = socialType;
        this.idToken = idToken;
    }

    @Override
    public void onClick(View view)
    {
        activity.requestLogin(socialId, socialType, idToken);
    }
}
