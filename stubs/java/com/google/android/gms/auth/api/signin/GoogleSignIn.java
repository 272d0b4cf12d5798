// Stand-in for Google Sign-In's GoogleSignIn (Google Sign-In isn't served here). No Google account
// can be had here: the account comes from the extras of the sign-in result Intent the caller got
// in onActivityResult (a run supplies them). EXTRA_ID and EXTRA_ID_TOKEN are required, the others
// optional; without a result Intent the task fails with ApiException 12501 (cancelled), without
// the required extras with ApiException 12500 (failed).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    // Stand-in only: the extras of the sign-in result Intent.
    public static final String EXTRA_ID = "google_id";
    public static final String EXTRA_ID_TOKEN = "google_id_token";
    public static final String EXTRA_DISPLAY_NAME = "google_display_name";
    public static final String EXTRA_EMAIL = "google_email";
    public static final String EXTRA_FAMILY_NAME = "google_family_name";

    private GoogleSignIn() {
    }

    /**
     * Both getClient forms ignore the options in this stub, while the library's client requests
     * the id token, email and scopes they name.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(new Status(12501)));
        }
        String id = data.getStringExtra(EXTRA_ID);
        String idToken = data.getStringExtra(EXTRA_ID_TOKEN);
        if (id == null || idToken == null) {
            return Tasks.forException(new ApiException(new Status(12500)));
        }
        return Tasks.forResult(new GoogleSignInAccount(id, idToken, data.getStringExtra(EXTRA_DISPLAY_NAME),
                data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_FAMILY_NAME)));
    }
}
