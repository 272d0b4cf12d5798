package app.ads.loaders;

import com.soldezo.quizti.api.models.User;

import app.ads.ApiCall;

public interface DailyVideoService {
    /**
     * The remaining count comes back as a bare Integer, not a model object.
     */
    @n.n0.e_2("daily-video/get-remaining")
    ApiCall<Integer> getRemainingVideos();
    @n.n0.m_2("daily-video/watch")
    ApiCall<User> watchVideo();
}
