/*
 * Declares a GET that returns every category as a list.
 */
package app.ads.loaders;

import com.soldezo.quizti.api.models.Category;

import app.ads.ApiCall;

import retrofit2.http.GET;

import java.util.List;

public interface CategoryService {
    @GET("category/index")
    ApiCall<List<Category>> getCategories();
}
