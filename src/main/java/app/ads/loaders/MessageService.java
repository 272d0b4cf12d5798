/*
 * Declares listing messages and posting a new one as form data.
 */
package app.ads.loaders;

import com.soldezo.quizti.api.models.Message;

import app.ads.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import java.util.List;

public interface MessageService {
    @GET("message/index")
    ApiCall<List<Message>> getMessages();
    @POST("message/add")
    @FormUrlEncoded
    ApiCall<Message> addMessage(@Field("content") String content);
}
