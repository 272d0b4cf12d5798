/*
 * Links the activity's quiz list to endless scrolling: when the base listener asks for more items,
 * the next quiz page is requested through loadQuizzes.
 */
package app.quiz.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.EndlessScrollListener;

import com.soldezo.quizti.quiz.CategoryQuizActivity;

public class CategoryScrollListener extends EndlessScrollListener {

    public final CategoryQuizActivity activity;
    public CategoryScrollListener(CategoryQuizActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Skips the request once the list has reached its end or a load is still running, so
        // repeated scroll callbacks don't start overlapping loads.
        if (!activity.reachedEnd && !activity.loading)
            activity.loadQuizzes();
    }
}
