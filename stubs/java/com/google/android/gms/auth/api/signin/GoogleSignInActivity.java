// Stand-in for Google Sign-In's sign-in activity (Google Sign-In isn't served here): there is no
// account chooser, so it finishes at once, handing back as its result the account extras it was
// started with (RESULT_OK), or nothing (RESULT_CANCELED) when it has none.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

public class GoogleSignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        if (request.hasExtra(GoogleSignIn.EXTRA_ID) && request.hasExtra(GoogleSignIn.EXTRA_ID_TOKEN)) {
            setResult(RESULT_OK, new Intent().putExtras(request));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
