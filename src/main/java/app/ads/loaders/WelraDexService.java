package app.ads.loaders;

import com.soldezo.quizti.api.models.WelraDexResponse;
import com.soldezo.quizti.api.models.User;

import app.ads.ApiCall;

import retrofit2.http.POST;

/**
 * Declares two POST calls with no body; one replies with a WelraDexResponse and the other with the
 * updated User.
 */
public interface WelraDexService {
    @POST("player/add-my-daily")
    ApiCall<WelraDexResponse> addWelraDex();
    @POST("player/duplicate-prize")
    ApiCall<User> duplicatePrize();
}
