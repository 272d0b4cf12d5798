package app.ads.loaders;

import com.soldezo.quizti.api.models.AnswerChallengeQuestionResponse;
import com.soldezo.quizti.api.models.CapsuleChallenge;
import com.soldezo.quizti.api.models.PaginatedResponse;
import com.soldezo.quizti.api.models.VsChallenge;

import app.ads.ApiCall;

import n.n0.r;

public interface VsChallengeService {
    @n.n0.m_2("vs/search")
    @n.n0.d_2
    ApiCall<CapsuleChallenge> searchVsChallenge(@n.n0.b("number") int number);
    @n.n0.m_2("vs/answer-question")
    @n.n0.d_2
    ApiCall<AnswerChallengeQuestionResponse> answerVsQuestion(@n.n0.b("question_id") int questionId, @n.n0.b("index") int index);
    @n.n0.m_2("vs/delete")
    ApiCall<Void> deleteVsChallenge();
    @n.n0.m_2("vs/ping")
    @n.n0.d_2
    ApiCall<AnswerChallengeQuestionResponse> pingVsChallenge(@n.n0.b("challenge_id") int challengeId);
    @n.n0.e_2("vs/index")
    ApiCall<PaginatedResponse<VsChallenge>> getVsChallenges(@r("page") int page);
}
