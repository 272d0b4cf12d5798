/*
 * Declares a GET whose reply is parsed as one LeaderboardResponse object.
 */
package app.ads.loaders;

import com.soldezo.quizti.api.models.LeaderboardResponse;

import app.ads.ApiCall;

import retrofit2.http.GET;

public interface LeaderboardService {
    @GET("leaderboard/index")
    ApiCall<LeaderboardResponse> getLeaderboard();
}
