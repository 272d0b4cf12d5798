/*
 * Gives Retrofit an adapter for service methods declared to return ApiCall<X>. It passes X on as
 * the body type, along with one shared main-thread executor for callbacks.
 */
package app.ads;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class CallAdapterFactory extends CallAdapter.Factory {
    public static CallAdapterFactory instance;
    public final Executor mainExecutor;

    public CallAdapterFactory() {
        this.mainExecutor = new MainThreadExecutor();
    }

    /**
     * Synchronized so concurrent first calls still yield one instance and one executor.
     */
    public static synchronized CallAdapterFactory getInstance() {
        if (instance == null) {
            instance = new CallAdapterFactory();
        }
        return instance;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A null result tells Retrofit to ask its other adapter factories.
        if (getRawType(returnType) != ApiCall.class) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            // For example, ApiCall<List<Category>> yields List<Category>, which the Gson converter
            // then parses.
            returnType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new ExecutorCallAdapter<>(returnType, this.mainExecutor);
        }
        // A raw ApiCall has no body type, so no adapter is given and Retrofit fails for that
        // method.
        return null;
    }
}
