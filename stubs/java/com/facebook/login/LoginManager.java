// Stand-in for the Facebook SDK's LoginManager (Facebook login is a stand-in here). A login starts
// the stand-in FacebookActivity for result (request code LOGIN_REQUEST_CODE); the account comes
// from the extras of the result Intent the caller gets in onActivityResult and hands to its
// CallbackManager (a run supplies them): EXTRA_USER_ID and EXTRA_TOKEN give onSuccess,
// RESULT_CANCELED gives onCancel, RESULT_OK without them gives onError(FacebookException).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.RequestCodeCallbacks;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 64206;
    // Stand-in only: the extras of the login result Intent.
    public static final String EXTRA_USER_ID = "facebook_user_id";
    public static final String EXTRA_TOKEN = "facebook_token";

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * In this stub, a CallbackManager not made by CallbackManager.Factory.create fails the cast
     * with ClassCastException, where the SDK throws a FacebookException.
     */
    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((RequestCodeCallbacks) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
                return true;
            }
            String userId = data == null ? null : data.getStringExtra(EXTRA_USER_ID);
            String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
            if (userId == null || token == null) {
                callback.onError(new FacebookException("Log in failed: no account in the result"));
            } else {
                callback.onSuccess(new LoginResult(new AccessToken(token, userId)));
            }
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(activity, FacebookActivity.class);
        // FacebookActivity never reads this extra, so the permissions requested change nothing
        // here, unlike the SDK login.
        intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }
}
