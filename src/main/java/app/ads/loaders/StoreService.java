package app.ads.loaders;

import com.soldezo.quizti.api.models.StoreItem;
import com.soldezo.quizti.api.models.User;

import app.ads.ApiCall;

import java.util.List;

public interface StoreService {

    @n.n0.e_2("store")
    ApiCall<List<StoreItem>> getStoreItems();

    @n.n0.m_2("store/purchase")
    @n.n0.d_2
    ApiCall<User> purchase(@n.n0.b("sku_id") String sku, @n.n0.b("pur_id") String purchaseId);

    @n.n0.m_2("store/ad-watched")
    ApiCall<User> notifyAdWatched();
}
