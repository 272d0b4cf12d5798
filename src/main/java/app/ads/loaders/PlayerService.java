package app.ads.loaders;

import com.soldezo.quizti.api.models.ConfigResponse;
import com.soldezo.quizti.api.models.GuestLogger;
import com.soldezo.quizti.api.models.User;

import app.ads.ApiCall;

import k.h0;

import n.n0.o;
import n.n0.r;

/**
 * Only calls made after a user is stored carry X-Api-Key, so login and guestLogin go out without
 * it.
 */
public interface PlayerService {

    @n.n0.m_2("player/login")
    @n.n0.d_2
    ApiCall<User> login(@n.n0.b("id_token") String idToken,
                        @n.n0.b("social_id") String socialId,
                        @n.n0.b("social_type") String socialType,
                        @n.n0.b("device_id") String deviceId);

    @n.n0.m_2("player/logout")
    ApiCall<Void> logout();

    @n.n0.m_2("player/guest")
    @n.n0.d_2
    ApiCall<User> guestLogin(@n.n0.b("name") String guestName);

    @n.n0.m_2("player/fcm")
    @n.n0.d_2
    ApiCall<User> updateFcmToken(@n.n0.b("fcm") String token,
                                 @n.n0.b("uuid") String uuid,
                                 @n.n0.b("device_model") String deviceModel);

    @n.n0.e_2("player/profile")
    ApiCall<User> getProfile();

    @n.n0.e_2("player/profile-preview")
    ApiCall<User> getProfilePreview(@r("id") int id);

    @n.n0.m_2("player/login-after-guest")
    @n.n0.d_2
    ApiCall<GuestLogger> loginAfterGuest(@n.n0.b("id_token") String idToken,
                                         @n.n0.b("social_id") String socialId,
                                         @n.n0.b("social_type") String socialType);

    @n.n0.m_2("player/country")
    @n.n0.d_2
    ApiCall<User> updateCountry(@n.n0.b("country") String country);

    /**
     * The buy calls take no arguments; the only player data they send is the X-Api-Key header.
     */
    @n.n0.m_2("player/buy-replace")
    ApiCall<User> buyReplace();

    @n.n0.m_2("player/buy-skip")
    ApiCall<User> buySkip();

    @n.n0.m_2("player/buy-delete")
    ApiCall<User> buyDelete();

    @n.n0.m_2("player/buy-letter-delete")
    ApiCall<User> buyLetterDelete();

    @n.n0.m_2("player/add-free-coins")
    ApiCall<User> addFreeCoins();

    @n.n0.e_2("player/splash")
    ApiCall<ConfigResponse> getSplash(@r("first") boolean first);

    @n.n0.m_2("player/update-name")
    @n.n0.d_2
    ApiCall<User> updateName(@n.n0.b("name") String name);

    @n.n0.j_2
    @n.n0.m_2("player/update-image")
    ApiCall<User> updateImage(@o("image\"; filename=\"myfile.jpg\" ") h0 filePart);

    @n.n0.m_2("player/filepath")
    @n.n0.d_2
    ApiCall<Boolean> updateFilepath(@n.n0.b("filepath") String filepath);
}
