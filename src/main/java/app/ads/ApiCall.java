/*
 * Wraps a Retrofit Call so that enqueue reports onResponse and onFailure on the stored executor,
 * not on the thread where the inner call finished. Every other Call method passes straight through
 * to the wrapped call. The callbacks get this wrapper rather than the inner call, so a callback
 * that clones or cancels acts on the wrapper.
 */
package app.ads;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit call whose callbacks run on the given executor (the main looper), so every
 * ApiCallback may touch views.
 */
public class ApiCall<T> implements Call<T> {
    public final Call<T> call;
    public final Executor callbackExecutor;

    public ApiCall(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, final Response<T> response) {
                // Passing ApiCall.this instead of c means the caller gets back the same object it
                // enqueued.
                callbackExecutor.execute(() -> callback.onResponse(ApiCall.this, response));
            }

            @Override
            public void onFailure(Call<T> c, final Throwable t) {
                callbackExecutor.execute(() -> callback.onFailure(ApiCall.this, t));
            }
        });
    }

    @Override
    public Response<T> execute() throws IOException {
        // A synchronous execute skips the executor, so the response comes back on the calling
        // thread.
        return call.execute();
    }

    @Override
    public boolean isExecuted() {
        return call.isExecuted();
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }

    @Override
    public ApiCall<T> clone() {
        // The clone keeps the same executor, so a retried request still reports through it.
        return new ApiCall<>(call.clone(), callbackExecutor);
    }

    @Override
    public Request request() {
        return call.request();
    }

    @Override
    public Timeout timeout() {
        return call.timeout();
    }
}
