package app.ads.loaders;

import com.soldezo.quizti.api.models.Prize;
import com.soldezo.quizti.api.models.PrizeButtonController;
import com.soldezo.quizti.api.models.PrizeRequest;
import com.soldezo.quizti.api.models.PrizeType;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.api.models.Winner;

import app.ads.ApiCall;

import java.util.ArrayList;
import java.util.List;

import n.n0.r;

public interface PrizeService {
    @n.n0.e_2("prize/get-winners")
    ApiCall<List<Winner>> getWinners();
    @n.n0.e_2("prize/show-buttons")
    ApiCall<PrizeButtonController> getPrizeButtons();
    @n.n0.e_2("prize/prize-by-prize-type")
    ApiCall<List<Prize>> getPrizesByType(@r("prize_type_id") int prizeTypeId);
    @n.n0.m_2("prize/redeem")
    @n.n0.d_2
    ApiCall<User> redeemPrize(@n.n0.b("prize_id") int prizeId, @n.n0.b("gamer_id") String gamerId);
    @n.n0.e_2("prize/requests")
    ApiCall<List<PrizeRequest>> getPrizeRequests();
    /**
     * Declared as ArrayList, unlike the List returned by the other calls here.
     */
    @n.n0.e_2("prize/prize-types")
    ApiCall<ArrayList<PrizeType>> getPrizeTypes();
}
