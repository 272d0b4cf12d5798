package app.home.ads;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.ApiCallback;

import com.soldezo.quizti.api.models.Category;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.category.adapters.CategoryAdapter;
import com.soldezo.quizti.main.fragments.HomeFragment;

import java.util.List;

/**
 * Fills the horizontal category list from the loaded categories and keeps the adapter on the
 * fragment.
 */
public class CategoryLoadCallback extends ApiCallback<List<Category>> {
    public final HomeFragment fragment;

    public CategoryLoadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Category> categories) {
        fragment.rvCategory.setVisibility(View.VISIBLE);
        final CategoryAdapter adapter = new CategoryAdapter(fragment.getActivity(), categories);
        fragment.categoryAdapter = adapter;
        fragment.rvCategory.setAdapter(adapter);
        fragment.rvCategory.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * On error, rvCategory keeps whatever visibility it had before.
     */
    @Override
    public void onError(HttpError error) {

    }

    @Override
    public void onFinish() {
        // No reply: Home's no-internet panel takes the list's place, as on the category screen
        fragment.llNoInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        // prCategoryLoading is hidden when the request ends; onFinish leaves every view
        // but the no-internet panel untouched.
        fragment.prCategoryLoading.setVisibility(View.GONE);
    }
}
