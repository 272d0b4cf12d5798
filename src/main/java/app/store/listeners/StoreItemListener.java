/*
 * Callback from store rows to the screen that owns them, carrying the tapped item.
 */
package app.store.listeners;

import com.soldezo.quizti.api.models.StoreItem;

/**
 * Receives taps on store rows. StoreActivity implements it and starts the Play Billing flow for
 * the tapped item.
 */
public interface StoreItemListener {
    void onStoreItemClicked(StoreItem item);
}
