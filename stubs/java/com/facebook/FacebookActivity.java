// Stand-in for the Facebook SDK's login activity (Facebook login is a stand-in here): there is no
// Facebook app or web login, so it finishes at once, handing back as its result the account
// extras it was started with (RESULT_OK), or nothing (RESULT_CANCELED) when it has none.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.login.LoginManager;

public class FacebookActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        if (request.hasExtra(LoginManager.EXTRA_USER_ID) && request.hasExtra(LoginManager.EXTRA_TOKEN)) {
            setResult(RESULT_OK, new Intent().putExtras(request));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
