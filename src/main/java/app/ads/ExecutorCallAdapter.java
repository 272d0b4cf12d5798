/*
 * Wraps each Retrofit Call in an ApiCall that carries the callback executor, and tells Retrofit
 * which type the body converter should produce.
 */
package app.ads;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class ExecutorCallAdapter<T> implements CallAdapter<T, Object> {
    public final Type responseType;
    public final Executor callbackExecutor;

    public ExecutorCallAdapter(Type responseType, Executor callbackExecutor) {
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    @Override
    public Object adapt(Call<T> call) {
        // Each service method call gets its own ApiCall around a new Retrofit Call.
        return new ApiCall<>(call, this.callbackExecutor);
    }
}
