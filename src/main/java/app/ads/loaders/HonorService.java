package app.ads.loaders;

import com.soldezo.quizti.api.models.Honor;

import app.ads.ApiCall;

import java.util.List;

/**
 * Returns the whole list in one response; this call takes no page parameter.
 */
public interface HonorService {
    @n.n0.e_2("honor/index")
    ApiCall<List<Honor>> getHonors();
}
