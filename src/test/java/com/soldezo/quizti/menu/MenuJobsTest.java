/*
 * Robolectric tests open the menu from home and check its grid against App.menuItems. Each row
 * either opens a screen, asks a guest to log in, or starts a share, page or invite intent. The
 * shared steps are menu and tapRow: tapRow finds a row by its item name in the application's list,
 * scrolls the RecyclerView there and waits for a bound view holder before tapping that row's
 * button. Results are checked through the next started activity that Robolectric records, or
 * through the dialog a tap shows.
 */
package com.soldezo.quizti.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.quizti.App;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;
import com.soldezo.quizti.StartTest;
import com.soldezo.quizti.api.models.CustomMenuItem;
import com.soldezo.quizti.category.CategoryActivity;
import com.soldezo.quizti.login.LoginActivity;
import com.soldezo.quizti.main.HomeJobsTest;
import com.soldezo.quizti.messages.MessagesActivity;
import com.soldezo.quizti.profile.ProfileActivity;
import com.soldezo.quizti.settings.SettingsActivity;
import com.soldezo.quizti.splash.SplashJobsTest;
import com.soldezo.quizti.store.StoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The menu grid from App.menuItems, its login prompts, sharing and the personal invite link. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest extends BackendTestCase {

    /** Home's menu button opens the menu. */
    public static Activity menu(Activity main) throws Exception {
        // Uses HomeJobsTest.tap so the looper is idled first; next then returns the activity the
        // tap started.
        HomeJobsTest.tap(main.findViewById(R.id.btn_menu));
        return next(main);
    }

    /** Taps the button of the menu row named so. */
    public static void tapRow(Activity menu, String name) throws Exception {
        RecyclerView grid = menu.findViewById(R.id.rv_menu);
        List<CustomMenuItem> items = ((App) menu.getApplication()).menuItems;
        // The whole list is scanned, so when names repeat, the last match is used.
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).mItemName.equals(name)) {
                position = i;
            }
        }
        // A row that is off screen has no view holder until it is scrolled into view, hence the
        // scroll and the wait before tapping.
        grid.scrollToPosition(position);
        // position is reassigned in the loop, so this copy gives the lambda an effectively final
        // value to capture.
        int at = position;
        waitFor(() -> grid.findViewHolderForAdapterPosition(at) != null);
        HomeJobsTest.tap(grid.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.btn_main));
    }

    @Test
    public void gridShowsTheMenuItemsAndOpensTheirScreens() throws Exception {
        Activity menu = menu(launchAsGuest("Nadia Amrani"));
        RecyclerView grid = menu.findViewById(R.id.rv_menu);
        List<String> names = new ArrayList<>();
        for (CustomMenuItem item : ((App) menu.getApplication()).menuItems) {
            names.add(item.mItemName);
        }
        // The adapter must hold exactly one row per menu item, and the first shown row's first
        // text must be the first item's name.
        assertEquals(names.size(), grid.getAdapter().getItemCount());
        waitFor(() -> grid.getChildCount() > 0);
        assertEquals(names.get(0), StartTest.texts(grid.getChildAt(0)).get(0));

        // A guest can open Settings and Categories without logging in.
        tapRow(menu, menu.getString(R.string.core_menu_settings));
        assertEquals(SettingsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        tapRow(menu, menu.getString(R.string.core_menu_categories));
        assertEquals(CategoryActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestIsAskedToLogInForStoreProfileAndMessages() throws Exception {
        Activity menu = menu(launchAsGuest("Nadia Amrani"));
        // Each pair is a row name and the message of the login prompt that row shows to a guest.
        int[][] rows = {{R.string.core_menu_store, R.string.store_loing}, {R.string.core_menu_profile, R.string.pages_login},
                {R.string.core_menu_messages, R.string.pages_login}};
        for (int[] row : rows) {
            tapRow(menu, menu.getString(row[0]));
            View ok = SplashJobsTest.dialogSaying(row[1]).findViewById(R.id.btn_ok);
            // Nothing is started until the prompt's OK is tapped.
            assertTrue(shadowOf(menu).peekNextStartedActivity() == null);
            HomeJobsTest.tap(ok);
            Activity login = next(menu);
            assertEquals(LoginActivity.class, login.getClass());
            // The login screen opened from this prompt hides its sign-later option.
            assertEquals(View.GONE, login.findViewById(R.id.tv_sign_later).getVisibility());
        }
    }

    @Test
    public void signedInPlayerOpensStoreProfileAndMessages() throws Exception {
        // When signed in, the same three rows open their screens with no prompt.
        Activity menu = menu(launchSignedIn("g-501"));
        Object[][] rows = {{R.string.core_menu_store, StoreActivity.class}, {R.string.core_menu_profile, ProfileActivity.class},
                {R.string.core_menu_messages, MessagesActivity.class}};
        for (Object[] row : rows) {
            tapRow(menu, menu.getString((int) row[0]));
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void typeRowsShareOpenPagesAndInvite() throws Exception {
        Activity menu = menu(launchAsGuest("Nadia Amrani"));
        // Share wraps a send intent in a chooser, and the inner intent's text must contain the
        // store link.
        tapRow(menu, menu.getString(R.string.core_menu_share));
        Intent share = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id="));
        tapRow(menu, menu.getString(R.string.core_menu_faq));
        assertEquals(Uri.parse("https://quiz-apps.example/quiz-faq.html"), shadowOf(menu).getNextStartedActivity().getData());
        tapRow(menu, menu.getString(R.string.core_menu_facebook));
        assertEquals("https://www.facebook.com/123456789012345", shadowOf(menu).getNextStartedActivity().getDataString());

        // The invite link carries the player's own code, and opening it keeps that code
        tapRow(menu, menu.getString(R.string.core_menu_invite));
        // The invite intent is only recorded some time after the tap, so the test waits for it
        // before reading it.
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent invite = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = invite.getStringExtra(Intent.EXTRA_TEXT);
        String link = text.substring(text.indexOf("https://"));
        String code = SplashJobsTest.user(menu).mCode;
        // The link's own link query parameter must carry an invitedby code equal to the stored
        // user's code.
        assertEquals("https://links.example/?invitedby=" + code, Uri.parse(link).getQueryParameter("link"));
        // Opening the link as data on the launcher intent must leave that code in
        // App.referralCode.
        Activity splash = open(new Intent(SplashJobsTest.launcher()).setData(Uri.parse(link)));
        assertEquals(code, ((App) splash.getApplication()).referralCode);
    }
}
