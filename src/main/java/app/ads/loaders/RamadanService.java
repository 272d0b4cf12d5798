/*
 * Declares the Ramadan draw calls: listing days, sending an answer and checking participation.
 */
package app.ads.loaders;

import com.soldezo.quizti.api.models.ParticipateValidationResponse;
import com.soldezo.quizti.api.models.RamadanDay;

import app.ads.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import java.util.ArrayList;

public interface RamadanService {
    @GET("ramadan-draw/get-days")
    ApiCall<ArrayList<RamadanDay>> getRamadanDays();

    @POST("ramadan-draw/answer")
    @FormUrlEncoded
    ApiCall<Boolean> answerRamadanDay(@Field("answer_index") Object answerIndex);

    @GET("ramadan-draw/check")
    ApiCall<ParticipateValidationResponse> checkParticipation();
}
