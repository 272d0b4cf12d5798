/*
 * Robolectric tests walk the prize screens opened from home. PrizesActivity swaps fragments
 * through three levels (prize types, countries and redeemable prizes), while LatestWinnersActivity
 * and MyPrizeListActivity list the accepted winners and the player's own requests. The shared
 * steps are prizes and level: level waits until the activity's currentFragment is an instance of
 * the wanted class and has a view, then returns that fragment's list. Redeeming is checked against
 * the backend's players and prize_requests records and against the user stored on the device. The
 * no-internet cases stop the backend so that requests fail, and pull simulates a swipe so that
 * reloads can be tested.
 */
package com.soldezo.quizti.prize;

import static com.soldezo.quizti.prize.PrizePaths.click;
import static com.soldezo.quizti.prize.PrizePaths.dialog;
import static com.soldezo.quizti.prize.PrizePaths.dialogMessage;
import static com.soldezo.quizti.prize.PrizePaths.row;
import static com.soldezo.quizti.prize.PrizePaths.storedUser;
import static com.soldezo.quizti.prize.PrizePaths.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;
import com.soldezo.quizti.StartTest;
import com.soldezo.quizti.prize.fragments.PrizeFragment;
import com.soldezo.quizti.prize.fragments.PrizeTypeFragment;
import com.soldezo.quizti.prize.fragments.RedeemFragment;
import com.soldezo.quizti.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;

/** Prizes, the latest winners and my prize requests, from Home's cards. */
@RunWith(RobolectricTestRunner.class)
public class PrizeJobsTest extends BackendTestCase {

    /** Home's "Prizes" card, once the prize types are listed. */
    static PrizesActivity prizes(Activity main) throws Exception {
        // Opens the Prizes card, then waits until the types level is shown and its loading spinner
        // is gone, so callers get a filled list.
        click(main.findViewById(R.id.cv_prize_new));
        PrizesActivity prizes = (PrizesActivity) next(main);
        level(prizes, PrizeTypeFragment.class);
        waitFor(() -> prizes.prLoadingButton.getVisibility() == View.GONE);
        return prizes;
    }

    /** The list of the level shown: types, countries or the prizes to redeem. */
    static RecyclerView level(PrizesActivity prizes, Class<?> level) throws InterruptedException {
        // Both checks are needed: a fragment can be current before its view exists, and the next
        // line would then call findViewById on null.
        waitFor(() -> level.isInstance(prizes.currentFragment) && prizes.currentFragment.getView() != null);
        // Only the redeem level has its own list id; the types and countries levels both use
        // rv_prize_types.
        return prizes.currentFragment.getView().findViewById(level == RedeemFragment.class ? R.id.rv_redeem : R.id.rv_prize_types);
    }

    JsonObject player(String socialId) {
        // Finds the backend player by social_id, the id a signed-in launch is given.
        return backend.find("players", "social_id", new JsonPrimitive(socialId));
    }

