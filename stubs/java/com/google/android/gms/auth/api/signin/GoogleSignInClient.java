// Stand-in for Google Sign-In's GoogleSignInClient (Google Sign-In isn't served here): the sign-in
// intent opens the stand-in GoogleSignInActivity, whose result the caller gets in onActivityResult;
// signing out keeps nothing, so it just succeeds.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, GoogleSignInActivity.class);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
