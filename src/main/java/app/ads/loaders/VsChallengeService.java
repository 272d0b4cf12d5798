/*
 * Declares the versus challenge calls: searching, answering, deleting, polling a challenge and
 * listing past ones page by page.
 */
package app.ads.loaders;

import com.soldezo.quizti.api.models.AnswerChallengeQuestionResponse;
import com.soldezo.quizti.api.models.CapsuleChallenge;
import com.soldezo.quizti.api.models.PaginatedResponse;
import com.soldezo.quizti.api.models.VsChallenge;

import app.ads.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import retrofit2.http.Query;

public interface VsChallengeService {
    @POST("vs/search")
    @FormUrlEncoded
    ApiCall<CapsuleChallenge> searchVsChallenge(@Field("number") int number);
    @POST("vs/answer-question")
    @FormUrlEncoded
    ApiCall<AnswerChallengeQuestionResponse> answerVsQuestion(@Field("question_id") int questionId, @Field("index") int index);
    @POST("vs/delete")
    ApiCall<Void> deleteVsChallenge();
    @POST("vs/ping")
    @FormUrlEncoded
    ApiCall<AnswerChallengeQuestionResponse> pingVsChallenge(@Field("challenge_id") int challengeId);
    @GET("vs/index")
    ApiCall<PaginatedResponse<VsChallenge>> getVsChallenges(@Query("page") int page);
}
