/*
 * Declares a GET of all honors as a list.
 */
package app.ads.loaders;

import com.soldezo.quizti.api.models.Honor;

import app.ads.ApiCall;

import retrofit2.http.GET;

import java.util.List;

public interface HonorService {
    @GET("honor/index")
    ApiCall<List<Honor>> getHonors();
}
