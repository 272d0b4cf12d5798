/*
 * Declares the daily-video calls: reading the remaining count and recording a watch.
 */
package app.ads.loaders;

import com.soldezo.quizti.api.models.User;

import app.ads.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DailyVideoService {
    @GET("daily-video/get-remaining")
    ApiCall<Integer> getRemainingVideos();
    /**
     * The reply is the updated User, not just a success flag.
     */
    @POST("daily-video/watch")
    ApiCall<User> watchVideo();
}
