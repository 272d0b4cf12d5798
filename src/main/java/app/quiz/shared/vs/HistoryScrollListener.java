/*
 * Scroll listener that leaves it to the EndlessScrollListener base to decide when the end is near,
 * and then asks the activity for another page. The page and count arguments are ignored: the
 * paging state lives in the activity's lastPageReached and isLoading flags.
 */
package app.quiz.shared.vs;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.EndlessScrollListener;

import com.soldezo.quizti.vs.VsHistoryActivity;

/**
 * Loads the next history page near the end of the list.
 */
public class HistoryScrollListener extends EndlessScrollListener {

    public final VsHistoryActivity activity;

    public HistoryScrollListener(VsHistoryActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // No request once the last page was reached, nor while one is on its way.
        if (!activity.lastPageReached && !activity.isLoading)
            activity.loadHistoryPage();
    }
}
