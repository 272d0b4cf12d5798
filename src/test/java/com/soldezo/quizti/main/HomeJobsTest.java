/*
 * Robolectric tests drive the home screen against the backend that BackendTestCase provides. Each
 * test launches the app as a guest, may edit the backend's stored JSON players or settings, and
 * then checks the effect through views, dialogs, started intents, toasts and shared preferences.
 * Server replies arrive while the test runs, so checks on backend state or the top bar come after
 * waitFor polls rather than at once. The static helpers shownWith, tap and text are also used by
 * other test classes to find dialogs, tap buttons and read labels in the same way.
 */
package com.soldezo.quizti.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.soldezo.quizti.App;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;
import com.soldezo.quizti.StartTest;
import com.soldezo.quizti.api.models.Category;
import com.soldezo.quizti.prize.LatestWinnersActivity;
import com.soldezo.quizti.prize.PrizesActivity;
import com.soldezo.quizti.quiz.CategoryQuizActivity;
import com.soldezo.quizti.splash.SplashJobsTest;
import com.soldezo.quizti.vs.VsInitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ads.ui.MusicPlayer;
import backend.Backend;

/** Home: the top bar, the country picker, the cards, categories, free coins and leaving. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends BackendTestCase {

    /**
     * Finds the backend's player record whose name field equals the given string. The tests keep
     * the returned object and poll it for fields that the app's requests add later, such as fcm
     * and country.
     */
    JsonObject player(String name) {
        return backend.find("players", "name", new Gson().toJsonTree(name));
    }

    /** The shown dialog holding this view. */
    public static Dialog shownWith(int id) throws InterruptedException {
        // A one-slot array lets the lambda passed to waitFor record the match, because a lambda
        // can only capture effectively final locals.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            // Every shown dialog is scanned on each poll, and dismissed ones are skipped by the
            // isShowing check. If several showing dialogs contain the id, the last one in
            // getShownDialogs order is kept.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        // Callers use the result directly, since this line is only reached after the poll has seen
        // a match.
        return found[0];
    }

    /** Taps a view, letting a ButterKnife button take a next tap. */
    public static void tap(View view) {
        // Idling the main looper first runs every queued task, including anything the previous
        // click posted, before this click is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /**
     * Casts without a check, so the id must belong to a TextView in the activity's layout. The
     * text is returned as a plain String for equality checks.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void topBarCountryPickerAndMessagingToken() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani Benali");
        JsonObject player = player("Nadia Amrani Benali");
        // The token goes to the server, then the server's user is stored and shown
        waitFor(() -> player.has("fcm"));
        // The stored fcm value must equal the token that FirebaseInstanceId reports in the test
        // environment.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), player.get("fcm").getAsString());
        // The MainActivity log line confirms that the topic subscription callback ran.
        assertTrue(ShadowLog.getLogsForTag(MainActivity.TAG).stream().anyMatch(l -> l.msg.equals("onSuccess: subscribed")));
        // The name label shows only the first word of the player's name: a three-word guest name
        // yields just its first word.
        assertEquals("Nadia", text(main, R.id.tv_name));
        // Coins are polled because the label changes when the server's user reply lands; gems are
        // read once, right after that.
        waitFor(() -> text(main, R.id.tv_coins).equals(player.get("coins").getAsString()));
        assertEquals(player.get("gems").getAsString(), text(main, R.id.tv_gems));
        assertEquals("0", text(main, R.id.tv_points));
        // The banner is expected as the first child of the ad container.
        assertTrue(((android.view.ViewGroup) main.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);

        // A player without a country picks one; the reply refreshes the top bar
        Dialog picker = shownWith(R.id.ccp);
        ((CountryCodePicker) picker.findViewById(R.id.ccp)).setCountryForNameCode("TN");
        // Points are raised on the backend before confirming. The 75 later shown in the top bar
        // can then only come from the reply to the country update, not from the first load, where
        // the points read 0.
        Backend.add(player, "points", 75);
        tap(picker.findViewById(R.id.btn_ok));
        // The picker closes as soon as OK is tapped, before the server answers.
        assertFalse(picker.isShowing());
        waitFor(() -> player.has("country"));
        assertEquals("TN", player.get("country").getAsString());
        waitFor(() -> text(main, R.id.tv_points).equals("75"));
        // The chosen country also reaches the user stored on the device, which is read back
        // through SplashJobsTest.user.
        assertEquals("TN", SplashJobsTest.user(main).mCountry);
    }

    @Test
    public void themeMusicStopsAwayFromHomeAndPlaysOnReturn() throws Exception {
        launchAsGuest("Nadia Amrani");
        // The MusicPlayer belongs to the App, so the second home built below uses the same
        // instance as the home that was launched.
        MusicPlayer player = ((App) RuntimeEnvironment.getApplication()).soundPlayer;
        // A second MainActivity is built and set up, so its pause and resume drive the theme music
        // directly.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.pause();
        // Pausing must clear mediaPlayer to null; resuming must create a player that loops and is
        // already playing.
        waitFor(() -> player.mediaPlayer == null);
        home.resume();
        assertTrue(player.mediaPlayer.isLooping());
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void leavingAsksForARatingUntilRefusedThenConfirms() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        // The first back press on home shows the rating dialog instead of leaving.
        main.onBackPressed();
        Dialog rating = shownWith(R.id.rating_bar);
        // Closing the rating dialog keeps the activity open and writes never_rate to the quizti
        // preferences.
        tap(rating.findViewById(R.id.btn_close));
        assertFalse(rating.isShowing());
        assertFalse(main.isFinishing());
        assertTrue(main.getSharedPreferences("quizti", 0).getBoolean("never_rate", false));

        // With never_rate set, the next back press skips the rating and shows the exit
        // confirmation, which is found by its text.
        main.onBackPressed();
        Dialog exit = SplashJobsTest.dialogSaying(R.string.exit_confirmation);
        // Cancel keeps the activity; a third back press followed by OK finishes it.
        exit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        SplashJobsTest.dialogSaying(R.string.exit_confirmation).findViewById(R.id.btn_ok).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void highRatingOpensTheStoreListingLowOneThanks() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        main.onBackPressed();
        ((RatingBar) shownWith(R.id.rating_bar).findViewById(R.id.rating_bar)).setRating(5);
        // Setting the rating bar to 5 is enough, with no button tap, to start a view intent for
        // the store listing and finish home.
        assertEquals("market://details?id=com.soldezo.quizti", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());

        // A fresh launch clears never_rate with commit, which writes synchronously, so the rating
        // dialog comes back on the next back press.
        Activity again = next(launch());
        again.getSharedPreferences("quizti", 0).edit().putBoolean("never_rate", false).commit();
        again.onBackPressed();
        ((RatingBar) shownWith(R.id.rating_bar).findViewById(R.id.rating_bar)).setRating(3);
        // A rating of 3 gives the thanks toast instead of the store intent, and still finishes.
        assertEquals(again.getString(R.string.rate_thanku), ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
    }

    @Test
    public void categoriesOpenTheirQuizzes() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        RecyclerView list = main.findViewById(R.id.rv_category);
        // The category list is filled from the server reply. The wait requires exactly three rows,
        // matching the three names checked next.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
        assertEquals(List.of("History", "Science", "Sports"),
                List.of(StartTest.texts(list.getChildAt(0)).get(0), StartTest.texts(list.getChildAt(1)).get(0), StartTest.texts(list.getChildAt(2)).get(0)));
        // Tapping the second row must open CategoryQuizActivity with mode 10 and the category
        // serialized as JSON whose id is 1.
        tap(list.getChildAt(1).findViewById(R.id.mv_main));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryQuizActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(10, opened.getIntExtra("mode", 0));
        assertEquals(1, new Gson().fromJson(opened.getStringExtra("category"), Category.class).mId);
    }

    @Test
    public void homeCardsOpenTheirScreens() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        // Each entry holds a card's view id, the activity it should start and the mode extra it
        // should carry. The value 0 marks activities expected to get no mode, since getIntExtra
        // falls back to 0.
        Object[][] cards = {{R.id.mv_play_to_win, CategoryQuizActivity.class, 30}, {R.id.mv_free, CategoryQuizActivity.class, 20},
                {R.id.cv_prize_new, PrizesActivity.class, 0}, {R.id.cv_winners, LatestWinnersActivity.class, 0}, {R.id.mv_vs, VsInitActivity.class, 0}};
        for (Object[] card : cards) {
            tap(main.findViewById((int) card[0]));
            // getNextStartedActivity consumes the recorded intent, so each loop pass sees only the
            // intent its own tap started.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) card[1]).getName(), opened.getComponent().getClassName());
            assertEquals(card[2], opened.getIntExtra("mode", 0));
        }
    }

    @Test
    public void rewardedVideoGivesFreeCoinsWhenCoinsAreLow() throws Exception {
        // Setting start_coins to 5 before launch gives the new guest few coins, the case in which
        // the free-coins card is shown.
        backend.data.getAsJsonObject("settings").addProperty("start_coins", 5);
        Activity main = launchAsGuest("Nadia Amrani");
        JsonObject player = player("Nadia Amrani");
        View card = main.findViewById(R.id.cv_free);
        assertEquals(View.VISIBLE, card.getVisibility());
        waitFor(() -> player.has("fcm"));
        // The daily prize reply also stores the user: let it land first
        shownWith(R.id.rv_daily_prize);
        int before = player.get("coins").getAsInt();
        // Tapping the card plays the rewarded video. Afterwards the card hides and the backend
        // balance grows by 20.
        tap(card);
        waitFor(() -> card.getVisibility() == View.GONE);
        assertEquals(before + 20, player.get("coins").getAsInt());
        waitFor(() -> text(main, R.id.tv_coins).equals(player.get("coins").getAsString()));
        assertEquals(main.getString(R.string.core_reward_granted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailyVideosGiveCoinsTwiceADay() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        JsonObject player = player("Nadia Amrani");
        waitFor(() -> player.has("fcm"));
        // The daily prize reply also stores the user: let it land first
        shownWith(R.id.rv_daily_prize);
        // The loop makes two passes. Pass 0 expects the first card enabled and taps it; pass 1
        // expects the first card off and taps the second. Each grant adds 10 coins both on the
        // server and to the stored user.
        for (int watched = 0; watched < 2; watched++) {
            tap(main.findViewById(R.id.mv_ad));
            Dialog videos = shownWith(R.id.mv_ad_1);
            View first = videos.findViewById(R.id.mv_ad_1);
            View second = videos.findViewById(R.id.mv_ad_2);
            // Enabled states are read only after the content panel becomes visible, which happens
            // once the server's reply has landed.
            waitFor(() -> videos.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
            // The server decides how many cards are still on
            assertEquals(watched == 0, first.isEnabled());
            assertTrue(second.isEnabled());
            int coins = player.get("coins").getAsInt();
            tap(watched == 0 ? first : second);
            // Waiting for the done dialog ensures the server reply has arrived before the coin
            // checks.
            SplashJobsTest.dialogSaying(R.string.rewarded_coins_done);
            assertEquals(coins + 10, player.get("coins").getAsInt());
            assertFalse((watched == 0 ? first : second).isEnabled());
            assertEquals(coins + 10, SplashJobsTest.user(main).mCoins);
            // The dialog is closed before the next pass, so the next shownWith call finds the
            // newly shown dialog.
            videos.findViewById(R.id.btn_close).performClick();
        }
        // A third opening, after both videos were watched, finds both cards disabled.
        tap(main.findViewById(R.id.mv_ad));
        Dialog videos = shownWith(R.id.mv_ad_1);
        waitFor(() -> videos.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        assertFalse(videos.findViewById(R.id.mv_ad_1).isEnabled());
        assertFalse(videos.findViewById(R.id.mv_ad_2).isEnabled());
    }

    @Test
    public void withoutInternetHomeShowsItsNoInternetPanel() throws Exception {
        launchAsGuest("Nadia Amrani");
        // The backend is stopped after the first launch, so the requests of the next launch fail.
        backend.stop();
        Activity main = next(launch());
        View panel = main.findViewById(R.id.ll_no_internet);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        // The loading spinner is hidden while the no-internet panel shows, and the category list
        // still exists in the layout.
        assertEquals(View.GONE, main.findViewById(R.id.pr_category_loading).getVisibility());
        assertNotNull(main.findViewById(R.id.rv_category));
    }
}
