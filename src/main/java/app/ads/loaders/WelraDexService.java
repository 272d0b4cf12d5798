package app.ads.loaders;

import com.soldezo.quizti.api.models.WelraDexResponse;
import com.soldezo.quizti.api.models.User;

import app.ads.ApiCall;

/**
 * Neither call sends a player id; only the X-Api-Key header identifies the user.
 */
public interface WelraDexService {
    @n.n0.m_2("player/add-my-daily")
    ApiCall<WelraDexResponse> addWelraDex();
    @n.n0.m_2("player/duplicate-prize")
    ApiCall<User> duplicatePrize();
}
