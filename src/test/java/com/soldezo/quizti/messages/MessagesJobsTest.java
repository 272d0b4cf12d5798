/*
 * Robolectric tests sign in as the seeded player with social id seed-1, open Messages from the
 * menu and check the list against the backend's messages collection. send drives the compose
 * panel: it opens the panel, sets the text and taps send, with waits between the taps. rows joins
 * every text in the RecyclerView with '|', so a single string compares author and content for all
 * rows in order.
 */
package com.soldezo.quizti.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.StartTest;
import com.soldezo.quizti.store.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Messages with the team (menu row Messages, after a Google sign-in).
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest extends BackendTestCase {

    /** Signs in as the seeded player 1 (Sara, Google id seed-1) and opens Messages. */
    private MessagesActivity open() throws Exception {
        return (MessagesActivity) Paths.openFromMenu(launchSignedIn("seed-1"), MessagesActivity.class);
    }

    private static String rows(MessagesActivity messages) {
        return String.join("|", StartTest.texts(messages.rvMessages));
    }

    private static void send(MessagesActivity messages, String text) throws InterruptedException {
        // The add button reveals the text field; the text is then set directly rather than typed.
        messages.btnAdd.performClick();
        messages.etText.setText(text);
        // the buttons take one tap per frame (ButterKnife's debouncing)
        waitFor(() -> true);
        messages.btnSend.performClick();
        waitFor(() -> true);
    }

    @Test
    public void readsTheTeamsMessagesAndMine() throws Exception {
        MessagesActivity messages = open();
        // The three seeded messages appear in order: two from the team and one from the player.
        waitFor(() -> messages.rvMessages.getChildCount() == 3);
        assertEquals("The quiz team|Welcome to the quiz app! Play a quiz every day."
                + "|Sara Haddad|When is the next prize draw?"
                + "|The quiz team|Every Friday evening.", rows(messages));
    }

    @Test
    public void sendsAMessageShownAtOnce() throws Exception {
        MessagesActivity messages = open();
        waitFor(() -> messages.rvMessages.getChildCount() == 3);
        // under 5 characters once trimmed: refused on the spot, nothing sent
        send(messages, "  hi  ");
        assertEquals("Write at least 5 characters.", ShadowToast.getTextOfLatestToast());
        // The backend still holds only the three seeded messages.
        assertEquals(3, backend.list("messages").size());

        // Surrounding spaces are trimmed, so both the new row and the stored content read without
        // them.
        send(messages, " Hello team ");
        waitFor(() -> messages.rvMessages.getAdapter().getItemCount() == 4);
        // The new message is the fourth row, and scrolling to it makes sure it has a bound view
        // holder.
        messages.rvMessages.scrollToPosition(3);
        waitFor(() -> messages.rvMessages.findViewHolderForAdapterPosition(3) != null);
        assertEquals("Sara Haddad|Hello team", String.join("|", StartTest.texts(messages.rvMessages.findViewHolderForAdapterPosition(3).itemView)));
        // After sending, the text field hides again and a dialog confirms the message was sent.
        assertEquals(View.GONE, messages.etText.getVisibility());
        assertTrue(StartTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Message sent."));
        JsonObject sent = backend.list("messages").get(3).getAsJsonObject();
        // The stored message belongs to player id 1, the signed-in account.
        assertEquals(1, sent.get("player_id").getAsInt());
        assertEquals("Hello team", sent.get("content").getAsString());
    }

    @Test
    public void firstMessageOnAnEmptyListIsShown() throws Exception {
        // Replacing the messages collection with an empty array makes the screen start on its
        // empty notice.
        backend.data.add("messages", new JsonArray());
        MessagesActivity messages = open();
        waitFor(() -> messages.tvEmpty.getVisibility() == View.VISIBLE);
        send(messages, "Is anybody there?");
        // The first message appears as the only row, and the empty notice hides.
        waitFor(() -> messages.rvMessages.getChildCount() == 1);
        assertEquals("Sara Haddad|Is anybody there?", rows(messages));
        assertEquals(View.GONE, messages.tvEmpty.getVisibility());
    }
}
