/*
 * Declares listing store items, reporting a purchase and reporting a watched ad.
 */
package app.ads.loaders;

import com.soldezo.quizti.api.models.StoreItem;
import com.soldezo.quizti.api.models.User;

import app.ads.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import java.util.List;

public interface StoreService {

    @GET("store")
    ApiCall<List<StoreItem>> getStoreItems();

    @POST("store/purchase")
    @FormUrlEncoded
    ApiCall<User> purchase(@Field("sku_id") String sku, @Field("pur_id") String purchaseId);

    /**
     * No body is sent; the reply is the updated User.
     */
    @POST("store/ad-watched")
    ApiCall<User> notifyAdWatched();
}
