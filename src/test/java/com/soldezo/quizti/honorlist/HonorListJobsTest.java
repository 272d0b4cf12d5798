/*
 * Opens the honor list the way a push opens it. Once a guest is at Home, the launcher intent is
 * opened again with type "honor". The test skips the splash's other starts until HonorListActivity
 * appears, then opens it and checks its two rows.
 */
package com.soldezo.quizti.honorlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The honor list, opened the way the app opens it: a push of type "honor" starts the app.
 */
@RunWith(RobolectricTestRunner.class)
public class HonorListJobsTest extends BackendTestCase {

    @Test
    public void showsTheHonorList() throws Exception {
        // A guest is stored first; on a fresh install the splash would go to Login instead.
        launchAsGuest("Nour");
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("type", "honor"));
        // the splash opens home, then the screen the push names
        Intent[] started = new Intent[1];
        // Starts that come before the honor list, such as Main, are taken off the queue and passed
        // over.
        waitFor(() -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(HonorListActivity.class.getName()));
        HonorListActivity honors = (HonorListActivity) open(started[0]);
        waitFor(() -> honors.rvHonor.getChildCount() == 2);
        // texts reads the two rows depth first, giving name then points for each row.
        assertEquals("Sara Haddad|1250|Omar Benali|980", String.join("|", StartTest.texts(honors.rvHonor)));
    }
}
