/*
 * Checks where a launch leads. Each test first makes a stored user with launchAsGuest, then edits
 * the backend's settings object, which the app receives as its config, before opening the launcher
 * activity. The test follows next() to the screen that was started, or answers the message dialog
 * found by dialogSaying. launcher, user and dialogSaying are public so other test classes can use
 * them. withDataFolderElsewhere builds an activity whose files folder lies outside the expected
 * data path, and the last test attaches a java.util.logging handler to OkHttp's logger for its own
 * duration.
 */
package com.soldezo.quizti.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soldezo.quizti.App;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.honorlist.HonorListActivity;
import com.soldezo.quizti.login.LoginActivity;
import com.soldezo.quizti.main.MainActivity;
import com.soldezo.quizti.messages.MessagesActivity;
import com.soldezo.quizti.prize.MyPrizeListActivity;
import com.soldezo.quizti.quiz.QuizFirstReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import backend.Backend;

/** Launch routing: what the splash opens, from the stored user and the server's config. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobsTest extends BackendTestCase {

    /**
     * The same intent a home screen would fire, so the splash runs as it would on a normal start.
     */
    public static Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * The backend's settings object is changed in place, so the config served to the next activity
     * opened carries the additions.
     */
    JsonObject settings() {
        return backend.data.getAsJsonObject("settings");
    }

    JsonObject player(String name) {
        // Returns the first player whose name field equals the name; toJsonTree turns the name
        // into a JsonElement so it can be compared with the field.
        return backend.find("players", "name", new Gson().toJsonTree(name));
    }

    public static User user(Activity activity) {
        // The app stores the user as JSON under the key user in the quizti preferences; when
        // nothing is stored, Gson parses the empty default to null.
        return new Gson().fromJson(activity.getSharedPreferences("quizti", 0).getString("user", ""), User.class);
    }

    /** The app's message dialog, once it shows this message. */
    public static Dialog dialogSaying(int message) throws InterruptedException {
        // The string is resolved once, so the polling lambda compares plain text.
        String text = RuntimeEnvironment.getApplication().getString(message);
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Looking up tv_message means only dialogs built from the app's message layout can
            // match.
            TextView shown = dialog == null ? null : dialog.findViewById(R.id.tv_message);
            return dialog.isShowing() && shown != null && text.equals(shown.getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }

    /** A screen built as the system would, on a phone whose data folder is somewhere else. */
    static <T extends Activity> ActivityController<T> withDataFolderElsewhere(Class<T> type) {
        // setClass keeps the launcher intent's action and categories but points it at the
        // requested activity type.
        ActivityController<T> controller = Robolectric.buildActivity(type, launcher().setClass(RuntimeEnvironment.getApplication(), type));
        // Robolectric's folders sit under .../data/user/0/
        File elsewhere = new File(RuntimeEnvironment.getApplication().getCacheDir().getPath().replace("/user/0/", "/sdcard/"), "files");
        // The base context's mFilesDir field is set before setup, so onCreate already sees the
        // moved folder; a cache path of .../data/user/0/pkg/cache becomes
        // .../data/sdcard/pkg/cache/files.
        ReflectionHelpers.setField(controller.get().getBaseContext(), "mFilesDir", elsewhere);
        // Robolectric's setup runs create, start, postCreate, resume and visible in one call.
        return controller.setup();
    }

    @Test
    public void storedUserGoesThroughConfigAndAppOpenAdToMain() throws Exception {
        launchAsGuest("Nadia Amrani");
        App app = (App) RuntimeEnvironment.getApplication();
        // Captured before the splash runs, so a different instance later proves that a new ad was
        // loaded.
        AppOpenAd held = app.appOpenManager.appOpenAd;
        assertNotNull(held);
        // Adds a taken quiz 7 for this guest with status 60 and 2 stars; the config should copy
        // these into quiz_7 and stars_7.
        backend.list("player_quizzes").add(new Gson().fromJson("{\"id\": 9, \"quiz_id\": 7, \"status\": 60, \"stars\": 2, \"player_id\": "
                + player("Nadia Amrani").get("id") + "}", JsonObject.class));

        Activity splash = open(launcher());
        Activity main = next(splash);
        assertEquals(MainActivity.class, main.getClass());
        // The splash finishes once it has handed over to main.
        assertTrue(splash.isFinishing());
        // The held app-open ad was shown (the third event counted) and a fresh one loaded
        waitFor(() -> app.appOpenManager.appOpenAd != null);
        assertNotSame(held, app.appOpenManager.appOpenAd);
        // The config's taken quizzes are kept for the quiz lists
        assertEquals(60, main.getSharedPreferences("quizti", 0).getInt("quiz_7", 0));
        assertEquals(2, main.getSharedPreferences("quizti", 0).getInt("stars_7", 0));
    }

    @Test
    public void forceUpdateOpensTheStoreOrCloses() throws Exception {
        launchAsGuest("Nadia Amrani");
        // Adding force_update to the served settings makes the splash demand an update before
        // going any further.
        settings().addProperty("force_update", 200200);
        Activity splash = open(launcher());
        dialogSaying(R.string.config_force_update).findViewById(R.id.btn_ok).performClick();
        // OK opens the store page for the app's package and closes the splash.
        assertEquals(Uri.parse("market://details?id=com.soldezo.quizti"), shadowOf(splash).getNextStartedActivity().getData());
        assertTrue(splash.isFinishing());

        Activity again = open(launcher());
        dialogSaying(R.string.config_force_update).findViewById(R.id.btn_cancel).performClick();
        assertTrue(again.isFinishing());
        // Cancel closes the splash and starts nothing at all.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void optionalUpdateOpensTheStoreOrGoesOn() throws Exception {
        launchAsGuest("Nadia Amrani");
        // Setting current_version makes the splash offer an update that can be declined.
        settings().addProperty("current_version", 200101);
        Activity splash = open(launcher());
        dialogSaying(R.string.config_optional_update).findViewById(R.id.btn_cancel).performClick();
        // Declining the optional update carries on to main.
        assertEquals(MainActivity.class, next(splash).getClass());

        Activity again = open(launcher());
        dialogSaying(R.string.config_optional_update).findViewById(R.id.btn_ok).performClick();
        assertEquals("market", shadowOf(again).getNextStartedActivity().getData().getScheme());
        assertTrue(again.isFinishing());
    }

    @Test
    public void unexpectedDataFolderIsReportedAndClosesTheApp() throws Exception {
        launchAsGuest("Nadia Amrani");
        // Asked by the config, the splash refuses to go on
        settings().addProperty("validate_file_path", 1);
        SplashActivity splash = withDataFolderElsewhere(SplashActivity.class).get();
        dialogSaying(R.string.config_validate_path).findViewById(R.id.btn_ok).performClick();
        assertTrue(splash.isFinishing());
        // The report to the server arrives asynchronously, so the test waits for the player record
        // to gain filepath; the value holds the moved path, hence /sdcard/.
        waitFor(() -> player("Nadia Amrani").has("filepath"));
        assertTrue(player("Nadia Amrani").get("filepath").getAsString().contains("/sdcard/"));

        // Main always checks, and closes without having registered for events
        player("Nadia Amrani").remove("filepath");
        ActivityController<MainActivity> main = withDataFolderElsewhere(MainActivity.class);
        dialogSaying(R.string.config_validate_path).findViewById(R.id.btn_ok).performClick();
        assertTrue(main.get().isFinishing());
        waitFor(() -> player("Nadia Amrani").has("filepath"));
        // Taking main through pause, stop and destroy checks that teardown copes with the early
        // close.
        main.pause().stop().destroy();
    }

    @Test
    public void notificationTypeAddsItsScreenOverMain() throws Exception {
        launchAsGuest("Nadia Amrani");
        // Each pair holds a notification type and the class of the screen it should put over main.
        String[][] cases = {{"message", MessagesActivity.class.getName()}, {"accept_prize", MyPrizeListActivity.class.getName()},
                {"reject_prize", MyPrizeListActivity.class.getName()}, {"honor", HonorListActivity.class.getName()},
                {"new_quiz", QuizFirstReportActivity.class.getName()}};
        for (String[] c : cases) {
            // quiz_id is sent as a string; a started screen that receives the quiz extra must get
            // it as the int 7.
            Activity splash = open(new Intent(launcher()).putExtra("type", c[0]).putExtra("quiz_id", "7"));
            // The started intents may not be there yet, so the test waits until at least one
            // exists.
            waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
            Set<String> started = new HashSet<>();
            // Every intent the splash started is drained into a set; order does not matter, but
            // any extra or missing screen breaks the equality.
            for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) {
                started.add(i.getComponent().getClassName());
                if (i.hasExtra("quiz")) {
                    assertEquals(7, i.getIntExtra("quiz", 0));
                }
            }
            assertEquals(Set.of(MainActivity.class.getName(), c[1]), started);
        }
    }

    @Test
    public void redeemNotificationRefreshesTheStoredUser() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        JsonObject player = player("Nadia Amrani");
        // Changes the player's coins on the server only, so the stored user falls out of step
        // until the redeem notification makes the app refresh it.
        Backend.add(player, "coins", 500);
        next(open(new Intent(launcher()).putExtra("type", "redeem")));
        // Polls the stored user in preferences until its coins match the server's figure.
        waitFor(() -> user(main).mCoins == player.get("coins").getAsInt());
    }

    @Test
    public void noReplyStillReachesMain() throws Exception {
        launchAsGuest("Nadia Amrani");
        backend.stop();
        // With the backend stopped no config can arrive, and the launch must still end on main.
        assertEquals(MainActivity.class, next(open(launcher())).getClass());
    }

    @Test
    public void invitationCodeFromADynamicLinkIsSentOnceSignedIn() throws Exception {
        // OkHttp's request log, which the tests' logging.properties otherwise keeps quiet
        List<String> okhttpLog = new ArrayList<>();
        Logger okhttp = Logger.getLogger(OkHttpClient.class.getName());
        Handler collector = new Handler() {
            @Override public void publish(LogRecord record) {
                okhttpLog.add(record.getMessage());
            }
            @Override public void flush() {
            }
            @Override public void close() {
            }
        };
        // INFO lets OkHttp's request records through; turning off parent handlers keeps them out
        // of the console while the collector gathers them.
        okhttp.setLevel(Level.INFO);
        okhttp.setUseParentHandlers(false);
        okhttp.addHandler(collector);
        // The invitedby parameter of the opened link is kept on App as referralCode before anyone
        // has signed in.
        Activity splash = open(new Intent(launcher()).setData(Uri.parse("https://links.example/?invitedby=Q1001")));
        App app = (App) splash.getApplication();
        assertEquals("Q1001", app.referralCode);
        Activity login = next(splash);
        assertEquals(LoginActivity.class, login.getClass());
        // Signing in later opens a name popup, and the name entered becomes the new guest.
        login.findViewById(R.id.tv_sign_later).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.et_name)).setText("Nadia Amrani");
        popup.findViewById(R.id.btn_ok).performClick();
        next(next(login));
        // Sent with referal/referal once the FCM token is stored, then cleared
        waitFor(() -> "".equals(app.referralCode));
        assertEquals("Sara Haddad", player("Nadia Amrani").get("inviter").getAsString());
        // The inviter is recorded on the new guest, and the owner of Q1001 counts one invite.
        assertEquals(1, player("Sara Haddad").get("invited").getAsInt());
        // The stored user's access token stays out of the app's log and OkHttp's
        String token = user(splash).mAccessToken;
        // A non-empty token and a non-empty collected log keep the two noneMatch checks below from
        // passing trivially.
        assertFalse(token.isEmpty());
        assertFalse(okhttpLog.isEmpty());
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(token)));
        assertTrue(okhttpLog.stream().noneMatch(message -> message.contains(token)));
        // The handler is removed, and the logger goes back to deferring to its parent's handlers
        // and level.
        okhttp.removeHandler(collector);
        okhttp.setUseParentHandlers(true);
        okhttp.setLevel(null);
    }
}
