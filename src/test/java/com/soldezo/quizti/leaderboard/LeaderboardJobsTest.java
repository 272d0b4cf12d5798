/*
 * Checks the leaderboard screen against the backend data. leaderboard() opens the screen and waits
 * for the weekly tab, weekly and allTime reach the list of each tab, and shown reads a row as
 * name|points|rank. The tests cover the top rows plus the player's own row, opening a profile from
 * a row, the previous-winners screen, a player who is already in the top, and the retry after a
 * failed load. The PrizePaths helpers click, row and text do the tapping and reading.
 */
package com.soldezo.quizti.leaderboard;

import static com.soldezo.quizti.prize.PrizePaths.click;
import static com.soldezo.quizti.prize.PrizePaths.row;
import static com.soldezo.quizti.prize.PrizePaths.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;
import com.soldezo.quizti.leaderboard.fragments.AllTimeLeaderboardFragment;
import com.soldezo.quizti.leaderboard.fragments.WeeklyLeaderboardFragment;
import com.soldezo.quizti.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;

/**
 * The leaderboard and the previous weekly winners. The app opens the leaderboard from the win
 * report's btn_leaderboard (WinReportActivity), at the end of a won quiz, the quiz area's long
 * flow: these tests open it with the intent that button builds.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardJobsTest extends BackendTestCase {

    static LeaderboardActivity leaderboard(Activity from) throws Exception {
        LeaderboardActivity board = (LeaderboardActivity) open(new Intent(from, LeaderboardActivity.class));
        // The weekly fragment and its view must both exist before its list is read.
        waitFor(() -> board.weeklyFragment != null && board.weeklyFragment.getView() != null);
        return board;
    }

    static RecyclerView weekly(LeaderboardActivity board) {
        return ((WeeklyLeaderboardFragment) board.weeklyFragment).rvList;
    }

    static RecyclerView allTime(LeaderboardActivity board) throws InterruptedException {
        // The all-time fragment's view exists only after its tab was clicked, so the wait comes
        // before the list is read.
        waitFor(() -> board.allTimeFragment.getView() != null);
        return ((AllTimeLeaderboardFragment) board.allTimeFragment).rvList;
    }

    /** Name, points and rank shown on the row. */
    static String shown(RecyclerView list, int at) throws InterruptedException {
        View row = row(list, at);
        return text(row, R.id.tv_name) + "|" + text(row, R.id.tv_points) + "|" + text(row, R.id.tv_index);
    }

    @Test
    public void weeklyAndAllTimeTopsEndWithMyRankAndOpenProfiles() throws Exception {
        LeaderboardActivity board = leaderboard(launchAsGuest("Lina"));
        // This week: points gained since the week began
        assertEquals(11, weekly(board).getAdapter().getItemCount());
        // Ten top rows plus the player's own row make 11 items.
        assertEquals("Khadija Alaoui|420|1", shown(weekly(board), 0));
        assertEquals("Karim Mansour|90|10", shown(weekly(board), 9));
        // A player outside the top gets one more last row, marked with the own-player suffix and
        // showing the real rank, 13.
        assertEquals("Lina(أنا) |0|13", shown(weekly(board), 10));

        click(board.flAlltime);
        RecyclerView all = allTime(board);
        assertEquals(11, all.getAdapter().getItemCount());
        assertEquals("Youssef Amrani|2400|1", shown(all, 0));
        assertEquals("Lina(أنا) |0|13", shown(all, 10));

        // The second all-time row belongs to user 102, and that id is passed as the user_id extra.
        click(row(all, 1));
        Activity profile = next(board);
        assertEquals(ProfileActivity.class, profile.getClass());
        assertEquals(102, profile.getIntent().getIntExtra("user_id", 0));
    }

    @Test
    public void previousWinnersAreLastWeeksTopThree() throws Exception {
        LeaderboardActivity board = leaderboard(launchAsGuest("Lina"));
        assertEquals(View.VISIBLE, board.btnPrevWinners.getVisibility());
        click(board.btnPrevWinners);
        PreviousWinnersActivity winners = (PreviousWinnersActivity) next(board);
        assertEquals("Khadija Alaoui", winners.tvName1.getText().toString());
        assertEquals("940", winners.tvPoints1.getText().toString());
        assertEquals("Sara Haddad", winners.tvName2.getText().toString());
        assertEquals("870", winners.tvPoints2.getText().toString());
        assertEquals("Hamza Idrissi", winners.tvName3.getText().toString());
        assertEquals("610", winners.tvPoints3.getText().toString());
        click(winners.btnClose);
        // btnClose finishes the screen, so isFinishing is true right after the click.
        assertTrue(winners.isFinishing());
    }

    @Test
    public void aPlayerInTheTopIsListedOnceAndTwoLastWeekWinnersShowNoPodium() throws Exception {
        JsonObject lastWeek = backend.data.getAsJsonObject("last_week_points");
        lastWeek.remove("105");
        lastWeek.remove("2");
        // Removing three ids leaves two players with last week's points, too few for the
        // three-place podium.
        lastWeek.remove("109");
        // Sara Haddad: fifth this week, eighth of all time
        LeaderboardActivity board = leaderboard(launchSignedIn("seed-1"));
        // She is already in the top ten, so no extra own row is added and the list has 10 items.
        assertEquals(10, weekly(board).getAdapter().getItemCount());
        assertEquals("Sara Haddad(أنا) |300|5", shown(weekly(board), 4));
        click(board.flAlltime);
        assertEquals(10, allTime(board).getAdapter().getItemCount());
        assertEquals("Sara Haddad(أنا) |1250|8", shown(allTime(board), 7));
        // With only two last-week winners, the previous-winners button stays hidden.
        assertEquals(View.GONE, board.btnPrevWinners.getVisibility());
    }

    @Test
    public void withoutInternetTheLeaderboardRetries() throws Exception {
        Activity main = launchAsGuest("Lina");
        // The port is kept so the server can come back on the same address, and the cached
        // Retrofit still points to it.
        int port = URI.create(backend.url()).getPort();
        backend.stop();
        LeaderboardActivity board = (LeaderboardActivity) open(new Intent(main, LeaderboardActivity.class));
        waitFor(() -> board.llNoInternet.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, board.prLoading.getVisibility());

        // Same port, so no property change or Retrofit reset is needed, unlike the category retry.
        backend.listen(port);
        click(board.findViewById(R.id.btn_retry));
        waitFor(() -> board.weeklyFragment != null && board.weeklyFragment.getView() != null);
        assertEquals(View.GONE, board.llNoInternet.getVisibility());
        // A successful retry hides the no-internet view and shows the time row.
        assertEquals(View.VISIBLE, board.llTime.getVisibility());
    }
}
