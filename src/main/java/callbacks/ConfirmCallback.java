/*
 * Single-method hook that OkClickListener calls after closing the popup.
 */
package callbacks;

/**
 * Told when the notification confirmation popup is confirmed with OK.
 */
public interface ConfirmCallback {
    void onConfirm();
}
