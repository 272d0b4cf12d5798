package app.ads.loaders;

import com.soldezo.quizti.api.models.Category;

import app.ads.ApiCall;

import java.util.List;

/**
 * No leading slash, so "category/index" resolves under the base URL's "v2/" path.
 */
public interface CategoryService {
    @n.n0.e_2("category/index")
    ApiCall<List<Category>> getCategories();
}
