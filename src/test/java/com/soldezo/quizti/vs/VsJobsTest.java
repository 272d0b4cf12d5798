/*
 * Robolectric tests that drive the player-against-player flow end to end against the in-process
 * backend inherited from BackendTestCase. Each test reaches the screens through helpers that chain
 * together: vsInit opens the challenge screen from home, search taps its button, and match plays
 * through the polls and the countdown up to the quiz. Tests edit and read the `backend` JSON lists
 * directly, both to stage cases and to check what the app sent. Timed steps only happen when the
 * main looper is advanced with idleFor: polls every 10 s, a 6 s countdown, and a 1.5 s pause
 * between questions.
 */
package com.soldezo.quizti.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soldezo.quizti.App;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;
import com.soldezo.quizti.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class VsJobsTest extends BackendTestCase {

    @Test
    public void tooFewCoinsEarnCoinsFromARewardedAdThenSearch() throws Exception {
        // 9 is one coin below the 10 that the next test shows are enough to pass the challenge
        // gate.
        startCoins(9);
        Activity init = vsInit(launchAsGuest("Lina"));
        assertEquals("9", ((TextView) init.findViewById(R.id.tv_coins)).getText().toString());

        init.findViewById(R.id.btn_challenge).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(init.getString(R.string.quiz_err_no_coins), ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // OK on the no-coins dialog still leads to the search, and the guest is credited the
        // free_coins setting on top of his 9.
        dialog.findViewById(R.id.btn_ok).performClick();

        assertTrue(next(init) instanceof VsSearchActivity);
        // The credit lands asynchronously, so the test polls the stored guest rather than
        // asserting at once.
        waitFor(() -> guest().get("coins").getAsInt() == 9 + backend.setting("free_coins"));
    }

    @Test
    public void searchPollsUntilAnOpponentThenCountsDownToTheMatch() throws Exception {
        // Exactly 10 coins pass the gate
        startCoins(10);
        Activity init = vsInit(launchAsGuest("Lina"));
        init.findViewById(R.id.btn_challenge).performClick();
        VsSearchActivity search = (VsSearchActivity) next(init);

        // The first poll finds nobody: the player waits in the queue
        waitFor(() -> search.attempts == 1);
        // The empty first poll leaves exactly one queue row for this player.
        assertEquals(1, backend.list("vs_searches").size());
        assertFalse("Sara Haddad".contentEquals(search.tvPlayer2.getText()));

        // The next poll, 10 s later, pairs him with the seeded opponent
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> search.challengeFound);
        assertEquals("Sara Haddad", search.tvPlayer2.getText().toString());
        // Once a match is found, the cancel button turns into a 6 s countdown and cannot be
        // tapped, which is why idling 6 s below opens the quiz.
        assertEquals("6", search.btnCancel.getText().toString());
        assertFalse(search.btnCancel.isEnabled());
        // Pairing removes the queue row, and the new challenge names player 1, the seeded Sara, as
        // player 2.
        assertEquals(0, backend.list("vs_searches").size());
        JsonObject challenge = backend.list("vs_challenges").get(0).getAsJsonObject();
        assertEquals(1, challenge.get("player2_id").getAsInt());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        VsQuizActivity quiz = (VsQuizActivity) next(search);
        assertEquals(challenge.get("id").getAsInt(), quiz.challenge.id);
        assertEquals("Question 1/10", quiz.tvCount.getText().toString());
    }

    @Test
    public void cancellingTheSearchOrTheCountdownLeavesNoMatch() throws Exception {
        Activity main = launchAsGuest("Lina");
        VsSearchActivity search = search(main);
        waitFor(() -> search.attempts == 1);
        // A cancel the server refuses leaves the search on, to be cancelled again
        JsonElement row = backend.list("vs_searches").remove(0);
        search.btnCancel.performClick();
        waitFor(() -> !search.cancelled);
        assertFalse(search.isFinishing());
        backend.list("vs_searches").add(row);
        search.btnCancel.performClick();
        closed(search);
        assertEquals(0, backend.list("vs_searches").size());

        // Closing during the countdown deletes the match, and the quiz never opens
        VsSearchActivity again = search(main);
        waitFor(() -> again.attempts == 1);
        // The second poll, 10 s after the first, finds the opponent, just as in the previous test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> again.challengeFound);
        // The cancel button is disabled during the countdown, so closing goes through btnClose.
        again.btnClose.performClick();
        closed(again);
        // 7 s is past the 6 s countdown, so a quiz start that outlived the closed screen would
        // show up as a started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(0, backend.list("vs_challenges").size());
    }

    @Test
    public void searchWithoutInternetSaysSoAndCloses() throws Exception {
        Activity main = launchAsGuest("Lina");
        // The server is stopped before the search opens, so even the first poll fails.
        backend.stop();
        VsSearchActivity search = search(main);
        waitFor(search::isFinishing);
        assertEquals(search.getString(R.string.no_internet_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMatchOfTenQuestionsEndsOnTheResultScreen() throws Exception {
        VsQuizActivity quiz = match("Lina");
        int coins = guest().get("coins").getAsInt();
        for (int i = 0; i < 10; i++) {
            // One wrong answer: 9 right against the opponent's 6
            answer(quiz, i, i == 2 ? correct(quiz) % 4 + 1 : correct(quiz));
            // Each right answer adds 10: after question 1 (i=0) the score is 10, after i=1 it is
            // 20, the wrong i=2 leaves 20 (10*i), and after i=9 it is 90.
            assertEquals(String.valueOf(10 * (i < 2 ? i + 1 : i)), quiz.tvPlayer1.getText().toString());
            // One question shows at a time
            assertEquals(1, quiz.flContainer.getChildCount());
        }
        VsReportActivity report = (VsReportActivity) next(quiz);

        assertEquals("You won!", report.tvTitle.getText().toString());
        assertEquals("Sara Haddad", report.tvName2.getText().toString());
        assertEquals(View.VISIBLE, report.tvWin1.getVisibility());
        JsonObject challenge = backend.list("vs_challenges").get(0).getAsJsonObject();
        // status_final is 1 for a match played to the end; the walkover test below gets 2.
        assertEquals(1, challenge.get("status_final").getAsInt());
        assertEquals(90, challenge.get("points1").getAsInt());
        assertEquals(60, challenge.get("points2").getAsInt());
        // A win pays 15 coins, whether the opponent played on or left.
        assertEquals(coins + 15, guest().get("coins").getAsInt());
        // The home button leaves the report
        report.btnHome.performClick();
        assertTrue(report.isFinishing());
    }

    @Test
    public void missedAndUnsentAnswersKeepTheMatchGoing() throws Exception {
        VsQuizActivity quiz = match("Lina");
        JsonObject challenge = backend.list("vs_challenges").get(0).getAsJsonObject();
        answer(quiz, 0, correct(quiz));

        // Question 2 left unanswered times out as -1, and the match goes on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The timeout records -1 as the second entry of answers1.
        waitFor(() -> challenge.getAsJsonArray("answers1").size() == 2);
        assertEquals(-1, challenge.getAsJsonArray("answers1").get(1).getAsInt());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> quiz.questionIndex == 2);

        // Question 3 sent without internet: the retry resends it once the server is back
        int port = URI.create(backend.url()).getPort();
        backend.stop();
        quiz.findViewById(optionId(correct(quiz))).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(quiz.getString(R.string.no_internet_error), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        // The new Backend is built over the same data, so the challenge and the answers sent so
        // far carry over.
        backend = new Backend(backend.data);
        backend.listen(port);
        // OK on the no-internet dialog triggers the resend.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> challenge.getAsJsonArray("answers1").size() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> quiz.questionIndex == 3);
        // Question 1 right (10), question 2 missed (0), question 3 right after the retry (10) make
        // 20.
        assertEquals(20, challenge.get("points1").getAsInt());

        // An answer the server no longer takes (the match is gone): its reason, and OK closes
        backend.list("vs_challenges").remove(0);
        // With the challenge row removed, the server turns this answer down with its own message,
        // which the dialog then shows.
        quiz.findViewById(optionId(correct(quiz))).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && "You have no running challenge.".equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void aSeededPlayerMeetsAnotherOpponentWhoMayLeaveMidMatch() throws Exception {
        // Omar answers at once here, and leaves after his fifth answer as the seed says
        JsonObject omar = backend.list("vs_opponents").get(1).getAsJsonObject();
        assertEquals(5, omar.get("leaves_after").getAsInt());
        // Zeroing every answer delay lets each question move on as soon as the player answers.
        for (JsonElement answer : omar.getAsJsonArray("answers")) {
            answer.getAsJsonObject().addProperty("seconds", 0);
        }
        // The seed-1 account is player 1, Sara, which is why her coins are read by id 1.
        VsSearchActivity search = search(launchSignedIn("seed-1"));
        int coins = backend.byId("players", 1).get("coins").getAsInt();
        // Sara is the first seeded opponent, but never her own: she waits for Omar's poll
        for (int poll = 1; poll <= 3; poll++) {
            int polled = poll;
            waitFor(() -> search.attempts == polled);
            assertEquals(0, backend.list("vs_challenges").size());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        waitFor(() -> search.challengeFound);
        assertEquals("Omar Benali", search.tvPlayer2.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        VsQuizActivity quiz = (VsQuizActivity) next(search);
        // Only five questions are answered, because Omar leaves after his fifth and the report
        // then opens.
        for (int i = 0; i < 5; i++) {
            answer(quiz, i, correct(quiz));
        }
        VsReportActivity report = (VsReportActivity) next(quiz);
        assertEquals("You won!", report.tvTitle.getText().toString());
        assertEquals(report.getString(R.string.vs_won_comp_surrnder), report.tvComplimentSentence.getText().toString());
        JsonObject challenge = backend.list("vs_challenges").get(0).getAsJsonObject();
        // 2 marks a match the opponent left.
        assertEquals(2, challenge.get("status_final").getAsInt());
        // The five answers Omar gave before leaving are stored.
        assertEquals(5, challenge.getAsJsonArray("answers2").size());
        assertEquals(coins + 15, backend.byId("players", 1).get("coins").getAsInt());
    }

    @Test
    public void historyPagesThroughThePlayersFinishedMatches() throws Exception {
        Activity main = launchAsGuest("Lina");
        JsonElement me = guest().get("id");
        // Ids 1 to 11 are wins over player 1 (50 to 40, status 1); id 12 is the newest, a loss to
        // player 2 (50 to 70, status -1).
        for (int i = 1; i <= 12; i++) {
            JsonObject challenge = new JsonObject();
            challenge.addProperty("id", i);
            challenge.add("player1_id", me);
            challenge.addProperty("player2_id", i == 12 ? 2 : 1);
            challenge.addProperty("points1", 50);
            challenge.addProperty("points2", i == 12 ? 70 : 40);
            challenge.addProperty("status_final", i == 12 ? -1 : 1);
            backend.list("vs_challenges").add(challenge);
        }
        // A match of two other players is not his
        JsonObject others = backend.list("vs_challenges").get(0).getAsJsonObject().deepCopy();
        others.addProperty("id", 13);
        others.addProperty("player1_id", 2);
        backend.list("vs_challenges").add(others);

        VsHistoryActivity history = (VsHistoryActivity) menu(main, VsHistoryActivity.class);
        // The first page holds 10 matches.
        waitFor(() -> history.challenges.size() == 10);
        // Newest first: the lost match against Omar
        RecyclerView list = history.rvMain;
        assertEquals("[Omar Benali, " + history.getString(R.string.vs_lose_rep) + ", -10]",
                StartTest.texts(list.findViewHolderForAdapterPosition(0).itemView).toString());
        // The adapter shows one row beyond the ten matches while more pages remain.
        assertEquals(11, list.getAdapter().getItemCount());

        // Scrolling to that last row loads the next page, which brings only the two remaining
        // matches of the guest, not id 13.
        list.scrollToPosition(10);
        waitFor(() -> history.challenges.size() == 12);
        // Once the last page is reached, the extra row is gone: 12 rows for 12 matches.
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(history.lastPageReached);
        assertEquals(3, history.page);
    }

    /** Waits until the screen finishes, then destroys it as the system would. */
    static void closed(Activity activity) throws Exception {
        waitFor(activity::isFinishing);
        // Destroying the screen explicitly is what lets the cancel test check that nothing it
        // scheduled runs after it is closed.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
    }

    /**
     * This must run before the guest is launched, since start_coins is read when the player is
     * created.
     */
    void startCoins(int coins) {
        backend.data.getAsJsonObject("settings").addProperty("start_coins", coins);
        // The first day's daily prize brings no coins here, so the guest starts with just these
        for (JsonElement prize : backend.list("daily_prizes")) {
            prize.getAsJsonObject().addProperty("coins", 0);
        }
    }

    // From Home's "Challenge a player" card
    static Activity vsInit(Activity main) throws Exception {
        // The home card may only appear after home has loaded its data.
        waitFor(() -> main.findViewById(R.id.mv_vs) != null);
        main.findViewById(R.id.mv_vs).performClick();
        return next(main);
    }

    static VsSearchActivity search(Activity main) throws Exception {
        Activity init = vsInit(main);
        init.findViewById(R.id.btn_challenge).performClick();
        return (VsSearchActivity) next(init);
    }

    /**
     * Goes from a fresh guest to the quiz: the first poll finds nobody, the second (10 s later)
     * pairs him, and the 6 s countdown then opens the quiz.
     */
    VsQuizActivity match(String name) throws Exception {
        VsSearchActivity search = search(launchAsGuest(name));
        waitFor(() -> search.attempts == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> search.challengeFound);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return (VsQuizActivity) next(search);
    }

    /** Taps an option of question i, then waits for the next question or the end. */
    static void answer(VsQuizActivity quiz, int i, int option) throws Exception {
        waitFor(() -> quiz.questionIndex == i && quiz.findViewById(optionId(option)) != null);
        quiz.findViewById(optionId(option)).performClick();
        // The loading label appears once the tap has been taken as this question's answer; the 1.5
        // s idle is the pause before the next question.
        waitFor(() -> quiz.tvLoading.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The opponent may still be answering: the screen pings until he has
        waitFor(() -> quiz.questionIndex > i || quiz.isFinishing());
    }

    /**
     * Reads the answer key, an option number from 1 to 4, from the backend's copy of the question
     * the quiz is showing.
     */
    int correct(VsQuizActivity quiz) {
        return backend.byId("vs_questions", quiz.vsQuestion.id).getAsJsonObject("question").get("correct").getAsInt();
    }

    static int optionId(int option) {
        // Options run from 1 to 4; 0 or 5 would throw ArrayIndexOutOfBoundsException.
        return new int[]{R.id.cv_option1, R.id.cv_option2, R.id.cv_option3, R.id.cv_option4}[option - 1];
    }

    /**
     * The guest is taken to be the newest player, so this is only right while no player has been
     * added after the launch.
     */
    JsonObject guest() {
        JsonArray players = backend.list("players");
        return players.get(players.size() - 1).getAsJsonObject();
    }

    /** Opens a screen through the menu row that leads to it. */
    public static Activity menu(Activity main, Class<?> destination) throws Exception {
        main.findViewById(R.id.btn_menu).performClick();
        Activity menu = next(main);
        RecyclerView rows = menu.findViewById(R.id.rv_menu);
        int row = 0;
        // Scans the app's menu items for the one leading to destination; the loop assumes such a
        // row exists.
        while (((App) menu.getApplication()).menuItems.get(row).mDestination != destination) {
            row++;
        }
        rows.scrollToPosition(row);
        // Idling lets the RecyclerView lay out the scrolled-to row; without it,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btn_main).performClick();
        return next(menu);
    }
}
