/*
 * A grid layout manager that always reports auto-measure as enabled. This lets the RecyclerView
 * size itself from its laid-out children when its own size is not fixed.
 */
package app.quiz.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soldezo.quizti.quiz.PremuimQuizActivty;

public class PremiumQuizLayoutManager extends GridLayoutManager {

    public final PremuimQuizActivty activity;

    public PremiumQuizLayoutManager(PremuimQuizActivty activity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
