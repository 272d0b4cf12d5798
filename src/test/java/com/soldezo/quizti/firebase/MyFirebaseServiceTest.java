/*
 * Exercises the push service directly: Robolectric builds it and the test calls its callbacks. The
 * first test feeds a data message, reads the notification it posts, and follows the notification's
 * tap into the splash, which must start both Main and the screen the message's type names. The
 * second test hands the service a new token and waits until both the server's player row and the
 * locally stored user carry it. Both tests start from a guest at Home, so a user is stored.
 */
package com.soldezo.quizti.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.main.MainActivity;
import com.soldezo.quizti.messages.MessagesActivity;
import com.soldezo.quizti.splash.SplashActivity;
import com.soldezo.quizti.splash.SplashJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** Push messages shown as a notification that opens the splash, and new tokens sent. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseServiceTest extends BackendTestCase {

    @Test
    public void messageIsShownAndOpensTheSplashWithItsData() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        // create() runs onCreate before the service gets its message.
        MyFirebaseService service = Robolectric.buildService(MyFirebaseService.class).create().get();
        Bundle data = new Bundle();
        data.putString("title", "New message");
        data.putString("body", "The team answered you");
        data.putString("type", "message");
        // Title, body and type all travel in the data bundle.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification in the shadow's list is the one this message posted.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New message", shadowOf(notification).getContentTitle().toString());
        assertEquals("The team answered you", shadowOf(notification).getContentText().toString());
        // getSavedIntent reads the intent wrapped in the content PendingIntent, which is what a
        // tap would start.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tapped.getComponent().getClassName());
        // The type extra is passed on, so the splash can choose the screen it opens after Main.
        assertEquals("message", tapped.getStringExtra("type"));

        Activity splash = open(tapped);
        // peekNextStartedActivity leaves the intents queued for the loop below to drain.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Set<String> started = new HashSet<>();
        // Every started intent is drained into a set, so the check does not depend on the order of
        // the starts.
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        assertEquals(Set.of(MainActivity.class.getName(), MessagesActivity.class.getName()), started);
    }

    @Test
    public void newTokenIsSentForTheStoredPlayer() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        // The player row is found by the name the guest gave at launch.
        JsonObject player = backend.find("players", "name", new Gson().toJsonTree("Nadia Amrani"));
        MyFirebaseService service = Robolectric.buildService(MyFirebaseService.class).create().get();
        service.onNewToken("token-after-refresh");
        // The token is sent asynchronously, so the test waits for the server's row first and then
        // for the stored user.
        waitFor(() -> player.get("fcm").getAsString().equals("token-after-refresh"));
        waitFor(() -> "token-after-refresh".equals(SplashJobsTest.user(main).mFcm));
    }
}
