/*
 * Robolectric tests of the quiz flows. Each test launches the app as a guest, often after seeding
 * backend records for earlier tries and answers. It then goes from Home's lists to a quiz's
 * details, the player, and the win or lose report. Shared steps such as opening lists and rows,
 * answering, and waiting for replies come from QuizPaths; this class adds lookups of the guest's
 * server records and saved preferences. guestId is set by signIn or played before the guest
 * launches, and every record helper matches on it, so one of the two must run first in each test.
 */
package com.soldezo.quizti.quiz;

import static com.soldezo.quizti.quiz.QuizPaths.answer;
import static com.soldezo.quizti.quiz.QuizPaths.click;
import static com.soldezo.quizti.quiz.QuizPaths.details;
import static com.soldezo.quizti.quiz.QuizPaths.dialog;
import static com.soldezo.quizti.quiz.QuizPaths.list;
import static com.soldezo.quizti.quiz.QuizPaths.quizCount;
import static com.soldezo.quizti.quiz.QuizPaths.replied;
import static com.soldezo.quizti.quiz.QuizPaths.row;
import static com.soldezo.quizti.quiz.QuizPaths.start;
import static com.soldezo.quizti.quiz.QuizPaths.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;
import com.soldezo.quizti.StartTest;
import com.soldezo.quizti.api.models.Question;
import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.customviews.CustomQuizProgressBar;
import com.soldezo.quizti.leaderboard.LeaderboardActivity;
import com.soldezo.quizti.main.fragments.adapters.PremiumQuizAdapter;
import com.soldezo.quizti.quiz.fragments.KeyboardQuestionFragment;
import com.soldezo.quizti.quiz.fragments.NormalQuestionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.ads.ApiClient;
import backend.QuizEndpoints;

