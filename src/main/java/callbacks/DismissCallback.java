/*
 * Single-method hook that DismissListener calls on every dismissal of the popup.
 */
package callbacks;

/**
 * Told when the notification confirmation popup goes away, whichever way.
 */
public interface DismissCallback {
    void onDismiss();
}
