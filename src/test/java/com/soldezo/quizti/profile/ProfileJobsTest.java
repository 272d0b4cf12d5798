/*
 * Robolectric tests of the profile screen. Each test starts from a launched Home, as a guest or as
 * a signed-in player, and drives the real buttons. Assertions read both the screen and the
 * backend's JSON records. The tests hold those records as live objects and poll them with waitFor
 * while the app's requests change them. Taps, dialog checks and sign-in results come from the
 * HomeJobsTest, SplashJobsTest and LoginJobsTest helpers. ownProfile is the common way in, and it
 * waits for the server's reply before it returns.
 */
package com.soldezo.quizti.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;
import com.soldezo.quizti.login.LoginActivity;
import com.soldezo.quizti.login.LoginJobsTest;
import com.soldezo.quizti.main.HomeJobsTest;
import com.soldezo.quizti.splash.SplashActivity;
import com.soldezo.quizti.splash.SplashJobsTest;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** The profile: own or another player's, renaming, a new picture, logging out or in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends BackendTestCase {

    /**
     * Looks a player record up by its name field. After a rename the new name must be used,
     * because the old name no longer matches.
     */
    JsonObject player(String name) {
        return backend.find("players", "name", new Gson().toJsonTree(name));
    }

    /**
     * Unlike PrizePaths.text, this ignores visibility, and it throws ClassCastException if the id
     * is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Home's picture opens the own profile, shown once the server's reply is in. */
    static Activity ownProfile(Activity main) throws Exception {
        HomeJobsTest.tap(main.findViewById(R.id.img_profile));
        Activity profile = next(main);
        waitFor(() -> profile.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        return profile;
    }

    @Test
    public void ownProfileShowsTheStoredUserAndAsksAGuestToLogIn() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        // The profile opens only after the guest's server record has gained its fcm field, so the
        // guest's setup requests have finished before the profile asks for data.
        waitFor(() -> player("Nadia Amrani").has("fcm"));
        Activity profile = ownProfile(main);
        assertEquals("Nadia Amrani", text(profile, R.id.tv_name));
        // Coins are compared with the stored user rather than a fixed number, so the check holds
        // whatever starting coins the backend gives.
        assertEquals(SplashJobsTest.user(profile).mCoins + "", text(profile, R.id.tv_coins));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_coins).getVisibility());
        // For a guest the logout button carries the login string; the signed-in test expects
        // profile_logout on the same button.
        assertEquals(profile.getString(R.string.login), text(profile, R.id.btn_logout));
        // A guest is asked to log in before the store
        HomeJobsTest.tap(profile.findViewById(R.id.btn_store));
        SplashJobsTest.dialogSaying(R.string.store_loing);
    }

    @Test
    public void anotherPlayersProfileShowsTheirPublicData() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        // user_id 1 opens another player's profile directly, with the values the backend holds for
        // that player.
        Activity profile = open(new Intent(main, ProfileActivity.class).putExtra("user_id", 1));
        waitFor(() -> profile.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        assertEquals("Sara Haddad", text(profile, R.id.tv_name));
        assertEquals("1250", text(profile, R.id.tv_points));
        assertEquals("1", text(profile, R.id.tv_quiz_total));
        assertEquals("1", text(profile, R.id.tv_quiz_win));
        assertEquals(2, ((RecyclerView) profile.findViewById(R.id.rv_prize)).getAdapter().getItemCount());
        assertEquals(View.GONE, profile.findViewById(R.id.ll_coins).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.btn_logout).getVisibility());
        // Their name can't be edited from here
        profile.findViewById(R.id.tv_name).performClick();
        // Every dialog shown so far is checked, because a rename popup opened by the tap would be
        // among them; none may be showing with a name field.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing() && dialog.findViewById(R.id.et_name) != null);
        }

        // A player the server doesn't know: its reason, and the screen closes
        Activity unknown = open(new Intent(main, ProfileActivity.class).putExtra("user_id", 999));
        waitFor(unknown::isFinishing);
        assertEquals("Object not found: 999", ShadowToast.getTextOfLatestToast());
        // No reply: the no-internet notice, and the screen closes
        backend.stop();
        Activity offline = open(new Intent(main, ProfileActivity.class).putExtra("user_id", 1));
        waitFor(offline::isFinishing);
        assertEquals(main.getString(R.string.no_internet_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renamingShowsTheNewNameHereAndOnHome() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        Activity profile = ownProfile(main);
        profile.findViewById(R.id.btn_edit_name).performClick();
        Dialog popup = HomeJobsTest.shownWith(R.id.et_name);
        EditText name = popup.findViewById(R.id.et_name);
        assertEquals("Nadia Amrani", name.getText().toString());
        name.setText("Yasmine Amrani");
        popup.findViewById(R.id.btn_ok).performClick();
        // The wait on the profile label comes first, which gives the rename request time to reach
        // the server before the server and Home checks.
        waitFor(() -> text(profile, R.id.tv_name).equals("Yasmine Amrani"));
        // The record is found by the new name, which proves that the server stored the rename.
        assertEquals("Yasmine Amrani", player("Yasmine Amrani").get("name").getAsString());
        // Home's label shows only the first word of the name, while the stored user keeps the full
        // name.
        assertEquals("Yasmine", text(main, R.id.tv_name));
        assertEquals("Yasmine Amrani", SplashJobsTest.user(main).mName);
    }

    @Test
    public void newPictureGoesThroughTheCropperAndIsUploaded() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        Activity profile = ownProfile(main);
        profile.findViewById(R.id.iv_player).performClick();
        // Tapping the picture starts the cropper for a result; its request code and intent are
        // kept so the cropper's result can be handed back later.
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);

        // The cropper asks for a picture, then hands back its square crop
        File picture = new File(profile.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cropper is built from the profile's own intent, so it runs with exactly the options
        // the profile asked for.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(cropper).getNextStartedActivityForResult();
        // The cropper's own picker request is answered with the file URI, as a gallery app would
        // answer it.
        shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(cropper.isFinishing());
        // The cropper's recorded result code and intent are passed back to the profile unchanged,
        // and that result triggers the upload.
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // The record object is live, so waitFor sees the image field once the upload request has
        // set it.
        JsonObject player = player("Nadia Amrani");
        waitFor(() -> player.has("image") && !player.get("image").getAsString().isEmpty());
        byte[] uploaded;
        // The image URL is downloaded so the test checks the bytes the server actually stored, not
        // only that a URL was set.
        try (InputStream in = new URL(player.get("image").getAsString()).openStream()) {
            uploaded = in.readAllBytes();
        }
        // A JPEG file
        assertEquals((byte) 0xFF, uploaded[0]);
        assertEquals((byte) 0xD8, uploaded[1]);
        // Home's stored user may pick up the server's image URL after the upload has finished,
        // hence the wait.
        waitFor(() -> player.get("image").getAsString().equals(SplashJobsTest.user(main).mImage));
    }

    @Test
    public void logoutForgetsThePlayerAndStartsAgainAtLogin() throws Exception {
        Activity main = launchSignedIn("g-601");
        // The record is fetched before logout so that the removal of access_token can be checked
        // on the same object.
        JsonObject player = backend.find("players", "social_id", new Gson().toJsonTree("g-601"));
        Activity profile = ownProfile(main);
        assertEquals(profile.getString(R.string.profile_logout), text(profile, R.id.btn_logout));
        HomeJobsTest.tap(profile.findViewById(R.id.btn_logout));
        Activity splash = next(profile);
        assertEquals(SplashActivity.class, splash.getClass());
        assertFalse(player.has("access_token"));
        // Logout leaves the user preference as an empty string rather than removing it; a removed
        // key would return the null default here.
        assertEquals("", profile.getSharedPreferences("quizti", 0).getString("user", null));
        // The splash then sends the forgotten player on to login.
        assertEquals(LoginActivity.class, next(splash).getClass());
    }

    @Test
    public void guestLogsInFromTheProfileKeepingTheProgress() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        JsonObject guest = player("Nadia Amrani");
        Activity profile = ownProfile(main);
        HomeJobsTest.tap(profile.findViewById(R.id.btn_logout));
        Activity login = next(profile);
        // When login is opened from a guest's profile, it offers no way to go on as a guest.
        assertEquals(View.GONE, login.findViewById(R.id.tv_sign_later).getVisibility());
        LoginJobsTest.signIn(login, R.id.btn_google, Activity.RESULT_OK, LoginJobsTest.google("g-602", "token-602"));
        assertEquals(SplashActivity.class, next(login).getClass());
        // player/login-after-guest made the guest a Google player
        assertEquals("g-602", guest.get("social_id").getAsString());
        // The stored user keeps the guest's id, so everything the guest did stays with the new
        // account.
        assertEquals(guest.get("id").getAsInt(), SplashJobsTest.user(login).mId);
    }

    @Test
    public void guestLoggingInToAnExistingAccountIsWarnedFirst() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        Activity profile = ownProfile(main);
        HomeJobsTest.tap(profile.findViewById(R.id.btn_logout));
        Activity login = next(profile);
        // seed-1 is a social id that the backend already holds, so this sign-in reaches an
        // existing account instead of converting the guest.
        LoginJobsTest.signIn(login, R.id.btn_google, Activity.RESULT_OK, LoginJobsTest.google("seed-1", "token-seed-1"));
        // The warning must be confirmed before any splash starts.
        SplashJobsTest.dialogSaying(R.string.login_warning).findViewById(R.id.btn_ok).performClick();
        assertEquals(SplashActivity.class, next(login).getClass());
        // The player ends up as the existing account with id 1, not as the guest.
        assertEquals(1, SplashJobsTest.user(login).mId);
    }
}
