/*
 * Static helpers for Robolectric tests that drive the prize and leaderboard screens. Each helper
 * either acts on a view and then drains the main looper, or polls with waitFor until a list row or
 * dialog is ready before reading it. Values come from views, from the dialog shown last, or from
 * the user JSON kept in the "quizti" shared preferences.
 */
package com.soldezo.quizti.prize;

import static com.soldezo.quizti.BackendTestCase.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.User;

import org.robolectric.shadows.ShadowDialog;

/** The prize and leaderboard screens reached through the app's own buttons. */
public final class PrizePaths {
    private PrizePaths() {
    }

    /** A tap, then the main looper runs as after a real tap. */
    public static void click(View view) {
        view.performClick();
        // Idling runs the work the click posted to the main thread, so a caller can assert right
        // after the call returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row at that position, once laid out. */
    public static View row(RecyclerView list, int at) throws InterruptedException {
        // The adapter must hold more than at items before scrolling, because scrolling to a
        // position it doesn't have yet would never produce a holder.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > at);
        list.scrollToPosition(at);
        waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    public static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        // Returns null for a GONE or INVISIBLE view, so a caller can tell a hidden label apart
        // from an empty one.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /** The message of the dialog shown last, once it shows. */
    public static String dialogMessage() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static User storedUser(Context context) {
        // With nothing stored the default "" is parsed, which Gson turns into null rather than an
        // empty User.
        return new Gson().fromJson(context.getSharedPreferences("quizti", 0).getString("user", ""), User.class);
    }
}
