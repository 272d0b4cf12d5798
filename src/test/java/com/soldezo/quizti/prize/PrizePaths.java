package com.soldezo.quizti.prize;

import static com.soldezo.quizti.BackendTestCase.launch;
import static com.soldezo.quizti.BackendTestCase.next;
import static com.soldezo.quizti.BackendTestCase.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.User;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The prize and leaderboard screens reached through the app's own buttons. */
public final class PrizePaths {
    private PrizePaths() {
    }

    /** From the app's start: Login, the Google button, the account the sign-in screen hands back, Main. */
    public static Activity signedIn(String googleId) throws Exception {
        Activity login = next(launch());
        login.findViewById(R.id.btn_google).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // Started for a result, the sign-in screen is also the last started activity: taken off
        // that list, the next one started is the splash
        shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("google_id", googleId).putExtra("google_id_token", "token-" + googleId));
        return next(next(login));
    }

    /** A tap, then the main looper runs as after a real tap. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row at that position, once laid out. */
    public static View row(RecyclerView list, int at) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > at);
        list.scrollToPosition(at);
        waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    public static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /** The message of the dialog shown last, once it shows. */
    public static String dialogMessage() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static User storedUser(Context context) {
        return new Gson().fromJson(context.getSharedPreferences("quizti", 0).getString("user", ""), User.class);
    }
}
