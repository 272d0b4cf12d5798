/*
 * Declares quiz endpoints: starting a quiz, paged and unpaged listings, details, answering,
 * boosters and marking questions viewed. Each booster call takes a question id and replies with a
 * BoostersResponse.
 */
package app.ads.loaders;

import com.soldezo.quizti.api.models.AnswerQuestionResponse;
import com.soldezo.quizti.api.models.BoostersResponse;
import com.soldezo.quizti.api.models.PaginatedResponse;
import com.soldezo.quizti.api.models.Quiz;

import app.ads.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import java.util.List;

import retrofit2.http.Query;

public interface QuizService {
    @POST("quizz/start-quizz")
    @FormUrlEncoded
    ApiCall<Quiz> startQuiz(@Field("quizz_id") int quizId, @Field("version") int version);

    @GET("quizz/free-quiz")
    ApiCall<PaginatedResponse<Quiz>> getFreeQuizzes(@Query("page") int page);

    /**
     * The path is spelled premuim and must match the server route exactly.
     */
    @GET("quizz/premuim")
    ApiCall<List<Quiz>> getPremiumQuizzes();

    @GET("quizz/paid-quiz")
    ApiCall<PaginatedResponse<Quiz>> getPaidQuizzes(@Query("page") int page);

    @GET("quizz/category-quiz")
    ApiCall<PaginatedResponse<Quiz>> getCategoryQuizzes(@Query("category_id") int categoryId, @Query("page") int page);

    @GET("quizz/get-quizz-details")
    ApiCall<Quiz> getQuizDetails(@Query("quizz_id") int quizId);

    @POST("quizz/answer-question")
    @FormUrlEncoded
    ApiCall<AnswerQuestionResponse> answerQuestion(@Field("question_id") int questionId, @Field("answer_index") Object answerIndex);

    @POST("quizz/use-delete")
    @FormUrlEncoded
    ApiCall<BoostersResponse> useDeleteBooster(@Field("question_id") int questionId);

    @POST("quizz/use-replace")
    @FormUrlEncoded
    ApiCall<BoostersResponse> useReplaceBooster(@Field("question_id") int questionId);

    @POST("quizz/use-skip")
    @FormUrlEncoded
    ApiCall<BoostersResponse> useSkipBooster(@Field("question_id") int questionId);

    @POST("quizz/use-letter-delete")
    @FormUrlEncoded
    ApiCall<BoostersResponse> useLetterDeleteBooster(@Field("question_id") int questionId);

    @POST("quizz/view-question")
    @FormUrlEncoded
    ApiCall<Void> viewQuestion(@Field("question_id") int questionId);
}
