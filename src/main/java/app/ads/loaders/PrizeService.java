/*
 * Declares prize endpoints: winners, button state, prizes of a type, redeeming, past requests and
 * prize types. Redeeming replies with the updated User.
 */
package app.ads.loaders;

import com.soldezo.quizti.api.models.Prize;
import com.soldezo.quizti.api.models.PrizeButtonController;
import com.soldezo.quizti.api.models.PrizeRequest;
import com.soldezo.quizti.api.models.PrizeType;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.api.models.Winner;

import app.ads.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Query;

public interface PrizeService {
    @GET("prize/get-winners")
    ApiCall<List<Winner>> getWinners();
    @GET("prize/show-buttons")
    ApiCall<PrizeButtonController> getPrizeButtons();
    @GET("prize/prize-by-prize-type")
    ApiCall<List<Prize>> getPrizesByType(@Query("prize_type_id") int prizeTypeId);
    @POST("prize/redeem")
    @FormUrlEncoded
    ApiCall<User> redeemPrize(@Field("prize_id") int prizeId, @Field("gamer_id") String gamerId);
    @GET("prize/requests")
    ApiCall<List<PrizeRequest>> getPrizeRequests();
    @GET("prize/prize-types")
    ApiCall<ArrayList<PrizeType>> getPrizeTypes();
}