    @Test
    public void browsesPrizeTypesAndACountrysPrizes() throws Exception {
        PrizesActivity prizes = prizes(launchSignedIn("g-lina"));
        RecyclerView types = level(prizes, PrizeTypeFragment.class);
        assertEquals("Google Play", text(row(types, 0), R.id.tv_name));
        assertEquals("PUBG UC", text(row(types, 1), R.id.tv_name));
        // Winners exist; this new player has no request yet
        assertEquals(View.VISIBLE, prizes.btnWinners.getVisibility());
        assertEquals(View.GONE, prizes.btnPrizes.getVisibility());

        // Choosing the first type lists its two countries in server order, together with the
        // type's note.
        click(row(types, 0));
        RecyclerView countries = level(prizes, PrizeFragment.class);
        assertEquals(2, countries.getAdapter().getItemCount());
        assertEquals("MA", text(row(countries, 0), R.id.tv_country));
        assertEquals("DZ", text(row(countries, 1), R.id.tv_country));
        assertEquals("Gift cards of your country's store.", prizes.tvNote.getText().toString());

        click(row(countries, 1));
        RecyclerView redeem = level(prizes, RedeemFragment.class);
        // The header joins type and country with a hyphen. Of the two prizes, the second is
        // disabled and labelled unavailable instead of showing a coin price.
        assertEquals("Google Play-DZ", prizes.tvCurrent.getText().toString());
        assertEquals(2, redeem.getAdapter().getItemCount());
        assertEquals("5 $", text(row(redeem, 0), R.id.tv_price));
        assertEquals("300", text(row(redeem, 0), R.id.tv_coins));
        assertEquals(prizes.getString(R.string.redeem_unavailable), text(row(redeem, 1), R.id.tv_coins));
        assertFalse(row(redeem, 1).isEnabled());

        // Back goes up a level at a time, then leaves
        click(prizes.btnMenu);
        level(prizes, PrizeFragment.class);
        assertEquals(1, prizes.flContainer.getChildCount());
        click(prizes.btnMenu);
        level(prizes, PrizeTypeFragment.class);
        assertEquals(prizes.getString(R.string.prize_main), prizes.tvCurrent.getText().toString());
        // From the types level, the same button finishes the activity.
        click(prizes.btnMenu);
        assertTrue(prizes.isFinishing());
    }

    @Test
    public void redeemsAPrizeWithTheGamerIdItsTypeNeeds() throws Exception {
        Activity main = launchSignedIn("g-lina");
        int coins = storedUser(main).mCoins;
        PrizesActivity prizes = prizes(main);
        // The coin label starts at the stored user's balance.
        assertEquals(coins + "", prizes.tvCoins.getText().toString());
        // The second type's first prize asks for a gamer id before the confirmation.
        click(row(level(prizes, PrizeTypeFragment.class), 1));
        click(row(level(prizes, RedeemFragment.class), 0));
        ((EditText) dialog().findViewById(R.id.et_gamer_id)).setText("5123456");
        click(dialog().findViewById(R.id.btn_ok));
        // OK on the id popup opens a confirmation; OK there sends the request, and the test waits
        // for the success message.
        assertEquals(prizes.getString(R.string.prize_redeem_confirmation), dialogMessage());
        click(dialog().findViewById(R.id.btn_ok));
        waitFor(() -> prizes.getString(R.string.prize_redeem).equals(message()));

        // 60 UC costs 40 coins
        JsonObject player = player("g-lina");
        assertEquals(coins - 40, player.get("coins").getAsInt());
        // Five requests are seeded, so the new one sits at index 5. It records the player, prize
        // id 5, the typed gamer id and status 10.
        JsonObject request = backend.list("prize_requests").get(5).getAsJsonObject();
        assertEquals(player.get("id"), request.get("player_id"));
        assertEquals(5, request.get("prize_id").getAsInt());
        assertEquals("5123456", request.get("gamer_id").getAsString());
        assertEquals(10, request.get("status").getAsInt());
        // The coins of the stored user drop by the same 40.
        assertEquals(coins - 40, storedUser(prizes).mCoins);

        // OK on the success dialog finishes Prizes, and home's coin label already shows the new
        // balance.
        click(dialog().findViewById(R.id.btn_ok));
        assertTrue(prizes.isFinishing());
        assertEquals(coins - 40 + "", ((TextView) main.findViewById(R.id.tv_coins)).getText().toString());
    }

