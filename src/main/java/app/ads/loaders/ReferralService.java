/*
 * Declares applying a referral code and fetching the player's own referral data, both replying
 * with a User.
 */
package app.ads.loaders;

import com.soldezo.quizti.api.models.User;

import app.ads.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

public interface ReferralService {

    @POST("referal/referal")
    @FormUrlEncoded
    ApiCall<User> applyReferral(@Field("code") String code);

    @GET("referal/get-my-referal")
    ApiCall<User> getMyReferral();
}
