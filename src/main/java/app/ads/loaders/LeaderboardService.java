package app.ads.loaders;

import com.soldezo.quizti.api.models.LeaderboardResponse;

import app.ads.ApiCall;

/**
 * Takes no parameters; results come as one LeaderboardResponse, not a list.
 */
public interface LeaderboardService {
    @n.n0.e_2("leaderboard/index")
    ApiCall<LeaderboardResponse> getLeaderboard();
}
