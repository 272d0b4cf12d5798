package com.soldezo.quizti;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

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
    }

    @After
    public void stopBackend() {
        backend.stop();
        ApiClient.retrofit = null;
    }

    /** Runs the main looper until the replies the test waits for have come. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
