package app.ads.loaders;

import com.soldezo.quizti.api.models.AnswerQuestionResponse;
import com.soldezo.quizti.api.models.BoostersResponse;
import com.soldezo.quizti.api.models.PaginatedResponse;
import com.soldezo.quizti.api.models.Quiz;

import app.ads.ApiCall;

import java.util.List;

import n.n0.r;

public interface QuizService {
    @n.n0.m_2("quizz/start-quizz")
    @n.n0.d_2
    ApiCall<Quiz> startQuiz(@n.n0.b("quizz_id") int quizId, @n.n0.b("version") int version);

    @n.n0.e_2("quizz/free-quiz")
    ApiCall<PaginatedResponse<Quiz>> getFreeQuizzes(@r("page") int page);

    @n.n0.e_2("quizz/premuim")
    ApiCall<List<Quiz>> getPremiumQuizzes();

    @n.n0.e_2("quizz/paid-quiz")
    ApiCall<PaginatedResponse<Quiz>> getPaidQuizzes(@r("page") int page);

    @n.n0.e_2("quizz/category-quiz")
    ApiCall<PaginatedResponse<Quiz>> getCategoryQuizzes(@r("category_id") int categoryId, @r("page") int page);

    @n.n0.e_2("quizz/get-quizz-details")
    ApiCall<Quiz> getQuizDetails(@r("quizz_id") int quizId);

    @n.n0.m_2("quizz/answer-question")
    @n.n0.d_2
    ApiCall<AnswerQuestionResponse> answerQuestion(@n.n0.b("question_id") int questionId, @n.n0.b("answer_index") Object answerIndex);

    @n.n0.m_2("quizz/use-delete")
    @n.n0.d_2
    ApiCall<BoostersResponse> useDeleteBooster(@n.n0.b("question_id") int questionId);

    @n.n0.m_2("quizz/use-replace")
    @n.n0.d_2
    ApiCall<BoostersResponse> useReplaceBooster(@n.n0.b("question_id") int questionId);

    @n.n0.m_2("quizz/use-skip")
    @n.n0.d_2
    ApiCall<BoostersResponse> useSkipBooster(@n.n0.b("question_id") int questionId);

    @n.n0.m_2("quizz/use-letter-delete")
    @n.n0.d_2
    ApiCall<BoostersResponse> useLetterDeleteBooster(@n.n0.b("question_id") int questionId);

    @n.n0.m_2("quizz/view-question")
    @n.n0.d_2
    ApiCall<Void> viewQuestion(@n.n0.b("question_id") int questionId);
}
