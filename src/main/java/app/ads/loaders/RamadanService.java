package app.ads.loaders;

import com.soldezo.quizti.api.models.ParticipateValidationResponse;
import com.soldezo.quizti.api.models.RamadanDay;

import app.ads.ApiCall;

import java.util.ArrayList;

public interface RamadanService {
    @n.n0.e_2("ramadan-draw/get-days")
    ApiCall<ArrayList<RamadanDay>> getRamadanDays();

    @n.n0.m_2("ramadan-draw/answer")
    @n.n0.d_2
    ApiCall<Boolean> answerRamadanDay(@n.n0.b("answer_index") Object answerIndex);

    @n.n0.e_2("ramadan-draw/check")
    ApiCall<ParticipateValidationResponse> checkParticipation();
}
