/*
 * Checks the Ramadan draw screens end to end against the test backend, each test starting from
 * Main as a guest. Shared preferences record a day's progress under keys such as "ramadan_2". The
 * tests expect 0 before a check, 1 after the server check passes, and 2 once the question is
 * answered. The static helpers open the days list, find a day's card by name, read the latest
 * dialog's message and open those preferences. VsJobsTest.menu opens the days screen from Main.
 */
package com.soldezo.quizti.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;
import com.soldezo.quizti.vs.VsJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class RamadanJobsTest extends BackendTestCase {

    @Test
    public void enteringTodaysDrawChecksShowsTheAdAndSavesTheEntry() throws Exception {
        RamadanDaysActivity days = days(launchAsGuest("Lina"));
        // The days list is expected to hold exactly three days from the seeded data.
        assertEquals(3, days.rvRamadanDays.getAdapter().getItemCount());
        assertEquals("رمضان 2", ((TextView) card(days, "2").findViewById(R.id.tv_ramadan_day)).getText().toString());

        card(days, "2").performClick();
        RamadanQuizActivity quiz = (RamadanQuizActivity) next(days);
        // The entry key is set to 1 as soon as the check passes, before the question is shown.
        assertEquals(1, prefs().getInt("ramadan_2", 0));
        waitFor(() -> quiz.findViewById(R.id.tv_question) != null);
        assertEquals("How many days can the month of Ramadan have at most?",
                ((TextView) quiz.findViewById(R.id.tv_question)).getText().toString());
        // An open day comes without its answer
        assertEquals(0, quiz.ramadanDay.mQuestion.mCorrect);
    }

    @Test
    public void answeringTheDaysQuestionEntersTheDraw() throws Exception {
        Activity main = launchAsGuest("Lina");
        // Entered earlier (check and ad done): the day opens its question directly
        prefs().edit().putInt("ramadan_2", 1).commit();
        RamadanDaysActivity days = days(main);
        card(days, "2").performClick();
        RamadanQuizActivity quiz = (RamadanQuizActivity) next(days);
        waitFor(() -> quiz.findViewById(R.id.cv_option3) != null);
        quiz.findViewById(R.id.cv_option3).performClick();

        // The reply's dialog, not the daily prize popup still open on Main
        waitFor(() -> backend.list("ramadan_entries").size() == 1 && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        assertEquals(quiz.getString(R.string.ramadan_draw_message), message());
        JsonObject entry = backend.list("ramadan_entries").get(0).getAsJsonObject();
        assertEquals(2, entry.get("day_id").getAsInt());
        assertTrue(entry.get("correct").getAsBoolean());
        // A saved answer raises the day's key from 1 to 2.
        assertEquals(2, prefs().getInt("ramadan_2", 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(quiz.isFinishing());

        // Once answered, the day only says so
        card(days, "2").performClick();
        assertEquals(days.getString(R.string.ramadan_draw_duplicate_message), message());
    }

    @Test
    public void aFinishedDayShowsItsAnswerAndWinners() throws Exception {
        RamadanDaysActivity days = days(launchAsGuest("Lina"));
        card(days, "1").performClick();
        RamadanReportActivity report = (RamadanReportActivity) next(days);

        assertEquals("رمضان 1", report.tvTitle.getText().toString());
        assertEquals("Shawwal", report.tvAnswer.getText().toString());
        assertEquals("Sara Haddad", report.tvName1.getText().toString());
        assertEquals("500", report.tvCoins1.getText().toString());
        assertEquals("Omar Benali", report.tvName2.getText().toString());
        // Only two winners are seeded for day 1, so the third winner row is hidden.
        assertEquals(View.GONE, report.winner3.getVisibility());
    }

    @Test
    public void aRefusedCheckShowsTheServersReason() throws Exception {
        Activity main = launchAsGuest("Lina");
        // He took part already (from another device): the server refuses a second entry
        JsonArray players = backend.list("players");
        JsonObject entry = new JsonObject();
        entry.addProperty("id", 1);
        entry.addProperty("day_id", 2);
        // The entry is tied to the last player in the backend's list, read here as the guest this
        // test just launched.
        entry.add("player_id", players.get(players.size() - 1).getAsJsonObject().get("id"));
        backend.list("ramadan_entries").add(entry);

        RamadanDaysActivity days = days(main);
        card(days, "2").performClick();
        // The loading overlay covers the screen while the check is in flight and is gone once the
        // refusal arrives.
        assertEquals(View.VISIBLE, days.flLoading.getVisibility());
        waitFor(() -> days.flLoading.getVisibility() == View.GONE);
        assertEquals("You have already entered today's draw.", message());
        // A refused check leaves the key at 0, so the day is not treated as entered.
        assertEquals(0, prefs().getInt("ramadan_2", 0));

        // A check the server fails says why too
        backend.route("GET", "ramadan-draw/check", true, r -> {
            throw new Backend.Refusal(503, "The draw is closed for now.");
        });
        card(days, "2").performClick();
        waitFor(() -> "The draw is closed for now.".equals(message()));
        assertEquals(View.GONE, days.flLoading.getVisibility());
    }

    @Test
    public void aRefusedAnswerShowsTheServersReasonAndLeaves() throws Exception {
        Activity main = launchAsGuest("Lina");
        prefs().edit().putInt("ramadan_2", 1).commit();
        RamadanDaysActivity days = days(main);
        card(days, "2").performClick();
        RamadanQuizActivity quiz = (RamadanQuizActivity) next(days);
        waitFor(() -> quiz.findViewById(R.id.cv_option3) != null);
        // The day's draw closes while its question is open
        backend.find("ramadan_days", "status", new JsonPrimitive(20)).addProperty("status", 30);
        quiz.findViewById(R.id.cv_option3).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null && "There is no draw open today.".equals(message()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Tapping OK on the refusal dialog finishes the quiz screen, as it does after a successful
        // answer.
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void withoutInternetTheDaysRetryAndTheCheckUncoversTheScreen() throws Exception {
        Activity main = launchAsGuest("Lina");
        // The port is kept so the restarted backend listens at the same URL the app already uses.
        int port = URI.create(backend.url()).getPort();
        backend.stop();
        RamadanDaysActivity days = (RamadanDaysActivity) VsJobsTest.menu(main, RamadanDaysActivity.class);
        waitFor(() -> days.llNoInternet.getVisibility() == View.VISIBLE);

        // The new Backend is built on the old one's data, so players and days survive the restart.
        backend = new Backend(backend.data);
        backend.listen(port);
        days.btnRetry.performClick();
        waitFor(() -> days.days != null);
        assertEquals(View.GONE, days.llNoInternet.getVisibility());

        // Stopping the backend again makes the day's check fail for lack of a connection. The key
        // stays at 0 and a toast reports the error.
        backend.stop();
        card(days, "2").performClick();
        waitFor(() -> days.flLoading.getVisibility() == View.GONE);
        assertEquals(0, prefs().getInt("ramadan_2", 0));
        assertEquals(days.getString(R.string.no_internet_error), ShadowToast.getTextOfLatestToast());
    }

    static RamadanDaysActivity days(Activity main) throws Exception {
        RamadanDaysActivity days = (RamadanDaysActivity) VsJobsTest.menu(main, RamadanDaysActivity.class);
        waitFor(() -> days.days != null);
        return days;
    }

    static View card(RamadanDaysActivity days, String name) throws Exception {
        int position = 0;
        // Searches the loaded days by name. A name that is not present runs past the list's end
        // and throws.
        while (!days.days.get(position).mName.equals(name)) {
            position++;
        }
        int row = position;
        // The holder appears only once the row is bound, and the tests tap its itemView directly.
        waitFor(() -> days.rvRamadanDays.findViewHolderForAdapterPosition(row) != null);
        return days.rvRamadanDays.findViewHolderForAdapterPosition(row).itemView;
    }

    static String message() {
        // Reads the newest dialog. It must contain tv_message, or the cast and the call that
        // follows fail.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
    }

    static SharedPreferences prefs() {
        // Opens the app's "quizti" preferences in mode 0, which is private mode.
        return RuntimeEnvironment.getApplication().getSharedPreferences("quizti", 0);
    }
}
