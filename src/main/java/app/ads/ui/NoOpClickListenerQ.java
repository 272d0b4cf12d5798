package app.ads.ui;

import android.view.View;

/**
 * Empty handler for places where a click must do nothing.
 */
public class NoOpClickListenerQ implements View.OnClickListener {
    @Override
    public void onClick(final View view) {

    }
}
