package app.ads.ui;

import android.view.View;

/**
 * A {@link View.OnClickListener} that does nothing.
 */
public class NoOpClickListener implements View.OnClickListener {

    /**
     * Empty handler for places where a click must do nothing.
     */
    @Override
    public void onClick(final View view) {

    }
}
