/*
 * A GridLayoutManager for the store list whose auto-measure is always on, so the RecyclerView can
 * size itself from its children. The span count comes from the caller, and StoreBillingListener
 * passes two.
 */
package app.store;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soldezo.quizti.store.StoreActivity;

public class StoreGridLayoutManager extends GridLayoutManager {

    public final StoreActivity activity;

    public StoreGridLayoutManager(StoreActivity activity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
