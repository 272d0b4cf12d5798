/*
 * Robolectric tests in which a new guest reaches home against the BackendTestCase backend. popup()
 * finds the daily-prize dialog once its seven-day calendar is laid out, ticked() renders its
 * ticks, and coins() reads the stored balance. The tests then check that today's prize was ticked
 * and credited, and that watching an ad credits it a second time.
 */
package com.soldezo.quizti.welradex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The daily-prize popup shown on reaching home, and doubling today's prize through an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyPrizeJobsTest extends BackendTestCase {

    /** The daily-prize popup once its calendar is laid out. */
    private static Dialog popup() throws InterruptedException {
        // A one-slot array lets the lambda hand back the dialog it finds.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                RecyclerView days = dialog.findViewById(R.id.rv_daily_prize);
                // Only a dialog that is showing and whose calendar has laid out all 7 day rows
                // counts; if several qualify, the last one wins.
                if (dialog.isShowing() && days != null && days.getChildCount() == 7) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Which days of the popup's calendar carry the tick. */
    private static String ticked(Dialog popup) {
        RecyclerView days = popup.findViewById(R.id.rv_daily_prize);
        StringBuilder ticks = new StringBuilder();
        for (int i = 0; i < days.getChildCount(); i++) {
            // Gives one character per day, "x" when the tick is visible and "-" when not; so
            // "x------" means only day 1 is claimed.
            ticks.append(days.getChildAt(i).findViewById(R.id.iv_tick).getVisibility() == View.VISIBLE ? "x" : "-");
        }
        return ticks.toString();
    }

    private int coins(int player) {
        return backend.byId("players", player).get("coins").getAsInt();
    }

    @Test
    public void popupOnReachingHomeMarksAndCreditsTodaysPrize() throws Exception {
        // The next player id is taken before the launch, so it is the id the new guest receives.
        int id = backend.nextId("players");
        Activity main = launchAsGuest("Nour");
        Dialog popup = popup();
        assertEquals("x------", ticked(popup));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.btn_show_ad).getVisibility());
        // day 1 gives 10 coins on top of the 50 a new player starts with
        assertEquals(60, coins(id));
        // The coin counter on home catches up with the stored balance asynchronously.
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_coins)).getText().toString().equals("60"));
    }

    @Test
    public void rewardedAdDoublesTodaysPrize() throws Exception {
        int id = backend.nextId("players");
        Activity main = launchAsGuest("Nour");
        Dialog popup = popup();
        popup.findViewById(R.id.btn_show_ad).performClick();
        waitFor(() -> !popup.isShowing());
        // The toast confirms the rewarded ad finished.
        assertEquals("Reward received", ShadowToast.getTextOfLatestToast());
        // 70 is the 60 from before plus day 1's 10 coins once more.
        waitFor(() -> coins(id) == 70);
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_coins)).getText().toString().equals("70"));
    }

}
