package app.ads.loaders;

import com.soldezo.quizti.api.models.User;

import app.ads.ApiCall;

public interface ReferralService {

    @n.n0.m_2("referal/referal")
    @n.n0.d_2
    ApiCall<User> applyReferral(@n.n0.b("code") String code);

    @n.n0.e_2("referal/get-my-referal")
    ApiCall<User> getMyReferral();
}
