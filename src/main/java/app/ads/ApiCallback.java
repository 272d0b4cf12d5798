package app.ads;

import com.soldezo.quizti.api.models.HttpError;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses supply onSuccess and onError; onStart and onFinish default to doing nothing.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(HttpError error);

    public void onStart() {
    }

    public void onFinish() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // onStart means "the reply came": it hides the loader shown before the call
        onStart();
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onError(readError(response));
        }
    }

    /**
     * The server's error JSON when it sent one, else the HTTP code and message.
     */
    public static HttpError readError(Response<?> response) {
        HttpError error = null;
        try {
            error = new Gson().fromJson(response.errorBody().string(), HttpError.class);
        } catch (Exception e) {
            // not JSON
        }
        if (error == null) {
            error = new HttpError();
            error.mStatus = response.code();
            error.mMessage = response.message();
        }
        return error;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // No reply: onFinish is the no-internet path
        onStart();
        onFinish();
    }

}
