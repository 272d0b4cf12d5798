/*
 * Grid layout manager for the WelraDex popup list. It builds a grid with the given span count and
 * lets RecyclerView auto-measure it.
 */
package app.welradex;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soldezo.quizti.welradex.WelraDexPopup;

public class WelraDexLayoutManager extends GridLayoutManager
{
    public WelraDexLayoutManager(WelraDexPopup popup, Context context, int spanCount)
    {
        super(context, spanCount);
    }

    /**
     * With auto-measure on, a wrap_content RecyclerView sizes itself from its laid-out items.
     */
    @Override public boolean isAutoMeasureEnabled() { return true; }
}
