/*
 * Drives LoginActivity through each sign-in path against the backend data. signIn taps a sign-in
 * button, takes the screen that button starts for a result, and answers it with a chosen code and
 * extras. The tests then check the server's player row, the user the app stored, and the splash
 * the login screen starts. Other tests cover a blank guest name, cancelled or empty results, a
 * refusal carrying the server's message, and a stopped server; each of these leaves the login
 * screen up with its loading view hidden.
 */
package com.soldezo.quizti.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.main.MainActivity;
import com.soldezo.quizti.splash.SplashActivity;
import com.soldezo.quizti.splash.SplashJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Signing in: Google, Facebook and guest, each storing the user and starting the splash again. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends BackendTestCase {

    /** The login screen of a fresh install. */
    public static LoginActivity login() throws Exception {
        // launch() opens the splash, and on a fresh install the splash starts Login.
        return (LoginActivity) next(launch());
    }

    /** Taps a sign-in button and answers the sign-in screen it opens with this result. */
    public static void signIn(Activity login, int button, int resultCode, Intent result) {
        // A ButterKnife button takes the next click once the looper has run
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(button).performClick();
        // The for-result request holds the intent that receiveResult must match.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // Taking this start out of the plain queue keeps a later next() from opening the sign-in
        // screen.
        shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(request.intent, resultCode, result);
    }

    /**
     * Builds the extras of a sign-in result. The display name and email are the same for every
     * call, and only the id and token vary.
     */
    public static Intent google(String id, String token) {
        return new Intent().putExtra("google_id", id).putExtra("google_id_token", token)
                .putExtra("google_display_name", "Karim Idrissi").putExtra("google_email", "karim@mail.example");
    }

    JsonObject player(String socialId) {
        // Gives the server's player row by social id, or null when none was created, as the
        // refusal test checks.
        return backend.find("players", "social_id", new Gson().toJsonTree(socialId));
    }

    @Test
    public void googleSignInStoresTheUserAndStartsTheSplash() throws Exception {
        LoginActivity login = login();
        signIn(login, R.id.btn_google, Activity.RESULT_OK, google("g-777", "token-777"));
        Activity splash = next(login);
        assertEquals(SplashActivity.class, splash.getClass());
        // Starting the splash also finishes the login screen.
        assertTrue(login.isFinishing());
        JsonObject player = player("g-777");
        assertEquals("google", player.get("social_type").getAsString());
        User stored = SplashJobsTest.user(login);
        // The stored user holds the access token the server issued for that player.
        assertEquals(player.get("access_token").getAsString(), stored.mAccessToken);
        // With a user stored, the splash goes on to Main.
        assertEquals(MainActivity.class, next(splash).getClass());
        // Google's id token stays out of the log
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("token-777")));
    }

    @Test
    public void facebookSignInStoresTheUserAndStartsTheSplash() throws Exception {
        LoginActivity login = login();
        signIn(login, R.id.btn_facebook, Activity.RESULT_OK,
                new Intent().putExtra("facebook_user_id", "fb-42").putExtra("facebook_token", "fb-token"));
        assertEquals(SplashActivity.class, next(login).getClass());
        assertEquals("facebook", player("fb-42").get("social_type").getAsString());
        assertEquals("fb-42", SplashJobsTest.user(login).mSocialId);
    }

    @Test
    public void guestNeedsANameAndIsStored() throws Exception {
        LoginActivity login = login();
        login.findViewById(R.id.tv_sign_later).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_name)).setText("   ");
        popup.findViewById(R.id.btn_ok).performClick();
        // A name made only of spaces is refused: the popup stays open and nothing starts.
        assertTrue(popup.isShowing());
        ((EditText) popup.findViewById(R.id.et_name)).setText("Nadia Amrani");
        popup.findViewById(R.id.btn_ok).performClick();
        assertEquals(SplashActivity.class, next(login).getClass());
        User stored = SplashJobsTest.user(login);
        // The stored id leads to the server row, which holds the name and the guest type.
        JsonObject player = backend.byId("players", stored.mId);
        assertEquals("Nadia Amrani", player.get("name").getAsString());
        assertEquals("guest", player.get("social_type").getAsString());
    }

    @Test
    public void cancelledOrFailedSignInLeavesTheScreenUsable() throws Exception {
        LoginActivity login = login();
        View loading = login.findViewById(R.id.fl_loading);
        // Each of these four answers, a cancel or an OK with no extras, must leave loading hidden
        // and start nothing.
        signIn(login, R.id.btn_google, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, loading.getVisibility());
        signIn(login, R.id.btn_google, Activity.RESULT_OK, new Intent());
        assertEquals(View.GONE, loading.getVisibility());
        signIn(login, R.id.btn_facebook, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, loading.getVisibility());
        signIn(login, R.id.btn_facebook, Activity.RESULT_OK, new Intent());
        assertEquals(View.GONE, loading.getVisibility());
        // Null here means none of the failed attempts started the splash.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // Still usable: a later sign-in goes through
        signIn(login, R.id.btn_google, Activity.RESULT_OK, google("g-778", "token-778"));
        assertEquals(SplashActivity.class, next(login).getClass());
    }

    @Test
    public void refusedSignInShowsTheServerMessage() throws Exception {
        LoginActivity login = login();
        // An empty id token makes the server refuse with its own message, which is shown in a
        // dialog.
        signIn(login, R.id.btn_google, Activity.RESULT_OK, google("g-779", ""));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        assertEquals("The sign-in token is missing.", message.getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.fl_loading).getVisibility());
        // A refused sign-in creates no player row.
        assertNull(player("g-779"));
    }

    @Test
    public void noInternetKeepsTheLoginScreen() throws Exception {
        LoginActivity login = login();
        // The server stops after the login screen is up, so only the sign-in call fails.
        backend.stop();
        signIn(login, R.id.btn_google, Activity.RESULT_OK, google("g-780", "token-780"));
        // The failure shows as the no_internet_error toast, and the wait compares the text of the
        // latest toast.
        waitFor(() -> login.getString(R.string.no_internet_error).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals(View.GONE, login.findViewById(R.id.fl_loading).getVisibility());
    }
}
