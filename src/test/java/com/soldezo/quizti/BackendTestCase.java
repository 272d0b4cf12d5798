/*
 * Base for the Robolectric tests. Before each test it starts a fresh backend, points the app's API
 * property at it, and clears the cached Retrofit, the event bus and ButterKnife's click latch. The
 * static helpers drive the app the way a user and the system would: open builds an activity from
 * an intent, next follows the activity a screen starts, and waitFor advances the main looper in
 * step with real time until a condition holds. launchAsGuest and launchSignedIn chain these into
 * the whole fresh-install path to Home.
 */
package com.soldezo.quizti;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads.ApiClient;
import app.ads.ui.AppBus;
import backend.Backend;

/**
 * Starts the backend stand-in on loopback for each test and points the app at it.
 */
public abstract class BackendTestCase {
    /**
     * The field is public and reassignable so a test can swap in another instance, and stopBackend
     * then stops whichever one is current.
     */
    public Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0, null);
        System.setProperty("quizti.api", backend.url());
        // Clearing the cached Retrofit makes ApiClient build a new one on its next call, which
        // picks up the address set just above.
        ApiClient.retrofit = null;
        // Robolectric decodes no audio: give every sound a length so MediaPlayer.create works
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // A ButterKnife click turns clicks off until the main looper runs again; a test that ends
        // right after one would leave them off for the next test
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // A fresh event bus: the screens of the previous test stay registered on the old one
        AppBus.instance = null;
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Cleared again so that no client bound to the stopped server's address carries over into
        // the next test.
        ApiClient.retrofit = null;
    }

    /**
     * Runs the main looper, its clock following the real one, until what the test waits for
     * (a reply, a timer) has happened.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The limit is 15 seconds of real time; after that the assertion fails the test with
        // "timed out".
        long end = System.currentTimeMillis() + 15000;
        long last = System.currentTimeMillis();
        // One idle runs whatever is already queued first, so a condition that is met at once needs
        // no sleep.
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            long now = System.currentTimeMillis();
            // The looper clock moves by exactly the real time since the last pass, so delayed
            // posts and timers fire when they would on a device. For example, a 5 ms sleep plus 2
            // ms of work advances the clock by 7 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
    }

    /** The launcher activity, opened as the system opens it. */
    public static Activity launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives the manifest's launcher intent, the same one the system
        // starts.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * From the app's start as a fresh install: Login, "sign in later" with a name, then the
     * splash again, which lands on Main. Returns MainActivity once Home has loaded.
     */
    public static Activity launchAsGuest(String name) throws Exception {
        // launch() gives the splash, and on a fresh install next follows it to Login.
        Activity login = next(launch());
        login.findViewById(R.id.tv_sign_later).performClick();
        // The sign-later tap shows the name popup, so it is the latest dialog.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_name)).setText(name);
        popup.findViewById(R.id.btn_ok).performClick();
        // After OK, Login starts the splash and the splash starts Main, hence the two next steps
        // before waiting for Home.
        return home(next(next(login)));
    }

    /**
     * Home's first replies have landed once the daily prize popup shows: later dialogs and
     * stored users are the test's own.
     */
    static Activity home(Activity main) throws InterruptedException {
        // Only a dialog that is still showing and holds rv_daily_prize counts, so other dialogs do
        // not end the wait.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.rv_daily_prize) != null));
        return main;
    }

    /**
     * From the app's start as a fresh install: Login, the Google button, the account the
     * sign-in screen hands back (the stand-in reads it from the result's extras), then the
     * splash, which lands on Main. Returns MainActivity once Home has loaded.
     */
    public static Activity launchSignedIn(String googleId) throws Exception {
        Activity login = next(launch());
        login.findViewById(R.id.btn_google).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // Started for a result, the sign-in screen is also the last started activity
        shadowOf(login).getNextStartedActivity();
        // The RESULT_OK reply carries the extras the sign-in handler reads. The token is built
        // from the id, so "seed-1" gives "token-seed-1".
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("google_id", googleId).putExtra("google_id_token", "token-" + googleId));
        return home(next(next(login)));
    }

    /** Waits until the activity starts another one, then creates, starts and resumes that. */
    public static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        // The one-slot array carries the intent out of the lambda. getNextStartedActivity also
        // removes the intent from the queue, so each call to next follows a new start.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return open(started[0]);
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws Exception {
        // Without an explicit component there is no class to build, and the assertion fails.
        assertNotNull(intent.getComponent());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the activity through create, start, post-create, resume and visible, as a
        // launch by the system would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
