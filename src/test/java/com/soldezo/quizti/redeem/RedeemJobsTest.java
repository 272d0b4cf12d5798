/*
 * Drives the redeem screen in Robolectric against the test backend, then checks both its views and
 * the backend's player records. Each test reaches the screen from main's menu through
 * Paths.openFromMenu and clicks its buttons. openAsGuest creates a new guest, and guest() reads
 * that guest back as the player with the highest id, so guest() only makes sense after openAsGuest
 * has run. The friend whose code is redeemed is the backend's seeded player with id 1.
 */
package com.soldezo.quizti.redeem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;
import com.soldezo.quizti.store.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The redeem screen (menu row Redeem): my code and invite count, copy, share, a friend's code.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemJobsTest extends BackendTestCase {

    /**
     * Toast text shown once a friend's code is accepted; redeemsAFriendsCode waits for exactly
     * this text to appear.
     */
    private static final String INVITED = "تمت الدعوة بنجاح";

    private RedeemActivity openAsGuest() throws Exception {
        return (RedeemActivity) Paths.openFromMenu(launchAsGuest("Nour"), RedeemActivity.class);
    }

    /**
     * nextId gives the id the backend would hand out next, so one less is the most recently added
     * player, which is the guest openAsGuest just created.
     */
    private JsonObject guest() {
        return backend.byId("players", backend.nextId("players") - 1);
    }

    @Test
    public void showsMyCodeAndInviteCountAndCopiesTheCode() throws Exception {
        // a player with no code yet: the screen asks the server for one
        backend.list("players").add(JsonParser.parseString("{\"id\": 60, \"name\": \"Lina\", \"social_id\": \"g-60\", \"invited\": 3}"));
        // Signing in with social id g-60 picks the player added above, and that record has no code
        // field, so tvCode can only show Q1060 after the screen has fetched a code from the
        // server.
        RedeemActivity redeem = (RedeemActivity) Paths.openFromMenu(launchSignedIn("g-60"), RedeemActivity.class);
        waitFor(() -> redeem.tvCode.getText().toString().equals("Q1060"));
        // The progress view is hidden once the code has arrived.
        assertEquals(View.GONE, redeem.prGenerateReferral.getVisibility());
        assertEquals("Friends invited: 3", redeem.tvCounter.getText().toString());

        redeem.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) redeem.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied clip holds the code as its first item, matching what tvCode shows.
        assertEquals("Q1060", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesAnInviteLinkWithMyCode() throws Exception {
        RedeemActivity redeem = openAsGuest();
        redeem.btnShare.performClick();
        Intent[] chooser = new Intent[1];
        // The chooser may be started after the click returns, so the test polls for it; the
        // one-element array lets the lambda hand the intent out.
        waitFor(() -> (chooser[0] = shadowOf(redeem).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        // the message's last line is the dynamic link, which carries my code in its deep link
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Only the text after the last newline is parsed; for a one-line message lastIndexOf gives
        // -1, and the whole text is parsed.
        Uri link = Uri.parse(text.substring(text.lastIndexOf('\n') + 1));
        // The dynamic link carries the deep link in its link query parameter, and the code it must
        // contain is the one the backend stored for the guest.
        assertEquals("https://app.example/?invitedby=" + guest().get("code").getAsString(), link.getQueryParameter("link"));
    }

    @Test
    public void redeemsAFriendsCode() throws Exception {
        RedeemActivity redeem = openAsGuest();
        // Read before redeeming so the reward is checked as a difference of 50, whatever the guest
        // started with.
        int coins = guest().get("coins").getAsInt();
        redeem.etFriendCode.setText("Q1001");
        redeem.btnRedeem.performClick();
        waitFor(() -> INVITED.equals(ShadowToast.getTextOfLatestToast()));
        // The friend-code row is hidden after a success, which is the opposite of what
        // refusesAnUnknownCode expects.
        waitFor(() -> redeem.llFriend.getVisibility() == View.GONE);
        assertEquals("Invited by Sara Haddad", redeem.tvFriendName.getText().toString());
        assertEquals(coins + 50, guest().get("coins").getAsInt());
        JsonObject sara = backend.byId("players", 1);
        // The owner of Q1001, seeded as player 1, now counts one invite, and its coins on the
        // server come to 440.
        assertEquals(1, sara.get("invited").getAsInt());
        assertEquals(440, sara.get("coins").getAsInt());
    }

    @Test
    public void refusesAnUnknownCode() throws Exception {
        RedeemActivity redeem = openAsGuest();
        int coins = guest().get("coins").getAsInt();
        redeem.etFriendCode.setText("NOPE");
        redeem.btnRedeem.performClick();
        // Any toast ends the wait; the next line checks that it begins with the app's invite-code
        // error text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("خطأ في كود الدعوة"));
        // On refusal the row stays visible, the button can be used again, and the guest's coins
        // are unchanged.
        assertEquals(View.VISIBLE, redeem.llFriend.getVisibility());
        assertTrue(redeem.btnRedeem.isEnabled());
        assertEquals(coins, guest().get("coins").getAsInt());
    }
}
