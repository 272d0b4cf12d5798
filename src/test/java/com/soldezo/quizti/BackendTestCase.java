package com.soldezo.quizti;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads.ApiClient;
import backend.Backend;

/**
 * Starts the backend stand-in on loopback for each test and points the app at it.
 */
public abstract class BackendTestCase {
    public Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0, null);
        System.setProperty("quizti.api", backend.url());
        ApiClient.retrofit = null;
        // Robolectric decodes no audio: give every sound a length so MediaPlayer.create works
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void stopBackend() {
        backend.stop();
        ApiClient.retrofit = null;
    }

    /**
     * Runs the main looper, its clock following the real one, until what the test waits for
     * (a reply, a timer) has happened.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        long last = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
    }

    /** Waits until the activity starts another one, then creates, starts and resumes that. */
    public static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return open(started[0]);
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws Exception {
        assertNotNull(intent.getComponent());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