/**
 * The quiz jobs from the app's start: a guest signs in, then Home's cards and rows.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest extends BackendTestCase {

    /**
     * The id the guest is expected to get, read from backend.nextId before the launch; guest(),
     * tryOf and answered all match records by it.
     */
    private int guestId;

    private Activity signIn() throws Exception {
        guestId = backend.nextId("players");
        return launchAsGuest("Nour");
    }

    /** The guest's record on the server. */
    private JsonObject guest() {
        return backend.byId("players", guestId);
    }

    private void setting(String name, int value) {
        backend.data.getAsJsonObject("settings").addProperty(name, value);
    }

    /** A try the guest made before signing in on this phone (the splash saves its status and stars). */
    private void played(int quizId, String fields) {
        // guestId is set here as well, so a test that seeds tries before launching needs no signIn
        // call.
        guestId = backend.nextId("players");
        // The try's id is 100 plus the quiz id, so played(13, ...) writes id 113. fields must be
        // comma-separated JSON members without braces, because they are spliced into the object
        // text.
        backend.list("player_quizzes").add(JsonParser.parseString("{\"id\": " + (100 + quizId) + ", \"quiz_id\": " + quizId
                + ", \"player_id\": " + guestId + ", " + fields + "}"));
    }

    private JsonObject tryOf(int quizId) {
        // Returns the first try of the guest for that quiz, or null when none exists; a null
        // result is how the tests show that a refused start created no try.
        for (JsonElement element : backend.list("player_quizzes")) {
            JsonObject playerQuiz = element.getAsJsonObject();
            if (playerQuiz.get("player_id").getAsInt() == guestId && playerQuiz.get("quiz_id").getAsInt() == quizId) {
                return playerQuiz;
            }
        }
        return null;
    }

    private static int saved(Activity activity, String key) {
        // Returns -1 when the key is missing, a value that no asserted status or star count uses.
        return activity.getSharedPreferences("quizti", Context.MODE_PRIVATE).getInt(key, -1);
    }

    /** Home, "Free quizzes", the row of "Science basics" (5 questions of every type), its details. */
    private QuizFirstReportActivity scienceBasics() throws Exception {
        // Row 1 is the quiz whose status is saved under quiz_1 and looked up with tryOf(1).
        return details(row(list(signIn(), R.id.mv_free), 1));
    }

    @Before
    public void forgetSharedFolders() throws Exception {
        // FileProvider keeps the cache folder it first saw in a static map; each test has its own
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void freeQuizzesArePagedOnScrollWithAdRowsAndReloadOnPull() throws Exception {
        CategoryQuizActivity list = list(signIn(), R.id.mv_free);
        assertEquals(list.getString(R.string.main_label_quiz), list.tvName.getText().toString());
        // page 1: ten quizzes, then a native ad row after every fourth slot
        assertEquals(10, quizCount(list));
        // Ten quizzes plus two ad rows make 12 entries; the ad rows may be added after the
        // quizzes, hence the wait.
        waitFor(() -> list.quizzes.size() == 12);
        assertTrue(list.quizzes.get(4) instanceof UnifiedNativeAd);
        assertEquals("Science basics", ((Quiz) list.quizzes.get(0)).mName);
        assertFalse(list.reachedEnd);
        // scrolling to the end asks for page 2, the last one
        list.rvMessages.scrollToPosition(list.rvMessages.getAdapter().getItemCount() - 1);
        // loading is checked too, so the wait ends only after the page request has finished, not
        // just when the count first matches.
        waitFor(() -> quizCount(list) == 11 && !list.loading);
        assertTrue(list.reachedEnd);
        // ten quizzes added on the server show after a pull to refresh, which starts over from page 1
        for (int id = 20; id < 30; id++) {
            backend.list("quizzes").add(JsonParser.parseString("{\"id\": " + id + ", \"name\": \"New " + id + "\", \"category_id\": 1,"
                    + " \"num_question\": 1, \"pass\": 1, \"points\": 5, \"difficulty\": 1, \"questions\": []}"));
        }
        // SwipeRefreshLayout keeps its listener in a private field, so the test reads it by
        // reflection and calls onRefresh as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.slRefresh)).onRefresh();
        // The list is emptied at once, before the first page is requested again.
        assertEquals(0, list.quizzes.size());
        waitFor(() -> !list.loading && quizCount(list) == 10);
        assertFalse(list.reachedEnd);
        // 21 quizzes are three pages: the ad rows don't count as quizzes
        list.rvMessages.scrollToPosition(list.rvMessages.getAdapter().getItemCount() - 1);
        // With pages of ten the count goes 10, then 20, then 21, and reachedEnd is set only after
        // the short last page.
        waitFor(() -> quizCount(list) == 20 && !list.loading);
        assertFalse(list.reachedEnd);
        list.rvMessages.scrollToPosition(list.rvMessages.getAdapter().getItemCount() - 1);
        waitFor(() -> quizCount(list) == 21 && !list.loading);
        // The last entry is a quiz rather than an ad row, and it is the newest one added.
        assertEquals("New 29", ((Quiz) list.quizzes.get(list.quizzes.size() - 1)).mName);
        assertTrue(list.reachedEnd);
    }

    @Test
    public void playToWinAndCategoryRowsOpenDetailsOrTheReportOfTheirSavedStatus() throws Exception {
        // Quiz 13 is seeded as won (status 60) and quiz 14 as lost (status 30), both before the
        // launch so the splash can save them.
        played(13, "\"status\": 60, \"stars\": 2, \"points\": 50, \"coins\": 20, \"bouns\": 0, \"funny_sentence\": \"Well done!\"");
        played(14, "\"status\": 30, \"stars\": 0, \"points\": 0, \"coins\": -20, \"bouns\": 0, \"funny_sentence\": \"So close!\"");
        Activity main = launchAsGuest("Nour");
        CategoryQuizActivity paid = list(main, R.id.mv_play_to_win);
        assertEquals(paid.getString(R.string.main_label_premium), paid.tvName.getText().toString());
        assertEquals(3, quizCount(paid));
        // The splash copied the seeded status into the preferences before the list opened.
        assertEquals(60, saved(paid, "quiz_13"));
        // Here row returns the screen the row opened: the matching report for a saved status, and
        // the details for an unplayed quiz such as 12.
        assertEquals(WinReportActivity.class, row(paid, 13).getClass());
        assertEquals(LoseReportActivity.class, row(paid, 14).getClass());
        assertEquals("Champions cup", text(details(row(paid, 12)), R.id.tv_title));

        // Home's "Sports" row lists that category's quizzes
        RecyclerView categories = main.findViewById(R.id.rv_category);
        // The test waits for three category rows; their order is not relied on, so the Sports row
        // is found by its text.
        waitFor(() -> categories.getVisibility() == View.VISIBLE && categories.getChildCount() == 3);
        View sports = null;
        for (int i = 0; i < categories.getChildCount(); i++) {
            if (StartTest.texts(categories.getChildAt(i)).contains("Sports")) {
                // sports stays null if no row reads Sports.
                sports = categories.getChildAt(i).findViewById(R.id.mv_main);
            }
        }
        CategoryQuizActivity category = list(main, sports);
        assertEquals("Sports", category.tvName.getText().toString());
        assertEquals(4, quizCount(category));
        assertEquals("Football", text(details(row(category, 5)), R.id.tv_title));
    }

    @Test
    public void detailsShowTheQuizAndBuyBoostersAtTheirGemPrices() throws Exception {
        // Four gems are enough for 50/50 at 3 and the switch at 1, but not for skip at 5.
        setting("start_gems", 4);
        QuizFirstReportActivity details = scienceBasics();
        assertEquals("Science basics", text(details, R.id.tv_title));
        assertEquals("30", text(details, R.id.tv_points));
        assertEquals("4", text(details, R.id.tv_gems));
        assertEquals("3 x", text(details, R.id.tv_50_gems));
        assertEquals("5 x", text(details, R.id.tv_skip_gems));
        // 50/50 costs 3 gems: bought with 4
        click(details.cl50);
        waitFor(() -> text(details, R.id.btn_50_count).equals("1"));
        assertEquals("1", text(details, R.id.tv_gems));
        // The server took 3 gems (4 down to 1) and credited one booster_delete, which is the
        // 50/50's server field.
        assertEquals(1, guest().get("gems").getAsInt());
        assertEquals(1, guest().get("booster_delete").getAsInt());
        // skip costs 5: refused on the spot with the store offer, nothing sent
        click(details.clSkip);
        dialog(details.getString(R.string.market_dialog));
        // Having no booster_skip field at all shows that no purchase request reached the server.
        assertFalse(guest().has("booster_skip"));
        // the switch costs 1: bought with the last gem
        click(details.clSwitch);
        waitFor(() -> text(details, R.id.btn_switch_count).equals("1"));
        assertEquals("0", text(details, R.id.tv_gems));
        // 1 gem minus the switch's price of 1 leaves zero on both the screen and the server.
        assertEquals(0, guest().get("gems").getAsInt());
    }

    @Test
    public void shortOfCoinsTheDetailsOfferARewardedAdThatPaysCoinsFirst() throws Exception {
        // With no starting coins, a free quiz's details open with the no-coins offer instead of
        // the quiz.
        setting("start_coins", 0);
        CategoryQuizActivity list = list(signIn(), R.id.mv_free);
        // turning the offer down leaves the quiz
        QuizFirstReportActivity declined = (QuizFirstReportActivity) row(list, 2);
        // Cancel closes the details activity itself.
        click(dialog(declined.getString(R.string.quiz_err_no_coins)).findViewById(R.id.btn_cancel));
        assertTrue(declined.isFinishing());
        // watching the ad pays the free coins, then the quiz shows
        QuizFirstReportActivity details = (QuizFirstReportActivity) row(list, 1);
        Dialog offer = dialog(details.getString(R.string.quiz_err_no_coins));
        // The quiz content stays hidden while the offer is open.
        assertEquals(View.GONE, details.clMain.getVisibility());
        // Coins are read before accepting, so the check below measures only the ad's payment.
        int coins = guest().get("coins").getAsInt();
        click(offer.findViewById(R.id.btn_ok));
        // details(...) is called again to wait for the quiz content to show after the reward.
        details(details);
        assertEquals(coins + 20, guest().get("coins").getAsInt());
        assertEquals("Science basics", text(details, R.id.tv_title));
    }

    @Test
    public void startIsRefusedWhenCoinsAreShortAndNotHeldByAnImageThatFailsToLoad() throws Exception {
        CategoryQuizActivity paid = list(signIn(), R.id.mv_play_to_win);
        QuizFirstReportActivity details = details(row(paid, 12));
        assertEquals("50", text(details, R.id.tv_coins));
        click(details.btnStart);
        // The refusal quotes the quiz's coin requirement, and its button leads to the store.
        Dialog refusal = dialog("You need 100 coins to play this quiz.");
        assertEquals(details.getString(R.string.config_go_store), ((TextView) refusal.findViewById(R.id.btn_ok)).getText().toString());
        // No try on the server and no started activity: a refused start sends nothing and opens
        // nothing.
        assertNull(tryOf(12));
        assertNull(shadowOf(details).getNextStartedActivity());
        // the one question image of "Star quiz" can't be had: the player opens all the same
        QuizPaths.question(backend, 1303).addProperty("image", backend.url() + "files/missing.png");
        PlayQuizFragmentActivity play = start(details(row(paid, 13)));
        assertEquals("Star quiz", text(play, R.id.tv_category));
        // The try is still created and marked playing despite the failed image.
        assertTrue(tryOf(13).get("playing").getAsBoolean());
    }

    @Test
    public void aTimedQuizOfEveryQuestionTypeIsWonAndItsReportOpened() throws Exception {
        QuizFirstReportActivity details = scienceBasics();
        int coins = guest().get("coins").getAsInt();
        PlayQuizFragmentActivity play = start(details);
        // the four images of the questions (one, two, one) were loaded before the player opened
        assertEquals(4, details.imageCount);
        assertEquals(4, details.loadedImages);
        // Starting finishes the details screen and saves status 20 for the quiz locally.
        assertTrue(details.isFinishing());
        assertEquals(20, saved(play, "quiz_1"));
        // the countdown bar's fill follows the seconds left
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        CustomQuizProgressBar bar = play.cpTime;
        int margin = play.getResources().getDimensionPixelSize(R.dimen.progress_margin);
        assertTrue(bar.currentSeconds < bar.totalSeconds);
        // The fill is the bar's width scaled by the seconds left, less one margin at each side, in
        // integer maths: with width 600, 9 of 10 seconds and margin 8, 600*9/10 - 16 gives 524.
        assertEquals(bar.getWidth() * bar.currentSeconds / bar.totalSeconds - 2 * margin, bar.progressFill.getWidth());
        // a bar built in code shows its seconds too
        CustomQuizProgressBar inCode = new CustomQuizProgressBar(play);
        inCode.setCurrentSeconds(5);
        assertEquals("5", inCode.progressText.getText().toString());
        // two of the six questions (104, 105) have three answers: one of them is among the five asked
        boolean[] threeAnswers = {false};
        Set<Integer> types = new HashSet<>();
        Activity report;
        do {
            // Types are grouped by their tens digit: above 6 is one group, 4 to 6 another, and the
            // rest a third. For example, type 45 has tens digit 4 and falls in group 2, while type
            // 71 falls in group 3.
            types.add(play.currentQuestion.mType / 10 > 6 ? 3 : play.currentQuestion.mType / 10 > 3 ? 2 : 1);
            // questionNumber counts from 0, so the first question reads 1/5.
            assertEquals("Question " + (play.questionNumber + 1) + "/5", text(play, R.id.tv_num_question));
            if (!QuizPaths.keyboard(play.currentQuestion) && TextUtils.isEmpty(play.currentQuestion.mAnswer4)) {
                // no fourth answer, no fourth card to tap
                threeAnswers[0] = true;
                assertEquals(View.GONE, ((NormalQuestionFragment) play.questionFragment).getOptionCard(4).getVisibility());
            }
            // Every question is answered right. replied returns the report once the last answer's
            // reply opens it, and null otherwise.
            answer(backend, play, true);
            report = replied(play);
            // Each answered question must show as right before the test moves on.
            QuizPaths.shownAnswered(backend, play, true, true);
            if (report == null) {
                // Only a question that did not end the quiz leads on to the next one.
                QuizPaths.nextQuestion(play);
            }
        } while (report == null);
        // four-option, big and keyboard questions were all played, one with three answers
        assertEquals(3, types.size());
        assertTrue(threeAnswers[0]);
        assertEquals(WinReportActivity.class, report.getClass());
        assertEquals(60, saved(play, "quiz_1"));
        // Status 60 is now both saved locally and on the server's try, replacing the 20 saved at
        // the start.
        assertEquals(60, tryOf(1).get("status").getAsInt());
        // 30 points; no prize, but the 5 coins bonus of a perfect score
        assertEquals(30, guest().get("points").getAsInt());
        // Coins are compared with the value read before starting, so only the perfect-score bonus
        // counts here.
        assertEquals(coins + 5, guest().get("coins").getAsInt());
        WinReportActivity win = (WinReportActivity) report;
        waitFor(() -> win.llDetails.getVisibility() == View.VISIBLE);
        assertEquals("Science basics", text(win, R.id.tv_title));
        assertEquals("30", text(win, R.id.tv_points));
        assertEquals("5", text(win, R.id.tv_bonus_coins));
        // 5 of 5 fills the highest-score sentence.
        assertEquals(String.format(win.getString(R.string.quiz_final_answered_questions_highest), 5, 5), text(win, R.id.tv_question_answered));
    }

    @Test
    public void wrongAnswersAndTimeOutsLoseTheQuiz() throws Exception {
        QuizFirstReportActivity details = scienceBasics();
        int coins = guest().get("coins").getAsInt();
        PlayQuizFragmentActivity play = start(details);
        // no answer before the countdown ends: sent as no answer, the right one is then shown
        int questionId = play.currentQuestion.mId;
        // Idling for the question's full time lets the countdown run out without any tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(play.currentQuestion.mTime));
        // timerActive 0 shows that the countdown has stopped.
        assertEquals(0, play.timerActive);
        assertNull(replied(play));
        QuizPaths.shownAnswered(backend, play, false, false);
        // If several entries match, the last one wins.
        JsonObject entry = null;
        for (JsonElement element : backend.list("player_questions")) {
            if (element.getAsJsonObject().get("question_id").getAsInt() == questionId) {
                entry = element.getAsJsonObject();
            }
        }
        // A timeout is stored as wrong, with is_correct 0.
        assertEquals(0, entry.get("is_correct").getAsInt());
        QuizPaths.nextQuestion(play);
        // playToEnd with false plays the remaining questions, and the report must be the lose one.
        Activity report = QuizPaths.playToEnd(backend, play, false);
        assertEquals(LoseReportActivity.class, report.getClass());
        assertEquals(30, saved(play, "quiz_1"));
        assertEquals(30, tryOf(1).get("status").getAsInt());
        // The loss costs 10 coins, measured from the count read before starting.
        assertEquals(coins - 10, guest().get("coins").getAsInt());
        LoseReportActivity lose = (LoseReportActivity) report;
        waitFor(() -> lose.llDetails.getVisibility() == View.VISIBLE);
        assertEquals("Only 0 of 5 right, 3 were needed.", text(lose, R.id.tv_compliment_sentence));
        assertEquals(String.format(lose.getString(R.string.quiz_final_answered_questions_lose), 0, 5, 10), text(lose, R.id.tv_extra));
        assertEquals(View.VISIBLE, lose.clRetry.getVisibility());
    }

    /** A chooser sharing a PNG written to the cache and offered through the app's FileProvider. */
    private static void sharedImage(Activity activity) throws InterruptedException {
        // The one-element holder lets the waitFor lambda keep the intent it found, since a lambda
        // can't assign to a local variable.
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI uses the app's FileProvider authority and the images path, and the same file
        // must exist in the cache and not be empty.
        assertEquals("content://com.soldezo.quizti.fileprovider/images/shared_image.png", image.toString());
        assertTrue(new File(activity.getCacheDir(), "images/shared_image.png").length() > 0);
    }

    private static int shownOptions(PlayQuizFragmentActivity play) {
        // This works only for option questions; the cast fails on a keyboard question.
        NormalQuestionFragment fragment = (NormalQuestionFragment) play.questionFragment;
        int shown = 0;
        // Options run from 1 to 4, and hidden or gone cards are not counted.
        for (int option = 1; option <= 4; option++) {
            shown += fragment.getOptionCard(option).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void boostersInPlayWorkOnceEachAndOnlyWhileTheQuestionIsOpen() throws Exception {
        // Eleven gems cover all four purchases below, and each purchase is confirmed by its count
        // before the next tap.
        setting("start_gems", 11);
        QuizFirstReportActivity details = scienceBasics();
        click(details.cl50);
        waitFor(() -> text(details, R.id.btn_50_count).equals("1"));
        click(details.clSkip);
        waitFor(() -> text(details, R.id.btn_skip_count).equals("1"));
        click(details.clSwitch);
        waitFor(() -> text(details, R.id.btn_switch_count).equals("1"));
        click(details.clLetterDelete);
        waitFor(() -> text(details, R.id.btn_letter_delete_count).equals("1"));
        int[] answers = {0};
        // The answer route is wrapped to count requests while still replying through
        // QuizEndpoints.answer.
        backend.route("POST", "quizz/answer-question", true, r -> {
            answers[0]++;
            return QuizEndpoints.answer(backend, r);
        });
        PlayQuizFragmentActivity play = start(details);
        assertEquals("\u221e", text(play, R.id.btn_ask_count));
        Set<String> used = new HashSet<>();
        Activity report = null;
        // Each pass uses the first unused booster that suits the question, so each booster is used
        // once across the five questions.
        while (report == null) {
            Question question = play.currentQuestion;
            boolean keyboard = QuizPaths.keyboard(question);
            boolean fourAnswers = !keyboard && !TextUtils.isEmpty(question.mAnswer4);
            // 50/50 only with four answers, letters only on the keyboard
            assertEquals(fourAnswers ? View.VISIBLE : View.GONE, play.cl50.getVisibility());
            assertEquals(keyboard ? View.VISIBLE : View.GONE, play.clLetterDelete.getVisibility());
            // used.add returns false for a booster already used, so a branch never runs a second
            // time.
            if (keyboard && used.add("letter")) {
                click(play.frBoosterLetterDelete);
                KeyboardQuestionFragment fragment = (KeyboardQuestionFragment) play.questionFragment;
                // Letter delete fills the first slot and leaves the second one empty.
                waitFor(() -> !fragment.slots.get(0).mEmpty);
                assertTrue(fragment.slots.get(1).mEmpty);
                // The rest of the word is typed in and confirmed as a right answer.
                QuizPaths.type(fragment, QuizPaths.word(backend, question));
                click(fragment.btnConfirm);
            } else if (fourAnswers && used.add("50")) {
                click(play.frBooster50);
                // 50/50 must leave exactly two visible options.
                waitFor(() -> shownOptions(play) == 2);
                answer(backend, play, true);
            } else if (!keyboard && used.add("skip")) {
                // the booster answers with the right option, once
                click(play.frBoosterSkip);
            } else if (used.add("switch")) {
                // Switch swaps the question, and the loop continues without answering. The counter
                // still reads n/5 because the swap doesn't count as a new question.
                click(play.frBoosterSwitch);
                waitFor(() -> play.currentQuestion.mId != question.mId);
                QuizPaths.shown(play);
                assertEquals("Question " + (play.questionNumber + 1) + "/5", text(play, R.id.tv_num_question));
                continue;
            } else {
                if (used.add("ask")) {
                    click(play.frBoosterAsk);
                    sharedImage(play);
                }
                answer(backend, play, true);
            }
            report = replied(play);
            if (report == null) {
                // An enabled switch means it has not been used yet; tapping it after the answer
                // must leave booster_replace at 1.
                if (play.frBoosterSwitch.isEnabled()) {
                    // the question is answered: a booster does nothing now
                    click(play.frBoosterSwitch);
                    assertEquals(1, guest().get("booster_replace").getAsInt());
                }
                QuizPaths.nextQuestion(play);
            }
        }
        // Five boosters are expected: 50/50, skip, switch, letter delete and ask.
        assertEquals(5, used.size());
        for (View booster : new View[]{play.frBooster50, play.frBoosterSkip, play.frBoosterSwitch, play.frBoosterLetterDelete, play.frBoosterAsk}) {
            assertFalse(booster.isEnabled());
        }
        // one answer per question: the skipped one was not sent twice
        assertEquals(5, answers[0]);
        assertEquals(WinReportActivity.class, report.getClass());
        // Each bought booster ends at 0 on the player and at 1 in the matching used field of the
        // try.
        for (String booster : new String[]{"delete", "skip", "replace", "letter_delete"}) {
            assertEquals(0, guest().get("booster_" + booster).getAsInt());
            assertEquals(1, tryOf(1).get(booster + "_used").getAsInt());
        }
    }

    /** Earlier answers of the guest: one entry per question, is_correct 1, 0 or null (seen, not answered). */
    private void answered(int quizId, Integer... correct) {
        // Entries follow the quiz's question order; passing more values than the quiz has
        // questions fails on the array.
        JsonArray questions = backend.byId("quizzes", quizId).getAsJsonArray("questions");
        for (int i = 0; i < correct.length; i++) {
            JsonObject entry = new JsonObject();
            // Entry ids start at 500 and rise by one per value.
            entry.addProperty("id", 500 + i);
            entry.addProperty("quiz_id", quizId);
            entry.addProperty("question_id", questions.get(i).getAsJsonObject().get("id").getAsInt());
            entry.addProperty("player_id", guestId);
            entry.addProperty("is_correct", correct[i]);
            // A null value stores status 20 with a null is_correct, while 0 or 1 stores status 30.
            entry.addProperty("status", correct[i] == null ? 20 : 30);
            backend.list("player_questions").add(entry);
        }
    }

    @Test
    public void winReportShowsTheScoreSharesItOpensTheLeaderboardAndReplaysAfterAnAd() throws Exception {
        played(13, "\"status\": 60, \"stars\": 3, \"points\": 50, \"coins\": 20, \"bouns\": 10, \"funny_sentence\": \"Well done!\"");
        // Three right answers and one seen: the report shows 3 of 3 answered.
        answered(13, 1, 1, 1, null);
        CategoryQuizActivity paid = list(launchAsGuest("Nour"), R.id.mv_play_to_win);
        WinReportActivity win = (WinReportActivity) row(paid, 13);
        waitFor(() -> win.llDetails.getVisibility() == View.VISIBLE);
        assertEquals("Star quiz", text(win, R.id.tv_title));
        assertEquals("Well done!", text(win, R.id.tv_compliment_sentence));
        assertEquals(String.format(win.getString(R.string.quiz_final_answered_questions_win), 3, 3), text(win, R.id.tv_question_answered));
        assertEquals("50", text(win, R.id.tv_points));
        assertEquals("20", text(win, R.id.tv_coins));
        assertEquals("10", text(win, R.id.tv_bonus_coins));
        click(win.btnShare);
        // Sharing writes the score image and opens the chooser, which sharedImage checks.
        sharedImage(win);
        assertEquals(View.VISIBLE, win.llBottomButtons.getVisibility());
        click(win.btnLeaderboard);
        assertEquals(LeaderboardActivity.class.getName(), shadowOf(win).getNextStartedActivity().getComponent().getClassName());
        // Opening the leaderboard closes the report.
        assertTrue(win.isFinishing());

        // replay: a rewarded ad, then the quiz's details again for a new try
        WinReportActivity again = (WinReportActivity) row(paid, 13);
        waitFor(() -> again.btnStart.getVisibility() == View.VISIBLE);
        click(again.btnStart);
        QuizFirstReportActivity details = details(next(again));
        // Replay reaches the details with new_try set.
        assertTrue(details.getIntent().getBooleanExtra("new_try", false));
        assertEquals("Star quiz", text(details, R.id.tv_title));
        QuizPaths.start(details);
        // Starting the new try keeps the won status 60 on the server while marking the try as
        // playing.
        assertEquals(60, tryOf(13).get("status").getAsInt());
        assertTrue(tryOf(13).get("playing").getAsBoolean());
    }

    @Test
    public void loseReportOffersOneRetryThroughAnAdAndASecondLossIsFinal() throws Exception {
        played(14, "\"status\": 30, \"stars\": 0, \"points\": 0, \"coins\": -20, \"bouns\": 0, \"funny_sentence\": \"So close!\"");
        // One right and one wrong, so the highest-score sentence reads 1 of 2.
        answered(14, 1, 0);
        CategoryQuizActivity paid = list(launchAsGuest("Nour"), R.id.mv_play_to_win);
        LoseReportActivity lose = (LoseReportActivity) row(paid, 14);
        waitFor(() -> lose.llDetails.getVisibility() == View.VISIBLE);
        assertEquals("Golden age", text(lose, R.id.tv_title));
        assertEquals("So close!", text(lose, R.id.tv_compliment_sentence));
        assertEquals(String.format(lose.getString(R.string.quiz_final_answered_questions_highest), 1, 2), text(lose, R.id.tv_extra));
        assertEquals(View.VISIBLE, lose.clRetry.getVisibility());
        click(lose.findViewById(R.id.btn_retry_play));
        QuizFirstReportActivity details = details(next(lose));
        // The retry reaches the details with the playe_free extra.
        assertTrue(details.getIntent().getBooleanExtra("playe_free", false));
        PlayQuizFragmentActivity play = QuizPaths.start(details);
        // Starting the retry moves the status from 30 to 40.
        assertEquals(40, tryOf(14).get("status").getAsInt());
        LoseReportActivity last = (LoseReportActivity) QuizPaths.playToEnd(backend, play, false);
        waitFor(() -> last.llDetails.getVisibility() == View.VISIBLE);
        // Losing the retry moves the status to 50 and removes the retry offer.
        assertEquals(50, tryOf(14).get("status").getAsInt());
        assertEquals(50, saved(last, "quiz_14"));
        assertEquals("Only 0 of 2 right, 2 were needed.", text(last, R.id.tv_compliment_sentence));
        assertEquals(View.GONE, last.clRetry.getVisibility());
    }

    @Test
    public void aFreeQuizRetakeStartedAgainStaysTheRetakeAndItsLossIsFinal() throws Exception {
        // A free quiz lost once, its retake left unfinished
        played(2, "\"status\": 40, \"stars\": 0, \"points\": 0, \"coins\": -10, \"bouns\": 0, \"funny_sentence\": \"So close!\"");
        Activity main = launchAsGuest("Nour");
        // a link that names the quiz opens its details too
        assertEquals("History start", text(details(open(new Intent(main, QuizFirstReportActivity.class)
                .setData(Uri.parse("https://links.example/quiz?quiz_id=2")))), R.id.tv_title));
        // opened as a "new_quiz" notification opens it
        QuizFirstReportActivity details = details(open(new Intent(main, QuizFirstReportActivity.class).putExtra("quiz", 2)));
        // The seeded retake at status 40 starts again as the same retake.
        PlayQuizFragmentActivity play = start(details);
        assertEquals(40, tryOf(2).get("status").getAsInt());
        LoseReportActivity last = (LoseReportActivity) QuizPaths.playToEnd(backend, play, false);
        waitFor(() -> last.llDetails.getVisibility() == View.VISIBLE);
        // Its loss is final: status 50, with no retry.
        assertEquals(50, tryOf(2).get("status").getAsInt());
        assertEquals(View.GONE, last.clRetry.getVisibility());
    }

    @Test
    public void aResumedTryWithEveryQuestionAnsweredClosesThePlayer() throws Exception {
        // a try of "Star quiz" left on its last question, counted wrong when resumed
        played(13, "\"status\": 20, \"stars\": 0, \"points\": 0, \"coins\": 0, \"bouns\": 0, \"funny_sentence\": \"\"");
        // Four entries for the try, the last one with is_correct null.
        answered(13, 1, 0, 1, null);
        Activity main = launchAsGuest("Nour");
        QuizFirstReportActivity details = details(open(new Intent(main, QuizFirstReportActivity.class).putExtra("quiz", 13)));
        click(details.btnStart);
        // The player opens and finishes at once, because no question is left.
        assertTrue(next(details).isFinishing());
    }

    @Test
    public void theSingleScreenPlayerPlaysAQuizStartedWithItsExtras() throws Exception {
        // Five gems buy only skip, so 50/50 stays disabled in the player.
        setting("start_gems", 5);
        QuizFirstReportActivity details = details(row(list(signIn(), R.id.mv_free), 2));
        click(details.clSkip);
        waitFor(() -> text(details, R.id.btn_skip_count).equals("1"));
        click(details.btnStart);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(details).getNextStartedActivity()) != null);
        // the same extras, given to the single-screen player
        started[0].setClassName(details, PlayQuizActivity.class.getName());
        PlayQuizActivity play = (PlayQuizActivity) open(started[0]);
        assertEquals("History start", text(play, R.id.tv_category));
        assertEquals("Question 1/2", text(play, R.id.tv_num_question));
        assertTrue(play.frBoosterSkip.isEnabled());
        assertFalse(play.frBooster50.isEnabled());
        // skip: the booster's reply answers with the right option, which turns green
        click(play.frBoosterSkip);
        // btnNext becomes enabled once the skip reply has been handled.
        waitFor(() -> play.btnNext.isEnabled());
        int green = play.getColor(R.color.answerGreen);
        // correct counts from 1 and indexes the four cards, so a correct value of 3 picks
        // cvOption3.
        int right = QuizPaths.question(backend, play.currentQuestion.mId).get("correct").getAsInt();
        assertEquals(green, new MaterialCardView[]{play.cvOption1, play.cvOption2, play.cvOption3, play.cvOption4}[right - 1].getCardBackgroundColor().getDefaultColor());
        // The skip has been consumed, leaving 0.
        assertEquals(0, guest().get("booster_skip").getAsInt());
        click(play.btnNext);
        assertEquals("Question 2/2", text(play, R.id.tv_num_question));
        // a wrong answer: red, and the right one green
        int correct = QuizPaths.question(backend, play.currentQuestion.mId).get("correct").getAsInt();
        // The test picks option 2 when option 1 is right and option 1 otherwise, so the tap is
        // always wrong.
        MaterialCardView wrong = correct == 1 ? play.cvOption2 : play.cvOption1;
        click(wrong);
        Intent[] report = new Intent[1];
        // Polling for the report's start also waits out the answer's reply.
        waitFor(() -> (report[0] = shadowOf(play).getNextStartedActivity()) != null);
        assertEquals(play.getColor(R.color.answerRed), wrong.getCardBackgroundColor().getDefaultColor());
        // One right out of two still wins this quiz.
        assertEquals(WinReportActivity.class.getName(), report[0].getComponent().getClassName());
        assertEquals(60, saved(play, "quiz_2"));
        assertEquals(60, tryOf(2).get("status").getAsInt());
    }

    /** Marks the question answered on the server, as another phone of the player would. */
    private void answeredElsewhere(int questionId) {
        // Every entry for that question is set to status 30.
        for (JsonElement element : backend.list("player_questions")) {
            if (element.getAsJsonObject().get("question_id").getAsInt() == questionId) {
                element.getAsJsonObject().addProperty("status", 30);
            }
        }
    }

    @Test
    public void theSingleScreenPlayerLeavesOnARefusedAnswerAndStopsBlinking() throws Exception {
        QuizFirstReportActivity details = details(row(list(signIn(), R.id.mv_free), 2));
        click(details.btnStart);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(details).getNextStartedActivity()) != null);
        started[0].setClassName(details, PlayQuizActivity.class.getName());
        // The activity is built by hand so the test keeps its controller, which is needed to
        // destroy the activity later.
        ActivityController<PlayQuizActivity> controller = Robolectric.buildActivity(PlayQuizActivity.class, started[0]).setup();
        PlayQuizActivity play = controller.get();
        // The question's server entry appears only after the player opens, and it must exist
        // before answeredElsewhere can mark it.
        waitFor(() -> backend.list("player_questions").size() > 0);
        answeredElsewhere(play.currentQuestion.mId);
        click(play.cvOption1);
        click(dialog("This question is already answered.").findViewById(R.id.btn_ok));
        assertTrue(play.isFinishing());
        // the tapped card blinked until the screen closed, and blinks no more
        controller.destroy();
        int color = play.cvOption1.getCardBackgroundColor().getDefaultColor();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(color, play.cvOption1.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void thePremiumGridShowsSavedStarsAndOpensEachQuizByItsStatus() throws Exception {
        played(13, "\"status\": 60, \"stars\": 2, \"points\": 50, \"coins\": 20, \"bouns\": 0, \"funny_sentence\": \"Well done!\"");
        Activity main = launchAsGuest("Nour");
        // The splash saved the seeded stars under stars_13.
        assertEquals(2, saved(main, "stars_13"));
        PremuimQuizActivty grid = (PremuimQuizActivty) open(new Intent(main, PremuimQuizActivty.class));
        // Two quizzes are in the grid; each holder is told apart by its name, since their order is
        // not assumed.
        waitFor(() -> grid.rvQuiz.getAdapter() != null && grid.rvQuiz.getChildCount() == 2);
        PremiumQuizAdapter.PremiumViewHolder won = null;
        PremiumQuizAdapter.PremiumViewHolder fresh = null;
        for (int i = 0; i < 2; i++) {
            PremiumQuizAdapter.PremiumViewHolder holder = (PremiumQuizAdapter.PremiumViewHolder) grid.rvQuiz.findViewHolderForAdapterPosition(i);
            if (holder.tvName.getText().toString().equals("Star quiz")) {
                won = holder;
            } else {
                fresh = holder;
            }
        }
        assertEquals(View.VISIBLE, won.llDone.getVisibility());
        assertEquals(View.VISIBLE, won.llStars.getVisibility());
        // Stars 2 gives two filled stars and one empty one.
        assertEquals(R.drawable.ic_star_filled, shadowOf(won.ivStar1.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_star_filled, shadowOf(won.ivStar2.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_star_empty, shadowOf(won.ivStar3.getDrawable()).getCreatedFromResId());
        assertEquals("Champions cup", fresh.tvName.getText().toString());
        assertEquals("50", fresh.tvPrize.getText().toString());
        assertEquals(View.VISIBLE, fresh.llDifficulty.getVisibility());
        // For difficulty, the fourth square is shown and the fifth is invisible but keeps its
        // space.
        assertEquals(View.VISIBLE, fresh.sq4.getVisibility());
        assertEquals(View.INVISIBLE, fresh.sq5.getVisibility());
        click(won.itemView);
        // Status 60 opens the report, while the unplayed quiz opens its details.
        assertEquals(WinReportActivity.class, next(grid).getClass());
        click(fresh.itemView);
        assertEquals("Champions cup", text(details(next(grid)), R.id.tv_title));
    }

    @Test
    public void aRefusedAnswerSaysWhyAndEndsThePlay() throws Exception {
        PlayQuizFragmentActivity play = start(details(row(list(signIn(), R.id.mv_free), 2)));
        // The question's server entry must exist before answeredElsewhere can mark it.
        waitFor(() -> backend.list("player_questions").size() > 0);
        answeredElsewhere(play.currentQuestion.mId);
        answer(backend, play, true);
        click(dialog("This question is already answered.").findViewById(R.id.btn_ok));
        assertTrue(play.isFinishing());
    }

    @Test
    public void leavingMidQuizAsksFirstAndALostConnectionEndsThePlay() throws Exception {
        PlayQuizFragmentActivity play = start(details(row(list(signIn(), R.id.mv_free), 2)));
        // Back asks for confirmation, and cancel keeps the play open.
        play.onBackPressed();
        click(dialog(play.getString(R.string.quiz_end_confirmation)).findViewById(R.id.btn_cancel));
        assertFalse(play.isFinishing());
        // the server can't be reached when the answer is sent
        System.setProperty("quizti.api", "http://127.0.0.1:9/v2/");
        ApiClient.retrofit = null;
        answer(backend, play, true);
        // Confirming the no-internet dialog ends the play.
        click(dialog(play.getString(R.string.no_internet_error)).findViewById(R.id.btn_ok));
        assertTrue(play.isFinishing());
    }
}
