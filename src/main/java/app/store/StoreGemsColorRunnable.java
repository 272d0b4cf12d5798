/*
 * Sets the tvGemsAv text colour to the colorPrimary resource when run, and changes nothing else on
 * the screen.
 */
package app.store;

import com.soldezo.quizti.R;
import com.soldezo.quizti.store.StoreActivity;

public class StoreGemsColorRunnable implements Runnable {

    public final StoreActivity activity;

    public StoreGemsColorRunnable(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tvGemsAv.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
    }

}
