package app.ads;

import com.soldezo.quizti.api.models.HttpError;

import n.d_2;
import n.f_2;
import n.g0;

/**
 * Subclasses supply onSuccess and onError; onStart and onFinish default to doing nothing.
 */
public abstract class ApiCallback<T> implements f_2<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(HttpError error);

    public void onStart() {
    }

    public void onFinish() {
    }

    @Override
    public void a(d_2<T> call, g0<T> response) {
    }

    @Override
    public void a(d_2<T> call, Throwable t) {
    }

}
