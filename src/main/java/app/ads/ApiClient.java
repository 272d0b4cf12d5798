package app.ads;

import android.content.Context;

import f.h.f.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import k.b0;
import k.f_2;
import k.x;

import n.d0;
import n.e_2;
import n.h0;
import n.i_2;
import n.l_2;
import n.m_2;
import n.z;

/**
 * One client is built lazily and shared by every service; see getRetrofit.
 */
public class ApiClient {
    public static h0 retrofit;

    /**
     * Only the first call's context is used, by AuthInterceptor; later calls return the cached
     * instance and ignore their context argument.
     */
    public static h0 getRetrofit(Context context) {
        if (retrofit == null) {
            k.o0.a loggingInterceptor = new k.o0.a();
            AuthInterceptor authInterceptor = new AuthInterceptor(context);
            loggingInterceptor.b_3 = k.o0.a.a_2.BODY;
            b0.a httpClient = new b0.a();
            httpClient.a(loggingInterceptor);
            httpClient.a(authInterceptor);

            b0 client = new b0(httpClient);
            d0 platform = d0.b;
            List<l_2.a> converterFactories = new ArrayList<>();
            List<e_2.a> callAdapterFactories = new ArrayList<>();
            String baseUrl = "https://api.app.example/v2/";
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            x baseUrl2 = x.b(baseUrl);
            Objects.requireNonNull(baseUrl2, "baseUrl == null");
            List<String> pathSegments = baseUrl2.g;
            // The last path segment is empty only when the URL ends in '/': "v2/" gives ["v2",
            // ""], "v2" gives ["v2"]. Relative service paths resolve under it.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl2);
            } else {
                f_2.a callFactory = Objects.requireNonNull(Objects.requireNonNull(client, "client == null"),
                        "factory == null");
                callAdapterFactories.add(Objects.requireNonNull(CallAdapterFactory.getInstance(), "factory == null"));
                // Gson converter
                j_2 gson = new j_2();
                converterFactories.add(Objects.requireNonNull(new n.m0.a.a(gson), "factory == null"));
                if (baseUrl2 == null) {
                    throw new IllegalStateException("Base URL required.");
                } else {
                    f_2.a callFactory3 = callFactory == null ? new b0(new b0.a()) : callFactory;
                    Executor callbackExecutor = platform.a();
                    List<e_2.a> callAdapterFactories2 = new ArrayList<>(callAdapterFactories);
                    if (platform == null) {
                        throw null;
                    } else {
                        m_2 defaultCallAdapterFactory = new m_2(callbackExecutor);
                        callAdapterFactories2.addAll(platform.a ? Arrays.asList(new e_2.a[]{i_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
                        // Capacity is one built-in, the custom ones, and one more when platform.a
                        // is set: 1 + 1 + 1 = 3 here.
                        List<l_2.a> converterFactories2 = new ArrayList<>(1 + converterFactories.size() + (platform.a ? 1 : 0));
                        converterFactories2.add(new n.c_2());
                        converterFactories2.addAll(converterFactories);
                        converterFactories2.addAll(platform.a ? Collections.singletonList(z.a) : Collections.emptyList());
                        // Both lists are wrapped unmodifiable so the stored lists cannot change
                        // after construction.
                        retrofit = new h0(callFactory3, baseUrl2, Collections.unmodifiableList(converterFactories2), Collections.unmodifiableList(callAdapterFactories2), callbackExecutor, false);
                    }
                }
            }
        }

        return retrofit;
    }

    public static <T> T createService(Class<T> service, Context context) {
        return getRetrofit(context).a(service);
    }
}
