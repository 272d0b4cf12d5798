/*
 * Declares the player endpoints for sign-in, profile, purchases and settings. Most calls reply
 * with the updated User, which the caller can store so that AuthInterceptor picks up its token.
 * Form-encoded methods send their fields as key=value pairs.
 */
package app.ads.loaders;

import com.soldezo.quizti.api.models.ConfigResponse;
import com.soldezo.quizti.api.models.GuestLogger;
import com.soldezo.quizti.api.models.User;

import app.ads.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;

import okhttp3.RequestBody;

import retrofit2.http.Part;
import retrofit2.http.Query;

public interface PlayerService {

    @POST("player/login")
    @FormUrlEncoded
    ApiCall<User> login(@Field("id_token") String idToken,
                        @Field("social_id") String socialId,
                        @Field("social_type") String socialType,
                        @Field("device_id") String deviceId);

    @POST("player/logout")
    ApiCall<Void> logout();

    @POST("player/guest")
    @FormUrlEncoded
    ApiCall<User> guestLogin(@Field("name") String guestName);

    @POST("player/fcm")
    @FormUrlEncoded
    ApiCall<User> updateFcmToken(@Field("fcm") String token,
                                 @Field("uuid") String uuid,
                                 @Field("device_model") String deviceModel);

    @GET("player/profile")
    ApiCall<User> getProfile();

    /**
     * Loads another player's profile by the numeric id given in the query string.
     */
    @GET("player/profile-preview")
    ApiCall<User> getProfilePreview(@Query("id") int id);

    @POST("player/login-after-guest")
    @FormUrlEncoded
    ApiCall<GuestLogger> loginAfterGuest(@Field("id_token") String idToken,
                                         @Field("social_id") String socialId,
                                         @Field("social_type") String socialType);

    @POST("player/country")
    @FormUrlEncoded
    ApiCall<User> updateCountry(@Field("country") String country);

    @POST("player/buy-replace")
    ApiCall<User> buyReplace();

    @POST("player/buy-skip")
    ApiCall<User> buySkip();

    @POST("player/buy-delete")
    ApiCall<User> buyDelete();

    @POST("player/buy-letter-delete")
    ApiCall<User> buyLetterDelete();

    @POST("player/add-free-coins")
    ApiCall<User> addFreeCoins();

    /**
     * The boolean goes into the query as the text true or false.
     */
    @GET("player/splash")
    ApiCall<ConfigResponse> getSplash(@Query("first") boolean first);

    @POST("player/update-name")
    @FormUrlEncoded
    ApiCall<User> updateName(@Field("name") String name);

    @Multipart
    @POST("player/update-image")
    ApiCall<User> updateImage(@Part("image\"; filename=\"myfile.jpg\" ") RequestBody filePart);

    @POST("player/filepath")
    @FormUrlEncoded
    ApiCall<Boolean> updateFilepath(@Field("filepath") String filepath);
}
