package app.ads;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import n.e_2;
import n.h0;
import n.l0;

public class CallAdapterFactory extends e_2.a {
    public static CallAdapterFactory instance;
    public final Executor mainExecutor;

    public CallAdapterFactory() {
        this.mainExecutor = new MainThreadExecutor();
    }

    /**
     * Synchronized so two concurrent first calls cannot create two instances.
     */
    public static synchronized CallAdapterFactory getInstance() {
        if (instance == null) {
            instance = new CallAdapterFactory();
        }
        return instance;
    }

    @Override
    public e_2<?, ?> a(Type returnType, Annotation[] annotations, h0 retrofit) {
        // Any return type other than ApiCall is declined with null.
        if (l0.b(returnType) != ApiCall.class) {
            return null;
        }
        // A raw ApiCall is declined too; for ApiCall<List<Quiz>> the adapter gets List<Quiz>.
        if (returnType instanceof ParameterizedType) {
            returnType = l0.a(0, (ParameterizedType) returnType);
            return new ExecutorCallAdapter<>(returnType, this.mainExecutor);
        }
        return null;
    }
}
