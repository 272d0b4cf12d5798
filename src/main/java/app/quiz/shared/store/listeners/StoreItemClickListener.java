/*
 * Row click listener that captures the item when it is built. On a tap, it calls the adapter's
 * itemClickListener with that item through the holder's adapter reference.
 */
package app.quiz.shared.store.listeners;

import android.view.View;

import com.soldezo.quizti.api.models.StoreItem;
import com.soldezo.quizti.store.adapters.StoreItemAdapter;

/**
 * Click handler of one store row; it carries the row's item to the adapter's item listener.
 */
public class StoreItemClickListener implements View.OnClickListener {
    public final StoreItemAdapter.StoreItemViewHolder holder;
    /**
     * Fixed at construction, so a holder bound to a new item needs a new listener to report that
     * item.
     */
    public final StoreItem item;

    public StoreItemClickListener(StoreItemAdapter.StoreItemViewHolder holder, StoreItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // StoreActivity sets adapter.itemClickListener right after building the adapter, before
        // the adapter is attached, so it is set by the time a row can be tapped.
        holder.adapter.itemClickListener.onStoreItemClicked(item);
    }
}
