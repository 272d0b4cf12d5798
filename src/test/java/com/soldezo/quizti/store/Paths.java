/*
 * Shared helpers for the screen tests: one reaches a screen through main's menu, the other reads a
 * TextView's text.
 */
package com.soldezo.quizti.store;


import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.quizti.App;
import com.soldezo.quizti.BackendTestCase;
import com.soldezo.quizti.R;


/**
 * Ways into the store, daily-prize, redeem and messages screens from the app's start, for the
 * tests of those screens.
 */
public class Paths {

    /** Main's menu button, then the menu row that opens the given screen. */
    public static Activity openFromMenu(Activity main, Class<? extends Activity> screen) throws Exception {
        main.findViewById(R.id.btn_menu).performClick();
        Activity menu = BackendTestCase.next(main);
        RecyclerView rows = menu.findViewById(R.id.rv_menu);
        int row = 0;
        // Finds the row's adapter position by comparing each App menu item's destination with the
        // wanted screen; the search has no bound, so the screen must be among the items.
        while (((App) menu.getApplication()).menuItems.get(row).mDestination != screen) {
            row++;
        }
        // Scrolling first gets the row bound, because findViewHolderForAdapterPosition returns
        // null for a row that has no bound holder.
        rows.scrollToPosition(row);
        BackendTestCase.waitFor(() -> true);
        // The click goes to the row's btn_main view, not to the row itself.
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btn_main).performClick();
        return BackendTestCase.next(menu);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
