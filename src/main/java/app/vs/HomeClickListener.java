/*
 * Closes the match report when its home button is tapped.
 */
package app.vs;

import android.view.View;

import com.soldezo.quizti.vs.VsReportActivity;

import shared.helpers.Helpers;

/**
 * Home button of the match report: the earlier match screens are already closed, so closing the
 * report returns home.
 */
public class HomeClickListener implements View.OnClickListener {
    public final VsReportActivity activity;

    public HomeClickListener(VsReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Helpers.finishWithFade closes the report; nothing else is started, so the screen beneath
        // it shows.
        Helpers.finishWithFade(activity);
    }
}
