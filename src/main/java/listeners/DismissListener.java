/*
 * Adapts Android's dialog dismiss hook to the app's DismissCallback.
 */
package listeners;

import android.content.DialogInterface;

import callbacks.DismissCallback;

/**
 * Passes the popup's dismissal on to its DismissCallback.
 */
public class DismissListener implements DialogInterface.OnDismissListener {

    public final DismissCallback callback;

    public DismissListener(DismissCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Fires for every dismissal, so after OK and Cancel alike.
        callback.onDismiss();
    }
}
