/*
 * Drives the category grid that is reached from Home. categories() opens the menu, taps its
 * categories row and follows the screen that row starts. One test checks the grid's three rows,
 * the banner and the intent a tap builds. The other starts with the server down, checks the
 * no-internet view, then brings a server up on a new address and taps retry.
 */
package com.soldezo.quizti.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;
import com.soldezo.quizti.StartTest;
import com.soldezo.quizti.api.models.Category;
import com.soldezo.quizti.main.HomeJobsTest;
import com.soldezo.quizti.menu.MenuJobsTest;
import com.soldezo.quizti.quiz.CategoryQuizActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.ApiClient;
import backend.Backend;

/** The category grid the menu opens, and its retry without internet. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobsTest extends BackendTestCase {

    static Activity categories(Activity main) throws Exception {
        Activity menu = MenuJobsTest.menu(main);
        MenuJobsTest.tapRow(menu, menu.getString(R.string.core_menu_categories));
        return next(menu);
    }

    @Test
    public void gridOpensACategorysQuizzesUnderABanner() throws Exception {
        Activity screen = categories(launchAsGuest("Nadia Amrani"));
        RecyclerView grid = screen.findViewById(R.id.rv_category);
        // The backend data holds three categories, so the wait ends once all three rows are laid
        // out.
        waitFor(() -> grid.getChildCount() == 3);
        // The first visible text of a row is its category name.
        assertEquals("History", StartTest.texts(grid.getChildAt(0)).get(0));
        assertTrue(((ViewGroup) screen.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        // The third row is Sports; the tap goes to its mv_main view.
        HomeJobsTest.tap(grid.getChildAt(2).findViewById(R.id.mv_main));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(CategoryQuizActivity.class.getName(), opened.getComponent().getClassName());
        // The category travels as JSON in the "category" extra, and Gson decodes it back into the
        // model.
        assertEquals("Sports", new Gson().fromJson(opened.getStringExtra("category"), Category.class).mName);
    }

    @Test
    public void withoutInternetRetryLoadsTheGrid() throws Exception {
        Activity main = launchAsGuest("Nadia Amrani");
        // The server stops only after Home has loaded, so it is the grid's own request that fails.
        backend.stop();
        Activity screen = categories(main);
        View noInternet = screen.findViewById(R.id.ll_no_internet);
        waitFor(() -> noInternet.getVisibility() == View.VISIBLE);
        // Once the failure shows, the loading view is gone and the retry button can be reached.
        assertEquals(View.GONE, screen.findViewById(R.id.fl_loading).getVisibility());

        // The server is back (same data, another port)
        backend = new Backend(backend.data);
        backend.listen(0);
        System.setProperty("quizti.api", backend.url());
        // Without clearing the cached Retrofit, the retry would still call the old, stopped
        // address.
        ApiClient.retrofit = null;
        HomeJobsTest.tap(screen.findViewById(R.id.btn_retry));
        RecyclerView grid = screen.findViewById(R.id.rv_category);
        waitFor(() -> grid.getChildCount() == 3);
        // A successful retry hides the no-internet view again.
        assertEquals(View.GONE, noInternet.getVisibility());
    }
}
