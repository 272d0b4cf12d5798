/*
 * Runs the store screen against the test backend. Each test reaches it through a Google sign-in as
 * a seeded player with 4 gems and booster counts 1 to 4, then through the menu. Gem and booster
 * totals are read from the screen's views and from the player JsonObject, which the backend
 * changes in place. BillingClient's test hooks setTestPrice and testPurchase set pack prices and
 * complete a purchase. The offline test swaps the quizti.api system property and clears
 * ApiClient.retrofit, so the next request builds a client for the new address.
 */
package com.soldezo.quizti.store;

import static com.soldezo.quizti.store.Paths.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;
import com.soldezo.quizti.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.ApiClient;

/**
 * The store jobs, from the app's start (Google sign-in, then the menu's Store row).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest extends BackendTestCase {

    /** The player the Google sign-in finds, with gems and boosters of its own. */
    private JsonObject player;

    private Activity signIn() throws Exception {
        // The parsed object is the same one added to the backend, so gems() and the booster reads
        // see the server's later changes.
        player = JsonParser.parseString("{\"id\": 50, \"name\": \"Lina\", \"social_id\": \"g-50\", \"code\": \"Q1050\","
                + " \"coins\": 100, \"gems\": 4, \"booster_delete\": 1, \"booster_skip\": 2, \"booster_replace\": 3,"
                + " \"booster_letter_delete\": 4}").getAsJsonObject();
        backend.list("players").add(player);
        // Social id g-50 makes the sign-in find this player.
        return launchSignedIn("g-50");
    }

    private StoreActivity openStore() throws Exception {
        StoreActivity store = (StoreActivity) Paths.openFromMenu(signIn(), StoreActivity.class);
        // Three store rows mean the packs have loaded.
        waitFor(() -> store.rvStore.getChildCount() == 3);
        return store;
    }

    private int gems() {
        return player.get("gems").getAsInt();
    }

    @Test
    public void showsStoredBalanceAndBoosterCounts() throws Exception {
        StoreActivity store = openStore();
        assertEquals("4", text(store, R.id.tv_gems_av));
        // The counts map booster_delete, booster_skip, booster_replace and booster_letter_delete
        // to the 50, skip, switch and letter-delete views.
        assertEquals("1", text(store, R.id.btn_50_count));
        assertEquals("2", text(store, R.id.btn_skip_count));
        assertEquals("3", text(store, R.id.btn_switch_count));
        assertEquals("4", text(store, R.id.btn_letter_delete_count));
    }

    @Test
    public void buysBoostersWithGemsAndRefusesWhenGemsAreShort() throws Exception {
        StoreActivity store = openStore();
        // letter delete costs 2: bought twice (the card comes back after each reply)
        for (int bought = 1; bought <= 2; bought++) {
            store.findViewById(R.id.cl_letter_delete).performClick();
            // Gems left after each buy: 4 minus 2 is 2, then 4 minus 4 is 0, while the
            // letter-delete count goes from 4 to 6.
            String left = (4 - 2 * bought) + "";
            // Waiting for the card to be enabled again ensures the reply has arrived before the
            // next click.
            waitFor(() -> text(store, R.id.tv_gems_av).equals(left) && store.clLetterDelete.isEnabled());
        }
        assertEquals("6", text(store, R.id.btn_letter_delete_count));
        assertEquals(0, gems());
        assertEquals(6, player.get("booster_letter_delete").getAsInt());
        // no gems left: the switch (1 gem) is refused on the spot and nothing is sent
        store.findViewById(R.id.cl_switch).performClick();
        waitFor(() -> true);
        assertEquals("Not enough gems for this booster", ShadowToast.getTextOfLatestToast());
        // The refused switch left booster_replace at 3, both on the server and on screen.
        assertEquals(3, player.get("booster_replace").getAsInt());
        assertEquals("3", text(store, R.id.btn_switch_count));
    }

    @Test
    public void showsPacksWithPlayPrices() throws Exception {
        // Prices are set before the store opens, so its rows are built with them.
        BillingClient.setTestPrice("gems_20", "$0.99");
        BillingClient.setTestPrice("coins_500", "$1.99");
        BillingClient.setTestPrice("bundle_100", "$9.99");
        StoreActivity store = openStore();
        // a normal row has no details line, the special one has
        assertEquals("Gems pouch|$0.99|Coins chest|$1.99|Big bundle|100 gems and 1000 coins|$9.99",
                String.join("|", StartTest.texts(store.rvStore)));
        // the first item is the free one, shown as its own card
        assertEquals(View.VISIBLE, store.cvFree.getVisibility());
    }

    @Test
    public void paidPackIsCreditedAndConsumedOnlyWhenPlayPaid() throws Exception {
        StoreActivity store = openStore();
        // the billing stand-in answers unpaid: nothing is credited
        store.rvStore.getChildAt(0).performClick();
        waitFor(() -> true);
        assertEquals(4, gems());
        assertEquals(0, backend.list("store_purchases").size());

        // testPurchase completes a paid purchase of gems_20 and returns its token; the 20 gems
        // take the balance from 4 to 24.
        String token = BillingClient.testPurchase("gems_20");
        waitFor(() -> text(store, R.id.tv_gems_av).equals("24"));
        assertEquals(24, gems());
        waitFor(() -> StartTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Purchase complete."));
        // consumed: Play no longer holds it
        int[] code = {-2};
        store.billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build(), (result, t) -> code[0] = result.getResponseCode());
        waitFor(() -> code[0] != -2);
        // ITEM_NOT_OWNED shows the app had already consumed the purchase.
        assertEquals(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, code[0]);
    }

    @Test
    public void freeGemsForARewardedAd() throws Exception {
        StoreActivity store = openStore();
        store.cvFree.performClick();
        // The rewarded ad adds 2 gems, taking 4 to 6, and the free card is then hidden.
        waitFor(() -> text(store, R.id.tv_gems_av).equals("6"));
        assertEquals(6, gems());
        assertEquals(View.GONE, store.cvFree.getVisibility());
        assertEquals("Reward received", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noInternetShowsRetryThatLoadsThePacks() throws Exception {
        Activity main = signIn();
        // The real API address is saved so it can be restored halfway through the test.
        String api = System.getProperty("quizti.api");
        // Points requests at an address where they fail; clearing the cached retrofit forces a
        // client to be built for it.
        System.setProperty("quizti.api", "http://127.0.0.1:1/v2/");
        ApiClient.retrofit = null;
        StoreActivity store = (StoreActivity) Paths.openFromMenu(main, StoreActivity.class);
        waitFor(() -> store.llNoInternet.getVisibility() == View.VISIBLE);
        // a booster bought offline says so and gives the card back
        store.findViewById(R.id.cl_50).performClick();
        // After the failed request the card is enabled again, and the toast gives the reason.
        waitFor(() -> store.cl50.isEnabled());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        System.setProperty("quizti.api", api);
        // Restoring the address and clearing retrofit again lets the retry reach the backend.
        ApiClient.retrofit = null;
        store.findViewById(R.id.btn_retry).performClick();
        waitFor(() -> store.rvStore.getChildCount() == 3);
        assertEquals(View.GONE, store.llNoInternet.getVisibility());
    }
}
