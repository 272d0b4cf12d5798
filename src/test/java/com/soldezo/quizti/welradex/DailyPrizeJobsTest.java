package com.soldezo.quizti.welradex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * The daily-prize popup shown on reaching home, and doubling today's prize through an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyPrizeJobsTest extends BackendTestCase {

    /** The daily-prize popup once its calendar is laid out. */
    private static Dialog popup() throws InterruptedException {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                RecyclerView days = dialog.findViewById(R.id.rv_daily_prize);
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
            ticks.append(days.getChildAt(i).findViewById(R.id.iv_tick).getVisibility() == View.VISIBLE ? "x" : "-");
        }
        return ticks.toString();
    }

    private int coins(int player) {
        return backend.byId("players", player).get("coins").getAsInt();
    }

    @Test
    public void popupOnReachingHomeMarksAndCreditsTodaysPrize() throws Exception {
        int id = backend.nextId("players");
        Activity main = launchAsGuest("Nour");
        Dialog popup = popup();
        assertEquals("x------", ticked(popup));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.btn_show_ad).getVisibility());
        // day 1 gives 10 coins on top of the 50 a new player starts with
        assertEquals(60, coins(id));
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_coins)).getText().toString().equals("60"));
    }

    @Test
    public void rewardedAdDoublesTodaysPrize() throws Exception {
        int id = backend.nextId("players");
        Activity main = launchAsGuest("Nour");
        Dialog popup = popup();
        popup.findViewById(R.id.btn_show_ad).performClick();
        waitFor(() -> !popup.isShowing());
        assertEquals("Reward received", ShadowToast.getTextOfLatestToast());
        waitFor(() -> coins(id) == 70);
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_coins)).getText().toString().equals("70"));
    }

    @Test
    public void nextDayGivesTheNextPrizeOnceAndDoublesItOnce() throws Exception {
        // the player to come took day 1 yesterday
        int id = backend.nextId("players");
        JsonObject yesterday = new JsonObject();
        yesterday.addProperty("id", 1);
        yesterday.addProperty("player_id", id);
        yesterday.addProperty("daily_price_id", 1);
        yesterday.addProperty("date", LocalDate.now().minusDays(1).toString());
        backend.list("my_daily_prizes").add(yesterday);

        launchAsGuest("Nour");
        Dialog popup = popup();
        assertEquals("xx-----", ticked(popup));
        // day 3 has gems and no coins
        RecyclerView days = popup.findViewById(R.id.rv_daily_prize);
        assertEquals("1", ((TextView) days.getChildAt(2).findViewById(R.id.tv_count)).getText().toString());
        assertEquals(70, coins(id));
        popup.findViewById(R.id.btn_show_ad).performClick();
        waitFor(() -> coins(id) == 90);

        // home again the same day: nothing more, and the doubled day offers no second ad
        next(launch());
        Dialog again = popup();
        assertEquals("xx-----", ticked(again));
        assertEquals(View.GONE, again.findViewById(R.id.btn_show_ad).getVisibility());
        assertEquals(90, coins(id));
        assertFalse(popup.isShowing());
    }

    @Test
    public void aPrizeOfGemsAloneIsDoubledOnceToo() throws Exception {
        // the player to come took days 1 and 2: today is day 3, one gem and no coins
        int id = backend.nextId("players");
        for (int day = 1; day <= 2; day++) {
            JsonObject taken = new JsonObject();
            taken.addProperty("id", day);
            taken.addProperty("player_id", id);
            taken.addProperty("daily_price_id", day);
            taken.addProperty("date", LocalDate.now().minusDays(3 - day).toString());
            backend.list("my_daily_prizes").add(taken);
        }

        launchAsGuest("Nour");
        Dialog popup = popup();
        assertEquals("xxx----", ticked(popup));
        int gems = backend.byId("players", id).get("gems").getAsInt();
        popup.findViewById(R.id.btn_show_ad).performClick();
        waitFor(() -> backend.byId("players", id).get("gems").getAsInt() == gems + 1);

        // home again the same day: the doubled day offers no second ad
        next(launch());
        Dialog again = popup();
        assertEquals(View.GONE, again.findViewById(R.id.btn_show_ad).getVisibility());
    }
}
