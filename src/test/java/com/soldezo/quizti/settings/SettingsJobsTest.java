/*
 * Checks the settings screen end to end. It opens the screen from the menu, taps its switches, and
 * reads the result from the quizti shared preferences, from the App's single MusicPlayer and from
 * analytics events counted in Robolectric's log. The menu activity stays alive, and settings is
 * reopened from it to show that the switch states come back from preferences. A second test checks
 * that the two info cards start view intents for their pages and that the menu button finishes the
 * screen.
 */
package com.soldezo.quizti.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import androidx.appcompat.widget.SwitchCompat;

import com.soldezo.quizti.App;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;
import com.soldezo.quizti.main.HomeJobsTest;
import com.soldezo.quizti.menu.MenuJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ads.ui.MusicPlayer;

/** Settings: the sound and music switches, kept and honoured by the one sound player; the pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends BackendTestCase {

    @Test
    public void switchesAreKeptAndHonouredByTheSoundPlayer() throws Exception {
        Activity menu = MenuJobsTest.menu(launchAsGuest("Nadia Amrani"));
        MenuJobsTest.tapRow(menu, menu.getString(R.string.core_menu_settings));
        Activity settings = next(menu);
        SharedPreferences prefs = settings.getSharedPreferences("quizti", 0);
        // The test holds the same player instance the App holds, so it sees what the switches on
        // the settings screen change.
        MusicPlayer player = ((App) settings.getApplication()).soundPlayer;

        HomeJobsTest.tap(settings.findViewById(R.id.sc_music));
        assertFalse(prefs.getBoolean("music", true));
        // With music off the player keeps no MediaPlayer, and play() does not create one either.
        assertNull(player.mediaPlayer);
        player.play();
        assertNull(player.mediaPlayer);
        // The tap that turned music off has logged no turn_off_music event; the count only reaches
        // 1 after the next tap, which turns music back on.
        assertEquals(0, events("turn_off_music"));

        HomeJobsTest.tap(settings.findViewById(R.id.sc_music));
        assertTrue(prefs.getBoolean("music", false));
        assertEquals(1, events("turn_off_music"));
        // Turning music on creates and starts a MediaPlayer; the reference is kept to prove that a
        // later click sound does not replace it.
        MediaPlayer music = player.mediaPlayer;
        assertTrue(music.isPlaying());

        // With sounds off a click sound leaves the music playing
        HomeJobsTest.tap(settings.findViewById(R.id.sc_sound));
        assertFalse(prefs.getBoolean("sound", true));
        // The single tap on the sound switch logs exactly one turn_off_sound event.
        assertEquals(1, events("turn_off_sound"));
        player.play(R.raw.click_1);
        // assertSame shows that playing a sound id with sounds off left the music MediaPlayer in
        // place.
        assertSame(music, player.mediaPlayer);
        assertTrue(music.isPlaying());

        // Kept for the next time the screen opens
        MenuJobsTest.tapRow(menu, menu.getString(R.string.core_menu_settings));
        Activity again = next(menu);
        // The reopened screen shows sound still off and music still on, read back from the stored
        // preferences.
        assertFalse(((SwitchCompat) again.findViewById(R.id.sc_sound)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.sc_music)).isChecked());
    }

    /** How many times the analytics event was logged. */
    static long events(String name) {
        // Counts Robolectric log lines tagged FirebaseAnalytics. The space after the name stops
        // one event from counting a longer event name that only starts with it, so turn_off_music
        // does not match a line for turn_off_music_x.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(l -> l.msg.startsWith("logEvent: " + name + " ")).count();
    }

    @Test
    public void howToPlayAndPrivacyPagesOpen() throws Exception {
        Activity menu = MenuJobsTest.menu(launchAsGuest("Nadia Amrani"));
        MenuJobsTest.tapRow(menu, menu.getString(R.string.core_menu_settings));
        Activity settings = next(menu);
        HomeJobsTest.tap(settings.findViewById(R.id.cv_how_play));
        // getNextStartedActivity takes intents in the order they were started, so the two calls
        // see the how-to-play intent first and then the privacy intent.
        assertEquals("https://app-developer.example/faq.html", shadowOf(settings).getNextStartedActivity().getDataString());
        HomeJobsTest.tap(settings.findViewById(R.id.cv_terms));
        assertEquals("https://app-developer.example/privacy-policy.html", shadowOf(settings).getNextStartedActivity().getDataString());
        HomeJobsTest.tap(settings.findViewById(R.id.btn_menu));
        // The menu button only finishes settings, which returns to the menu beneath it.
        assertTrue(settings.isFinishing());
    }
}
