/*
 * Checks the app's cold start. The Application that Robolectric builds from the manifest must be
 * App, the launcher intent must open SplashActivity, and on a fresh install the splash must hand
 * on to LoginActivity. The visible texts of the screen it lands on are gathered by texts, which
 * other tests also use to read rows.
 */
package com.soldezo.quizti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldezo.quizti.login.LoginActivity;
import com.soldezo.quizti.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: App from the manifest, the launcher activity as on a fresh install. Run alone with
 * -Dquiet=false it prints the screen it lands on and the texts shown there.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTestCase {

    @Test
    public void freshInstallLandsOnLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the Application named in the manifest, so this checks the manifest
        // entry.
        assertTrue(app instanceof App);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        assertTrue(splash instanceof SplashActivity);

        // next waits for the splash to start its follow-up screen and then opens it.
        Activity landed = next(splash);
        System.out.println("Started " + launch.getComponent().getShortClassName() + ", landed on " + landed.getClass().getName());
        for (String text : texts(landed.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        assertEquals(LoginActivity.class, landed.getClass());
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // One check here hides a whole subtree: a GONE or INVISIBLE view is returned empty and its
        // children are never read.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped, and a text view that is also a group still has its children
        // read below.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first, so a parent's text comes before its children's. For example, a row
                // holding a name and then points gives [name, points].
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
