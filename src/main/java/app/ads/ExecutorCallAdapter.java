package app.ads;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import n.d_2;
import n.e_2;

/**
 * Reports responseType as the body type and wraps every call in ApiCall with the one executor it
 * was given.
 */
public class ExecutorCallAdapter<T> implements e_2 {
    public final Type responseType;
    public final Executor callbackExecutor;

    public ExecutorCallAdapter(Type responseType, Executor callbackExecutor) {
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public Type a() {
        return this.responseType;
    }

    @Override
    public Object a(d_2 call) {
        return new ApiCall<>(call, this.callbackExecutor);
    }
}
