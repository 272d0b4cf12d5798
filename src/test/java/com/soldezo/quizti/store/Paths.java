package com.soldezo.quizti.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.quizti.App;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Ways into the store, daily-prize, redeem and messages screens from the app's start, for the
 * tests of those screens.
 */
public class Paths {

    /** Fresh install: Login, Google sign-in with this account, splash, Main. */
    public static Activity signInWithGoogle(String googleId) throws Exception {
        // a phone has an Android id (the login sends it); Robolectric's has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-" + googleId);
        Activity login = BackendTestCase.next(BackendTestCase.launch());
        login.findViewById(R.id.btn_google).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // the stand-in's sign-in screen answers at once: its result comes back to Login
        shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("google_id", googleId).putExtra("google_id_token", "token-" + googleId));
        return BackendTestCase.next(BackendTestCase.next(login));
    }

    /** Main's menu button, then the menu row that opens the given screen. */
    public static Activity openFromMenu(Activity main, Class<? extends Activity> screen) throws Exception {
        main.findViewById(R.id.btn_menu).performClick();
        Activity menu = BackendTestCase.next(main);
        RecyclerView rows = menu.findViewById(R.id.rv_menu);
        int row = 0;
        while (((App) menu.getApplication()).menuItems.get(row).mDestination != screen) {
            row++;
        }
        rows.scrollToPosition(row);
        BackendTestCase.waitFor(() -> true);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btn_main).performClick();
        return BackendTestCase.next(menu);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