    static String message() {
        Dialog dialog = dialog();
        // Returns null when no dialog is showing, so waitFor can poll this before the reply's
        // dialog appears.
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void aGuestIsAskedToSignInBeforeRedeeming() throws Exception {
        PrizesActivity prizes = prizes(launchAsGuest("Lina"));
        click(row(level(prizes, PrizeTypeFragment.class), 1));
        click(row(level(prizes, RedeemFragment.class), 0));
        // A guest gets the sign-in message instead of the id popup, and no request is stored.
        assertEquals(prizes.getString(R.string.reg_prize), dialogMessage());
        assertEquals(5, backend.list("prize_requests").size());
    }

    @Test
    public void shortCoinsAnEmptyGamerIdOrNoReplyRedeemNothing() throws Exception {
        PrizesActivity prizes = prizes(launchSignedIn("g-lina"));
        int coins = storedUser(prizes).mCoins;
        click(row(level(prizes, PrizeTypeFragment.class), 1));
        RecyclerView redeem = level(prizes, RedeemFragment.class);
        // 325 UC costs 200 coins, more than a new player has
        click(row(redeem, 1));
        // The shortfall is caught on the device: the not-enough message appears and no id popup
        // opens.
        assertEquals(prizes.getString(R.string.prize_not_enough_coins), dialogMessage());
        click(dialog().findViewById(R.id.btn_ok));

        // The id popup stays until an id is typed; closing it asks nothing
        click(row(redeem, 0));
        Dialog popup = dialog();
        // OK with an empty id keeps the popup open; close dismisses it.
        click(popup.findViewById(R.id.btn_ok));
        assertTrue(popup.isShowing());
        click(popup.findViewById(R.id.btn_close));
        assertFalse(popup.isShowing());
        // dialog() still returns the dismissed popup, which shows that no confirmation replaced
        // it.
        assertEquals(popup, dialog());

        // The server counts its own balance: spent elsewhere meanwhile, the redeem is refused
        player("g-lina").addProperty("coins", 30);
        redeem(redeem, 0, "5123456");
        waitFor(() -> prizes.flLoading.getVisibility() == View.GONE);
        // Once loading hides, the backend balance is still 30 and the stored user keeps its old
        // balance, so nothing was charged.
        assertEquals(30, player("g-lina").get("coins").getAsInt());
        assertEquals(coins, storedUser(prizes).mCoins);

        // No reply: the no-internet notice
        backend.stop();
        redeem(redeem, 0, "5123456");
        // A failed request shows the no-internet toast, hides the loading overlay and adds no
        // request.
        waitFor(() -> prizes.getString(R.string.no_internet_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, prizes.flLoading.getVisibility());
        assertEquals(5, backend.list("prize_requests").size());
    }

    /** Taps the prize, types the gamer id and confirms. */
    static void redeem(RecyclerView redeem, int at, String gamerId) throws InterruptedException {
        // Two OK taps are needed: the first accepts the id popup, the second the confirmation that
        // follows it.
        click(row(redeem, at));
        ((EditText) dialog().findViewById(R.id.et_gamer_id)).setText(gamerId);
        click(dialog().findViewById(R.id.btn_ok));
        click(dialog().findViewById(R.id.btn_ok));
    }

    @Test
    public void aLatestWinnerOpensThatPlayersProfile() throws Exception {
        Activity main = launchAsGuest("Lina");
        click(main.findViewById(R.id.cv_winners));
        LatestWinnersActivity winners = (LatestWinnersActivity) next(main);
        // Accepted requests, newest first
        assertEquals("Sara Haddad", text(row(winners.rvWinners, 0), R.id.tv_name));
        assertEquals("5 $", text(row(winners.rvWinners, 0), R.id.tv_prize_name));
        assertEquals("Omar Benali", text(row(winners.rvWinners, 1), R.id.tv_name));
        assertEquals("60 UC", text(row(winners.rvWinners, 2), R.id.tv_prize_name));
        assertEquals(3, winners.rvWinners.getAdapter().getItemCount());

        // Tapping the second winner opens ProfileActivity with user_id 2, and the profile then
        // shows that player's name from the server.
        click(row(winners.rvWinners, 1));
        Activity profile = next(winners);
        assertEquals(ProfileActivity.class, profile.getClass());
        assertEquals(2, profile.getIntent().getIntExtra("user_id", 0));
        waitFor(() -> StartTest.texts(profile.getWindow().getDecorView()).contains("Omar Benali"));
    }

    @Test
    public void myPrizeRequestsShowStatusReasonProofAndCopyableCodes() throws Exception {
        // Sara Haddad's seeded account has four requests
        PrizesActivity prizes = prizes(launchSignedIn("seed-1"));
        // The my-prizes button is visible because this account has requests.
        assertEquals(View.VISIBLE, prizes.btnPrizes.getVisibility());
        click(prizes.btnPrizes);
        MyPrizeListActivity mine = (MyPrizeListActivity) next(prizes);
        RecyclerView list = mine.rvMessages;
        View pending = row(list, 0);
        assertEquals("Google Play 10 $", text(pending, R.id.tv_prize_name));
        assertEquals("Pending", text(pending, R.id.tv_status));
        // text() yields null for the pending row's code button.
        assertNull(text(pending, R.id.btn_number));
        View rejected = row(list, 1);
        assertEquals("Rejected", text(rejected, R.id.tv_status));
        assertEquals("The gamer id was not found.", text(rejected, R.id.tv_reason));
        TextView proof = row(list, 2).findViewById(R.id.tv_prof);
        assertEquals(View.VISIBLE, proof.getVisibility());
        Spanned link = (Spanned) proof.getText();
        // The proof text holds a link span whose URL is the request's proof link.
        assertEquals("https://proof.example/r/2", link.getSpans(0, link.length(), URLSpan.class)[0].getURL());
        View codes = row(list, 3);
        assertEquals("Code", text(codes, R.id.tv_label));
        assertEquals("UC-7731-ABCD", text(codes, R.id.btn_number));
        assertEquals("SN-99812", text(codes, R.id.btn_number2));

        // Tapping the second code copies it to the clipboard and shows the copied toast.
        click(codes.findViewById(R.id.btn_number2));
        ClipboardManager clipboard = (ClipboardManager) mine.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SN-99812", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(mine.getString(R.string.prize_copied), ShadowToast.getTextOfLatestToast());

        // Accepted meanwhile: a pull shows its code in place of the pending row
        JsonObject request = backend.byId("prize_requests", 4);
        // A status of 20 with a prize_number object must be rendered as an Accepted row showing
        // the code.
        request.addProperty("status", 20);
        request.add("prize_number", JsonParser.parseString("{\"label1\": \"Code\", \"number1\": \"GP-1000\"}"));
        pull(mine.slRefresh);
        // The wait covers both the model and the spinner, so the checks run after the refresh has
        // finished; the row count stays at 4.
        waitFor(() -> mine.prizeRequests.get(0).mStatus == 20 && !mine.slRefresh.isRefreshing());
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Accepted", text(row(list, 0), R.id.tv_status));
        assertEquals("GP-1000", text(row(list, 0), R.id.btn_number));
    }

    /** A finger pulling the list down from its top. */
    static void pull(SwipeRefreshLayout layout) {
        // All events share one timestamp. The finger goes down near the top and moves 30 pixels at
        // a time down to y 1500, giving 50 move events, which must be enough to start the refresh.
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 1500; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1500, 0));
        assertTrue(layout.isRefreshing());
        // The spinner's settling animation then tells the listener; Robolectric draws no frames
        // to run it, so the listener is told here
        try {
            // Reads the private mListener field of SwipeRefreshLayout; if the field cannot be
            // read, the test fails with an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void myPrizeRequestsRetryWithoutInternetAndShowWhenNoneAreLeft() throws Exception {
        PrizesActivity prizes = prizes(launchSignedIn("seed-1"));
        // The port is saved so the backend can listen again at the same address the app is using.
        int port = URI.create(backend.url()).getPort();
        backend.stop();
        click(prizes.btnPrizes);
        MyPrizeListActivity mine = (MyPrizeListActivity) next(prizes);
        waitFor(() -> mine.llNoInternet.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.flLoading.getVisibility());

        // Retry after the backend listens again loads all four requests and hides the no-internet
        // panel.
        backend.listen(port);
        click(mine.findViewById(R.id.btn_retry));
        waitFor(() -> mine.prizeRequests.size() == 4);
        assertEquals(View.GONE, mine.llNoInternet.getVisibility());

        // A refresh replaces the rows: with none left, the empty notice
        backend.list("prize_requests").forEach(r -> r.getAsJsonObject().addProperty("player_id", 2));
        pull(mine.slRefresh);
        waitFor(() -> mine.prizeRequests.isEmpty());
        assertEquals(0, mine.rvMessages.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mine.flEmpty.getVisibility());
    }
}
